package com.fenvatra.g;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenvatra.g.a.MainActivity;
import com.fenvatra.g.b.GameActivity;

import java.net.InetAddress;
import java.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, with Robolectric as its host and MockWebServer as the check
 * server: mvn -q test -Dtest=Start -Dreply=OK -Dlink=myapp://promo/7 -Dtaps=up,spin,down
 * It asserts nothing and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Starts the check server on the address the app's setting names, answering reply. */
    public static MockWebServer serve(String reply) throws Exception {
        HttpUrl url = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(reply));
        server.start(InetAddress.getByName(url.host()), url.port());
        return server;
    }

    /** The launch screen's content: the loading animation, or the page once it opens. */
    public static View content(MainActivity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Idles the main looper until the route has opened the page or started the game. */
    public static void route(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 250 && !(content(activity) instanceof WebView)
                && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void run() throws Exception {
        MockWebServer server = serve(System.getProperty("reply", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        route(main);
        server.shutdown();

        Intent game = shadowOf(main).getNextStartedActivity();
        if (game == null) {
            System.out.println("page: " + shadowOf((WebView) content(main)).getLastLoadedUrl());
            return;
        }
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, game).setup().get();
        System.out.println("game: balance" + activity.scoreText.getText() + ", bet" + activity.betText.getText());
        for (String tap : System.getProperty("taps", "").split(",")) {
            View button = tap.equals("spin") ? activity.gameButton
                    : tap.equals("up") ? activity.upButton : tap.equals("down") ? activity.downButton : null;
            if (button == null) {
                continue;
            }
            button.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            System.out.println(tap + ": balance" + activity.scoreText.getText() + ", bet" + activity.betText.getText()
                    + (activity.toastText == null ? "" : ", toast: " + activity.toastText.getText()));
        }
    }

}
