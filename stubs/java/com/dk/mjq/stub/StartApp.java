package com.dk.mjq.stub;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dk.mjq.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start runner (stubs/start.sh): it plays the Android host's part, under Robolectric, and no
 * more. The host starts the stand-in backend on 127.0.0.1, writes the app's settings (HTTP domain
 * and domain-config URL) to point at it, starts the app, launches its launcher activity and,
 * once the first screen's data has loaded, prints the texts it shows, top to bottom.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.Host.class, qualifiers = "w360dp-h740dp")
public class StartApp {

    /** The device: the stand-in runs beside it, and the app's settings name the stand-in. */
    public static class Host extends RobolectricMjqApplication {
        static StandInServer server;

        @Override
        public void onCreate() {
            server = StandInServer.start();
            getSharedPreferences("SP_DOMAIN_INFO", MODE_PRIVATE).edit()
                    .putString("SP_DOMAIN_HTTP_KEY", server.url()).commit();
            super.onCreate();
        }

        @Override
        protected String domainConfigUrl() {
            return server.url() + "/hsk/cpixelhsk.cy";
        }
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 20000;
        while (!loaded(screen) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<TextView> texts = new ArrayList<>();
        collect(screen, texts);
        Collections.sort(texts, new Comparator<TextView>() {
            @Override
            public int compare(TextView a, TextView b) {
                int[] at = new int[2], bt = new int[2];
                a.getLocationOnScreen(at);
                b.getLocationOnScreen(bt);
                return at[1] != bt[1] ? at[1] - bt[1] : at[0] - bt[0];
            }
        });
        System.out.println("== " + activity.getTitle() + " (" + Host.server.url() + ")");
        for (TextView text : texts) {
            System.out.println(text.getText());
        }
        Host.server.stop();
    }

    /** Loaded: nothing refreshes any more and every list on screen has rows. */
    private static boolean loaded(View view) {
        if (view instanceof SwipeRefreshLayout && view.isShown() && ((SwipeRefreshLayout) view).isRefreshing()) {
            return false;
        }
        if (view instanceof RecyclerView && view.isShown()
                && (((RecyclerView) view).getAdapter() == null || ((RecyclerView) view).getChildCount() == 0)) {
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!loaded(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void collect(View view, List<TextView> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
