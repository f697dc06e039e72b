package com.drasalin.email.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.drasalin.email.common.UserPreferences;
import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The one OkHttp client of the app. Every request carries the stored token in its "token" header,
 * runs in the background and reports to its callback on the main thread. Replies are JSON, read
 * with Gson into the callback's type argument.
 */
public class HttpClient {
    private static final String TAG = "HttpClient";

    /**
     * System property naming the server that takes every request, e.g. "http://127.0.0.1:45678".
     * When it is set, its scheme, host and port replace those of each request URL (the path and
     * query stay); unset, the URLs in the code stand.
     */
    public static final String SERVER_PROPERTY = "jyd.server";

    /**
     * Media type of every postJsonAsync body, including the empty body sent for a null json.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static HttpClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpClient() {
        // A call that runs past any of these limits fails with an IOException, which reaches the
        // callback's onError.
        client.setConnectTimeout(15, TimeUnit.SECONDS);
        client.setReadTimeout(30, TimeUnit.SECONDS);
        client.setWriteTimeout(30, TimeUnit.SECONDS);
        // Keeps the server's session cookie, so a captcha loaded by loadImage is checked against
        // the same session as the request that sends its code.
        client.setCookieHandler(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
    }

    public static HttpClient getInstance() {
        // Created on first use. All requests then share this one client and so one cookie store.
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * The server setting: every request URL passes through here before it is sent.
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        // An empty or unparsable property counts as unset.
        HttpUrl target = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        HttpUrl source = HttpUrl.parse(url);
        if (target == null || source == null) {
            // A request URL that HttpUrl cannot parse is passed on as it is.
            return url;
        }
        return source.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    /**
     * Posts params as a form (null values are left out) and reads the JSON reply as the
     * callback's type.
     */
    public static <T> void postFormAsync(String url, Map<String, String> params, ResponseCallback<T> callback) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // An entry with a null key or value is dropped rather than sent as an empty field.
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        // The token header is read here, when the request is built. A token stored later does not
        // change this request.
        getInstance().enqueue(getInstance().newRequest(url).post(form.build()), callback);
    }

    /**
     * Posts a ready JSON text as the request body.
     */
    public static <T> void postJsonAsync(String url, String json, ResponseCallback<T> callback) {
        getInstance().enqueue(getInstance().newRequest(url).post(RequestBody.create(JSON, json == null ? "" : json)), callback);
    }

    public <T> void uploadFile(String url, String fileKey, File file, Map<String, String> params, ResponseCallback<T> callback, String tag) {
        uploadFiles(url, new String[]{fileKey}, new File[]{file}, params, callback, tag);
    }

    /**
     * One multipart request: the params as form fields, then files[i] under the field name
     * fileKeys[i]. The tag marks the request (OkHttp's request tag).
     */
    public <T> void uploadFiles(String url, String[] fileKeys, File[] files, Map<String, String> params, ResponseCallback<T> callback, String tag) {
        Request.Builder builder = newRequest(url);
        try {
            MultipartBuilder multipart = new MultipartBuilder().type(MultipartBuilder.FORM);
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        multipart.addFormDataPart(entry.getKey(), entry.getValue());
                    }
                }
            }
            // Files and keys are paired by index. A null array, a null file, or a fileKeys shorter
            // than files throws here and lands in the catch below.
            for (int i = 0; i < files.length; i++) {
                // The type comes from the file name's extension, e.g. "a.png" gives image/png. An
                // unknown extension is sent as application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(files[i].getName());
                multipart.addFormDataPart(fileKeys[i], files[i].getName(),
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), files[i]));
            }
            builder.post(multipart.build());
        } catch (RuntimeException e) {
            // Nothing to send (no file, or no name for one): reported like a failed request.
            deliverError(callback, builder.build(), e);
            return;
        }
        if (!TextUtils.isEmpty(tag)) {
            builder.tag(tag);
        }
        enqueue(builder, callback);
    }

    /**
     * Loads the image at url (e.g. a captcha) into view; a failure leaves the view as it is.
     */
    public void loadImage(final ImageView view, String url) {
        // This bypasses enqueue, so there is no callback and a failure is only logged. The request
        // still carries the token and the shared cookies.
        client.newCall(newRequest(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.w(TAG, "image not loaded: " + request.urlString(), e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read in full on the background thread. decodeByteArray returns null
                // for data that is not an image, which also leaves the view unchanged.
                byte[] data = response.body().bytes();
                final Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
                if (bitmap != null) {
                    // The bitmap is set on the main thread, because views may only be touched
                    // there.
                    mainHandler.post(() -> view.setImageBitmap(bitmap));
                }
            }
        });
    }

    private Request.Builder newRequest(String url) {
        return new Request.Builder().url(resolveUrl(url)).header("token", UserPreferences.getToken());
    }

    private <T> void enqueue(Request.Builder builder, final ResponseCallback<T> callback) {
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                deliverError(callback, request, e);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // A non-2xx reply reaches onError as an IOException, and its body is never
                    // read.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    String text = response.body().string();
                    // String.class delivers the raw text without Gson. Any other type is parsed,
                    // and a parse error goes to onError like a transport failure. Gson yields null
                    // for an empty body.
                    final T result = callback.type == String.class ? (T) text : gson.<T>fromJson(text, callback.type);
                    mainHandler.post(() -> callback.onResponse(result));
                } catch (Exception e) {
                    // Only failures before the post land here. An exception thrown by
                    // callback.onResponse surfaces later, on the main thread.
                    deliverError(callback, response.request(), e);
                }
            }
        });
    }

    private <T> void deliverError(final ResponseCallback<T> callback, final Request request, final Exception e) {
        Log.w(TAG, "request failed: " + request.urlString(), e);
        // onError always runs on the main thread, like onResponse.
        mainHandler.post(() -> callback.onError(request, e));
    }

    /**
     * The first type argument that cls gives its generic superclass, or Object when there is
     * none (a raw or generic subclass).
     */
    static Type typeArgument(Class<?> cls) {
        // Only the direct superclass is read. For class B extends A, where A extends
        // ResponseCallback<Foo>, the superclass is the plain class A, so B gets Object.
        Type superType = cls.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            // A type variable (class Cb<T> extends ResponseCallback<T>) gives Gson nothing to
            // read. It falls back to Object, which Gson fills with maps and lists.
            if (!(arg instanceof TypeVariable)) {
                return arg;
            }
        }
        return Object.class;
    }

    /**
     * Callback of one HttpClient request, called on the main thread. The reply is read as T,
     * taken from the anonymous subclass's type argument (new ResponseCallback<NetBean<X>>() {...})
     * unless a type is given. onError defaults to onFailure and onResponse to onSuccess, so a
     * subclass overrides whichever pair it likes.
     */
    public static abstract class ResponseCallback<T> {
        final Type type;

        public ResponseCallback() {
            // getClass() is the runtime subclass, so the no-argument constructor only finds T from
            // a subclass that names T concretely.
            type = typeArgument(getClass());
        }

        public ResponseCallback(Type type) {
            this.type = type;
        }

        public void onError(Request request, Exception e) {
            onFailure(request, e);
        }

        public void onFailure(Request request, Exception e) {
        }

        public void onResponse(T response) {
            onSuccess(response);
        }

        public void onSuccess(T response) {
        }
    }
}
