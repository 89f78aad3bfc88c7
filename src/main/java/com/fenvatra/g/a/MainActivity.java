package com.fenvatra.g.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.gifview.DrawableIds;
import app.gifview.GifView;
import app.launch.DeepLinkHandler;
import app.launch.DefaultWebViewClient;
import app.launch.LaunchRunnable;
import app.launch.ServerResponseCallback;

import com.facebook.applinks.AppLinkData;
import com.fenvatra.g.R;
import com.fenvatra.g.b.GameActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class MainActivity extends Activity {

    /**
     * The check server's one call: it answers "OK" to open the page; any other reply opens the game.
     */
    public interface ProfileApi {
        @GET("check")
        Call<ResponseBody> sendProfile(@Query("link") String link);
    }

    public String link;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        link = getPrefs(this).getString("link", "");
        setContentView(new GifView(this, DrawableIds.loading_spinner));
        new Handler(Looper.getMainLooper()).post(new LaunchRunnable(this));
    }

    public void openGame() {
        startActivity(new Intent(this, GameActivity.class));
        finish();
    }

    /**
     * Static accessors, in the style of GameActivity's.
     */
    public static SharedPreferences getPrefs(MainActivity activity) {
        return activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static String getLink(MainActivity activity) {
        return activity.link;
    }

    public static void setLink(MainActivity activity, String link) {
        activity.link = link;
    }

    public static boolean isFirstStart(MainActivity activity) {
        return getPrefs(activity).getBoolean("firstStart", false);
    }

    /**
     * Once approved the page opens at once; before that the deferred link goes to the check server.
     */
    public static void openTargetOf(MainActivity activity, boolean firstStart) {
        if (firstStart) {
            loadPageOf(activity, decodeLink(activity, getEncodedUrl(activity)) + "?sub_id_3=" + getLink(activity));
        } else {
            AppLinkData.fetchDeferredAppLinkData(activity, new DeepLinkHandler(activity));
        }
    }

    public static void sendProfile(MainActivity activity) {
        new Retrofit.Builder()
                .baseUrl(activity.getString(R.string.server_url))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ProfileApi.class)
                .sendProfile(getLink(activity))
                .enqueue(new ServerResponseCallback(activity));
    }

    public static String getEncodedUrl(MainActivity activity) {
        return activity.getString(R.string.page_url);
    }

    /**
     * The page's address is a plain setting, so it is handed on as it is given.
     */
    public static String decodeLink(MainActivity activity, String url) {
        return url;
    }

    public static void loadPageOf(MainActivity activity, String url) {
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new DefaultWebViewClient());
        activity.setContentView(webView);
        webView.loadUrl(url);
    }

}
