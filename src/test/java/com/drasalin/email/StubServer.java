package com.drasalin.email;

import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the app's back end (okhttp's mockwebserver on this machine). A reply set with {@link #reply} wins;
 * else stubs/server/NNNNNN.json answers service NNNNNN; else an empty success envelope. The setting
 * {@code jyd.server} points every request of the app here.
 */
public class StubServer {
    public final MockWebServer server = new MockWebServer();
    /**
     * Requests are added on mockwebserver's threads and read on the test thread, hence the
     * concurrent list.
     */
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * reply() can be called from the test thread while dispatch reads the map on the server's
     * threads.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();

    public StubServer() throws IOException {
        // The reset comes first, so no singleton from an earlier test is alive when the app first
        // talks to this server.
        freshAppState();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // The query string is dropped and ".html" removed, e.g. "/a/login.html?x=1" gives
                // "login".
                String path = request.getPath().replaceAll("\\?.*", "");
                String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
                // A reply set through reply() is used before any file.
                String body = replies.get(name);
                // The path is relative to the working directory, so the run must start where the
                // stubs folder lies.
                Path file = Paths.get("stubs/server", name + ".json");
                try {
                    if (body == null && Files.exists(file)) {
                        body = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                    }
                } catch (IOException e) {
                    // An unreadable stub file becomes a 500 response instead of an exception on
                    // the server thread.
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody(body != null ? body : envelope("{}"))
                        .setHeader("Content-Type", "application/json;charset=utf-8");
            }
        });
        server.start();
        // The port is known only after start(). The setting is process-wide, so only one
        // StubServer should run at a time.
        System.setProperty("jyd.server", "http://127.0.0.1:" + server.getPort());
    }

    /**
     * Robolectric keeps the app's classes (and so their statics) from one test to the next, while each test gets a
     * new Application: ButterKnife's tap guard is re-armed, the singletons that hold an old context or old preferences are dropped, and UserPreferences
     * is pointed at this test's preferences, as a new process would have them.
     */
    public static void freshAppState() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Names are relative to com.drasalin.email. If one of these classes is renamed or moved,
        // Class.forName fails and every test using StubServer fails.
        String[] holders = {"util.ActivityLauncher", "util.ImageUploader", "util.SharedPrefsHelper", "ui.view.LoadingDialog.LoadingDialog",
                "ui.view.progress.LoadingDialog", "ui.view.ConfirmDialog", "ui.view.photo.SelectedPhotos", "ui.view.TipToast",
                "lib.photopick.ImageManager", "db.NewsDbHelper", "common.UserPreferences"};
        try {
            for (String holder : holders) {
                for (java.lang.reflect.Field field : Class.forName("com.drasalin.email." + holder).getDeclaredFields()) {
                    int mod = field.getModifiers();
                    // Only static, non-final fields named instance or prefs are touched. A value
                    // held in a final field is not reset.
                    if (java.lang.reflect.Modifier.isStatic(mod) && !java.lang.reflect.Modifier.isFinal(mod)
                            && (field.getName().equals("instance") || field.getName().equals("prefs"))) {
                        field.setAccessible(true);
                        // UserPreferences gets this test's "user" preferences file; the other
                        // fields are set to null.
                        field.set(null, holder.endsWith("UserPreferences")
                                ? app.getSharedPreferences("user", android.content.Context.MODE_PRIVATE) : null);
                    }
                }
            }
            // ButterKnife's tap guard is re-armed by a post to the main looper that an ended test may never run.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // true lets the next tap through the ButterKnife listener.
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the reply body for service {@code name} (the last path segment without .html). */
    public StubServer reply(String name, String json) {
        replies.put(name, json);
        return this;
    }

    /** A success envelope around {@code body}. */
    public static String envelope(String body) {
        // msg_code "00000" marks success. body is inserted as is, so it must already be valid
        // JSON.
        return "{\"head\":{\"msg_code\":\"00000\",\"msg_str\":\"\"},\"body\":" + body + "}";
    }

    /** The decoded body of the first request to service {@code name}, or null. */
    public String bodyOf(String name) {
        List<String> bodies = bodies(name);
        return bodies.isEmpty() ? null : bodies.get(0);
    }

    /** The decoded form bodies sent to service {@code name}, in order. */
    public List<String> bodies(String name) {
        List<String> bodies = new java.util.ArrayList<>();
        for (RecordedRequest r : requests) {
            // This is a substring match, so a name that is a prefix of another service's name also
            // collects that service's requests.
            if (r.getPath().contains("/" + name)) {
                try {
                    // clone() reads a copy of the buffer, so the recorded body can be read again
                    // by later calls. The form encoding is undone before returning.
                    bodies.add(java.net.URLDecoder.decode(r.getBody().clone().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return bodies;
    }

    /**
     * Lets replies (okhttp's thread) and the main looper run until {@code done} holds, failing after about 5 s. The
     * looper's clock moves on with it, so layout passes and short delays run as on a device. {@code done} is
     * asked once a step, so it may take what it finds (a started screen).
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A state that already holds returns at once, with no sleep.
        boolean reached = done.getAsBoolean();
        // 100 steps of 50 ms give about 5 s, on the real clock and the looper clock alike.
        for (int i = 0; i < 100 && !reached; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            reached = done.getAsBoolean();
        }
        if (!reached) {
            throw new AssertionError("the app did not reach the expected state in 5 s");
        }
    }

    /** Lets a reply already on its way arrive and be handled (about 0.3 s). */
    public static void settle() throws InterruptedException {
        // Six steps of 50 ms give about 0.3 s.
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    public void stop() throws IOException {
        // Clearing the setting keeps a later run in the same process from sending requests to this
        // closed port.
        System.clearProperty("jyd.server");
        server.shutdown();
    }
}
