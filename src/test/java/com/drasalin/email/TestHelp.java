package com.drasalin.email;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.drasalin.email.common.GlobalState;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.receiver.JPushReceiver;
import com.drasalin.email.ui.activity.MainActivity;
import com.drasalin.email.ui.activity.SplashActivity;
import com.drasalin.email.util.ActivityLauncher;
import com.hyphenate.chat.EMClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import static com.drasalin.email.StubServer.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by the tests of the start, home and message screens. */
public final class TestHelp {
    private TestHelp() {
    }

    /**
     * Robolectric runs every test class in one class loader, so static state of the app outlives a test: the
     * "user" preferences UserPreferences opened first, GlobalState, the push foreground flag, the chat sign-in.
     * Tests that change them call this afterwards.
     */
    public static void reset() throws Exception {
        Field field = UserPreferences.class.getDeclaredField("prefs");
        field.setAccessible(true);
        ((SharedPreferences) field.get(null)).edit().clear().commit();
        GlobalState.isActive = false;
        GlobalState.currentChatId = "";
        GlobalState.isLoading = false;
        GlobalState.isRefreshing = false;
        JPushReceiver.inForeground = false;
        ActivityLauncher.clearAll();
        EMClient.getInstance().logout(true);
    }

    /**
     * Starts the app as the launcher does (guide already seen) and opens the screen the splash goes to. The news
     * tab beside home loads its first pages at once, so the server answers those with empty pages.
     */
    public static MainActivity launchMain(StubServer server) throws Exception {
        String empty = StubServer.envelope("{\"totalPage\":\"1\",\"result\":[]}");
        server.reply("170000", empty).reply("171000", empty).reply("171100", empty)
                .reply("173000", StubServer.envelope("{\"dongliCoal\":[],\"lianjiaoCoal\":[],\"penchuiCoal\":[]}"));
        UserPreferences.setVersionFlag(RuntimeEnvironment.getApplication(), true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> !UserPreferences.getToken().isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        return Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();
    }

    /** The next opening time in the server's base-price reply of {@link #startApp}. */
    public static final String NEXT_OPENING = "2026-12-15 09:00";

    /**
     * Starts the app as the launcher does, the server's base-price reply saying whether today is a trading day:
     * MainActivity stores that market state, which the trade screens read. The screens the start opened (the home
     * tip a second later) are taken off the list, so a test sees only its own.
     */
    public static void startApp(StubServer server, String isTradeDay) throws Exception {
        server.reply("301000", StubServer.envelope("{\"isTradeDay\":\"" + isTradeDay + "\",\"startTime\":\""
                + NEXT_OPENING + "\",\"finishTime\":\"15:00\"}"));
        launchMain(server);
        waitFor(() -> UserPreferences.isTrade() == "1".equals(isTradeDay) && NEXT_OPENING.equals(UserPreferences.getStartTime()));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** The next activity started in the app that is of the given class; those started before it are skipped. */
    public static Intent nextStarted(Class<?> screen) {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent().getClassName()));
        assertNotNull(screen.getSimpleName() + " not started", next);
        return next;
    }

    /** Shows a fragment that no screen of the app holds today, in a plain FragmentActivity. */
    public static void host(Fragment fragment) {
        Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** The first view under root of the given type, or null. */
    public static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
