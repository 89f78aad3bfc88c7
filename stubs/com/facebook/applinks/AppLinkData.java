package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for Facebook's deferred app-link service (ad attribution, not rebuilt). It hands the
 * handler the link that the system property "link" gives, or null when none is given.
 */
public class AppLinkData {

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        String link = System.getProperty("link", "");
        completionHandler.onDeferredAppLinkDataFetched(link.isEmpty() ? null : new AppLinkData(Uri.parse(link)));
    }

}
