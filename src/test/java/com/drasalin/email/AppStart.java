/*
 * Runs the Host class through JUnitCore and turns its result into the process exit status,
 * printing each failure's trace to standard error. Host builds the launch screen under Robolectric
 * and advances the main looper in 50 ms steps. It then builds, in order, every activity whose
 * start was recorded, so the last one built is the one printed.
 */
package com.drasalin.email;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: does the host's part under Robolectric and no more. It starts the stand-in server,
 * launches SplashActivity as Android's launcher would (the Application from the manifest first), lets the clock
 * run past the splash and prints the screen the user then sees. It asserts nothing.
 */
public class AppStart {
    public static void main(String[] args) {
        // JUnitCore honours Host's @RunWith, so Robolectric sets up the Android environment;
        // calling start() directly would skip that.
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void start() throws Exception {
            StubServer server = new StubServer();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
            Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            // 60 steps of 50 ms, about 3 s. The sleep gives okhttp's thread real time to deliver
            // replies, and idleFor moves the looper's clock past delayed posts such as the splash
            // timer.
            for (int i = 0; i < 60; i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            Intent next;
            // getNextStartedActivity removes the intent it returns, so a screen that starts
            // another one still ends the loop once none is left.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(cls, next).setup().get();
                shadowOf(getMainLooper()).idle();
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName() + "  title: " + activity.getTitle());
            print(activity.getWindow().getDecorView());
            // stop also clears the jyd.server property set when the server started.
            server.stop();
        }

        private static void print(View view) {
            // isShown is false for every child of a hidden view, so skipping the whole subtree
            // here loses no visible text.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
