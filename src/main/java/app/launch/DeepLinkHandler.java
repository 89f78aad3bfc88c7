/*
 * Receives deferred app link data and stores its target URI on the activity and in preferences
 * under "link".
 */
package app.launch;

import com.facebook.applinks.AppLinkData;
import com.fenvatra.g.a.MainActivity;

public class DeepLinkHandler implements AppLinkData.CompletionHandler {

    public final MainActivity activity;

    public DeepLinkHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        if (appLinkData != null) {
            MainActivity.setLink(activity, appLinkData.getTargetUri().toString());
            MainActivity.getPrefs(activity).edit().putString("link", MainActivity.getLink(activity)).apply();
        }

        // This call runs whether or not link data arrived.
        MainActivity.sendProfile(activity);
    }

}
