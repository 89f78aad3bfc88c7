package com.fenvatra.g.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.gifview.GifView;

import com.fenvatra.g.R;
import com.fenvatra.g.Start;
import com.fenvatra.g.b.GameActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        System.clearProperty("link");
        if (server != null) {
            server.shutdown();
        }
    }

    private MainActivity launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.route(activity);
        return activity;
    }

    private static void assertGameStarted(MainActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static String pageOf(MainActivity activity) {
        return shadowOf((WebView) Start.content(activity)).getLastLoadedUrl();
    }

    @Test
    public void okReplyOpensThePageWithTheDeferredLinkAndRemembersIt() throws Exception {
        System.setProperty("link", "myapp://promo/7");
        server = Start.serve("OK");
        MainActivity activity = launch();

        assertEquals("myapp://promo/7", server.takeRequest().getRequestUrl().queryParameter("link"));
        assertEquals(activity.getString(R.string.page_url) + "?sub_id_3=myapp://promo/7", pageOf(activity));
        assertTrue(MainActivity.getPrefs(activity).getBoolean("firstStart", false));
        assertEquals("myapp://promo/7", MainActivity.getPrefs(activity).getString("link", null));
    }

    @Test
    public void emptyUnexpectedOrFailedReplyStartsTheGame() throws Exception {
        server = Start.serve("");
        server.enqueue(new MockResponse().setBody("NO"));
        server.enqueue(new MockResponse().setResponseCode(500));
        for (int i = 0; i < 3; i++) {
            assertGameStarted(launch());
        }
    }

    @Test
    public void unreachableServerStartsTheGame() throws Exception {
        assertGameStarted(launch());
    }

    @Test
    public void approvedStartOpensThePageAtOnceWithTheStoredLink() throws Exception {
        server = Start.serve("OK");
        MainActivity.getPrefs(Robolectric.buildActivity(MainActivity.class).get()).edit()
                .putBoolean("firstStart", true).putString("link", "myapp://promo/9").commit();
        MainActivity activity = launch();

        assertEquals(activity.getString(R.string.page_url) + "?sub_id_3=myapp://promo/9", pageOf(activity));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void launchScreenShowsTheLoadingAnimation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        GifView gif = (GifView) Start.content(activity);
        assertEquals(48, gif.movie.width());
        assertEquals(48, gif.movie.height());

        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        gif.measure(spec, spec);
        gif.layout(0, 0, gif.getMeasuredWidth(), gif.getMeasuredHeight());
        gif.forceLayout();
        gif.measure(spec, spec);
        assertEquals(48, gif.getMeasuredWidth());
        assertEquals(48, gif.getMeasuredHeight());
    }

}
