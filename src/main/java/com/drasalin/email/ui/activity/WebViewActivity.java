/*
 * Shows a web page in a WebView under a title bar, loading the URL from the start intent once,
 * with the user's token sent as a "token" request header. Page scripts can call back through a
 * JavaScript bridge to open another activity in this package by its simple class name, optionally
 * with extras parsed from a JSON string; this screen then closes. Long-pressing an image asks
 * whether to save it, and a background task downloads it into a jyd/pic folder and asks the media
 * scanner to index the file. The back key steps back through the WebView history before it leaves
 * the screen.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.view.activityViews.WebViewActivityView;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.StorageUtils;
import com.drasalin.email.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * webView容器
 */
public class WebViewActivity extends BaseTitleActivity {
    private WebViewActivityView activityView;
    private TitleBar titleBar;
    /**
     * Stays null until the first onResume loads the page, so later resumes do not reload it.
     */
    private String currentUrl;
    /**
     * Set by the long-press handler on the UI thread and read by SaveImageTask on a background
     * thread, so a save always uses the image URL pressed most recently.
     */
    private String imageUrl = "";
    /**
     * Created on the first image long press and kept for later presses; its confirm button
     * dismisses it and then starts a new SaveImageTask.
     */
    Dialog saveDialog;

    /**
     * Both extras are read later: "title" by createHeader and "url" by onResume.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout relativeLayout) {
        String title = getIntent().getStringExtra("title");
        // The same builder is built twice: the first build, holding the title, is the bar that is
        // returned, and the second build adds the back button that closes the screen.
        TitleBar.Builder builder = new TitleBar.Builder(this, relativeLayout);
        //构建标题内容
        titleBar = builder
                .setTitle(title)
                .build();

        //构建返回按钮
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        return titleBar;
    }

    @Override
    public View createContentView() {
        activityView = new WebViewActivityView(this);
        WebSettings settings = activityView.getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        // Exposes this activity's @JavascriptInterface methods to page scripts as the JYDEbusiness
        // object, which needs the JavaScript setting enabled on the line above.
        activityView.getWebView().addJavascriptInterface(this, "JYDEbusiness");

        // Returning true consumes the long press for every hit type except UNKNOWN_TYPE, even when
        // no image was pressed; returning false lets the WebView handle it.
        activityView.getWebView().setOnLongClickListener(v -> {
            WebView.HitTestResult result = ((WebView) v).getHitTestResult();
            if (null == result)
                return false;
            int type = result.getType();
            if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                return false;

            switch (type) {
                default:
                    break;
                // 长按图片时询问是否保存
                case WebView.HitTestResult.IMAGE_TYPE:
                    // For IMAGE_TYPE, getExtra holds the image URL, which becomes the source of
                    // the next save.
                    imageUrl = result.getExtra();
                    if (saveDialog == null) {
                        saveDialog = DialogFactory.createOkDialog(this, view -> {
                            saveDialog.dismiss();
                            // The task is started without arguments because saveImage reads
                            // imageUrl instead of its parameters.
                            new SaveImageTask().execute();
                        }, "提示", "是否保存图片", "确定");
                    } else saveDialog.show();
                    break;
            }
            return true;
        });

        return activityView;
    }

    @Override
    protected void onPause() {
        activityView.getWebView().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityView.getWebView().onResume();
        // The page loads only on the first resume that finds a "url" extra; after that currentUrl
        // is set, so later resumes only resume the WebView.
        if (currentUrl == null && getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("url")) {
            currentUrl = getIntent().getStringExtra("url");

            Map<String, String> headers = new HashMap<>();
            headers.put("token", UserPreferences.getToken());
            activityView.loadUrlWithHeaders(currentUrl, headers);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history, and closes the activity
        // only when it has none.
        if (keyCode == KeyEvent.KEYCODE_BACK && activityView.getWebView().canGoBack()) {
            activityView.getWebView().goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void jydJumpTo(String toActivity) {
        try {
            startActivity(new Intent(this, Class.forName(getPackageName() + ".ui.activity." + toActivity)));
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void jydJumpTo(String toActivity, String params) {
        try {
            Intent intent = new Intent(this, Class.forName(getPackageName() + ".ui.activity." + toActivity));
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(params);
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // String values become String extras and all other values are read with
                    // getInt; for {"id":5,"name":"a"}, id becomes int extra 5 and name becomes
                    // String extra "a". A value getInt cannot read throws JSONException, and the
                    // intent still starts with the extras already added.
                    if (jsonObject.get(key) instanceof String) {
                        intent.putExtra(key, jsonObject.getString(key));
                    } else {
                        intent.putExtra(key, jsonObject.getInt(key));
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            startActivity(intent);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads imageUrl off the main thread and returns a message that onPostExecute shows as a
     * toast on the UI thread.
     */
    private class SaveImageTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            return saveImage(strings);
        }

        @Override
        protected void onPostExecute(String result) {
            showSaveResult(result);
        }

        protected String saveImage(String... params) {
            String ret = "";
            try {
                Environment.getExternalStorageDirectory().toString();
                File myDir = new File(initContent());
                if (!myDir.exists()) { // 创建目录
                    myDir.mkdirs();
                }

                // The extension runs from the last dot to the end of the URL, so ".../b.png" gives
                // ".png". A URL without a dot gives index -1, substring throws, and the catch
                // turns that into the failure message.
                int i = imageUrl.lastIndexOf(".");
                String imageName = imageUrl.substring(i);

                // A millisecond timestamp plus the extension, such as 1234567890123.png, keeps
                // names distinct between saves.
                String mImageName = new Date().getTime() + imageName;
                File mCaptureFile = new File(initContent() + File.separator + mImageName);
                URL url = new URL(imageUrl);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setConnectTimeout(20 * 1000);
                InputStream inputStream = null;
                // For any status other than 200 the stream stays null, so the read below throws
                // and the result becomes the failure message.
                if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = con.getInputStream();
                }
                byte[] buffer = new byte[4096];
                int len;
                FileOutputStream os = new FileOutputStream(mCaptureFile);
                while ((len = inputStream.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }

                os.close();
                ret = "图片已保存至：jyd/pic";
                /* 通知Gallery更新 */
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The broadcast asks the media scanner to index the new file so that gallery apps
                // can list it.
                intent.setData(Uri.fromFile(mCaptureFile));
                sendBroadcast(intent);
            } catch (Exception e) {
                // Every exception in the download or the file writing ends here, and this text is
                // shown instead of the success message.
                ret = "保存失败！";
            }
            return ret;
        }

        protected void showSaveResult(String result) {
            ToastUtil.showMessage(WebViewActivity.this, result);
        }

    }

    /**
     * Returns <external storage root>/jyd/pic when external storage is mounted, and otherwise
     * <cache path>/jyd/pic.
     */
    private String initContent() {
        String content;
        if (StorageUtils.isExternalStorageMounted()) {
            content = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + "jyd" + File.separator + "pic";
        } else {
            content = StorageUtils.getCachePath(this) + File.separator + "jyd"
                    + File.separator + "pic";
        }
        return content;
    }
}
