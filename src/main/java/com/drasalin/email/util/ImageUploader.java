/*
 * Uploads a list of images one at a time as multipart POSTs in an UploadTask and reports to an
 * UploadCallback tagged with the caller's key. doInBackground calls postFile for each item and
 * parses the one-line JSON reply with Gson into FileUploadBean. For each item it records the first
 * response path, or null, so uploadedUrls stays aligned with the input by index. Per-item results
 * go out through publishProgress and onProgressUpdate. onPostExecute ends with either the URL list
 * or a failure.
 */
package com.drasalin.email.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.drasalin.email.bean.FileUploadBean;
import com.drasalin.email.common.UserPreferences;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ImageUploader {

    private static ImageUploader instance = null;

    private  ImageUploader()
    {

    }

    /**
     * Lazily created; it holds no upload state, because every uploadImages call builds its own
     * UploadTask.
     */
    public static ImageUploader getInstance() {
        if (null == instance) {
            instance = new ImageUploader();
        }
        return instance;
    }

    public void uploadImages(final String key, final List<?> imgs, final UploadCallback callback) {
        // With a null or empty list no task runs, and the callback gets onUploadFinished(key,
        // null) at once, without onUploadStarted.
        if (imgs != null && imgs.size() != 0)
        {
            UploadTask task = new UploadTask(key, callback);
            task.execute(imgs);
        } else {
            if (callback != null) {
                callback.onUploadFinished(key, null);
            }
        }
    }

    class UploadTask extends KJAsyncTask<List<?>, Integer, Boolean>
    {
        private UploadCallback callback;
        private boolean cancelled;
        String key = "0";
        private List<String> uploadedUrls;

        public UploadTask(String key, UploadCallback callback){
            super();
            this.callback = callback;
            this.key = key;
            this.uploadedUrls = new ArrayList<String>();
            this.cancelled = false;
        }

        @Override
        protected void onPreExecute() {
            try {
                // Exceptions thrown by the callback are logged and swallowed, so the upload still
                // proceeds.
                super.onPreExecute();

                if (callback != null)
                    callback.onUploadStarted(key);
            } catch (Exception ex) {
                LogUtils.d(ex.getMessage());
            }
        }

        @Override
        protected Boolean doInBackground(List<?>... params) {
            // true once at least one image was uploaded and its url parsed
            boolean bRet = false;
            try {
                List<?> paths = params[0];
                if (paths == null || paths.size() == 0) return false;

                // The cancelled flag is checked before each item, so items already started are not
                // interrupted.
                for (int i = 0; i < paths.size() && !cancelled; i++) {
                    Object path = paths.get(i);
                    String response = postFile("https://www.app-server.example/dzCore//service/111100.html", path);
                    LogUtils.d("response: " + response);
                    String url = null;
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            Gson gson = new Gson();
                            FileUploadBean bean = gson.fromJson(response, FileUploadBean.class);

                            // Only the first returned path is kept; a reply with an empty path
                            // list counts as a failed item.
                            if (bean != null && bean.getBody() != null && bean.getBody().getResponsePath().size() > 0) {
                                url = bean.getBody().getResponsePath().get(0);
                                bRet = true;
                                LogUtils.d("url: " + url);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    // A null url is still added, which keeps index i valid for
                    // uploadedUrls.get(idx) in onProgressUpdate. For example, with three images
                    // where the second fails, the list is [u0, null, u2], and the progress for it
                    // is {3, 1, 0}.
                    uploadedUrls.add(url);
                    publishProgress(new Integer[]{paths.size(), i, TextUtils.isEmpty(url) ? 0 : 1});
                }
                // True if any item succeeded, so a partial success still reaches onUploadFinished
                // with a list that contains nulls.
                return bRet;
            } catch (Exception ex) {
                LogUtils.d(ex.getMessage());
                // An exception midway returns the flag as it stands, so earlier successes still
                // count.
                return bRet;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            try {
                super.onProgressUpdate(values);
                if (callback != null) {
                    // The values are unpacked in the order publishProgress packed them: total
                    // count, item index, then 1 for success or 0 for failure.
                    int cnt = values[0];
                    int idx = values[1];
                    boolean bSuccess = values[2] == 1;
                    callback.onUploadProgress(key, cnt, idx);
                    if (bSuccess)
                        callback.onItemSuccess(key, idx, uploadedUrls.get(idx));
                    else
                        callback.onItemFailed(key, idx, "上传图片失败");
                }

            } catch (Exception ex) {
                LogUtils.d(ex.getMessage());
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            try {
                super.onPostExecute(aBoolean);
                if (callback != null) {
                    // In both branches onUploadFinished is the last callback. On the failure path
                    // onUploadFailed comes first and the list passed is null.
                    if (aBoolean) {
                        callback.onUploadFinished(key, uploadedUrls);
                    } else {
                        callback.onUploadFailed(key, "上传图片失败");
                        callback.onUploadFinished(key, null);
                    }
                }
            } catch (Exception ex) {
                LogUtils.d(ex.getMessage());
            }
        }
    }

    /**
     * Sends one hand-built multipart part and returns only the first line of the response. object
     * may be a Bitmap, a SoftReference to a Bitmap, or a file path String. Any other type throws,
     * is caught below, and yields null.
     */
    private String postFile(String url, Object object) {
        String result = null;
        try {
            // A random UUID boundary is unlikely to occur inside the image bytes, which keeps the
            // part delimiters unambiguous.
            String BOUNDARY = UUID.randomUUID().toString();  // 边界标识 随机生成
            String PREFIX = "--", LINE_END = "\r\n";

            URL url1 = new URL(com.drasalin.email.net.HttpClient.resolveUrl(url));
            HttpURLConnection conn = (HttpURLConnection)url1.openConnection();
            conn.setReadTimeout(10 * 1000);
            conn.setConnectTimeout(10 * 1000);
            conn.setDoInput(true);  // 允许输入
            conn.setDoOutput(true);  // 允许输出
            conn.setUseCaches(false); // 不允许使用缓存
            conn.setRequestMethod("POST");
            conn.setRequestProperty("attType", "1");
            // The token is read from UserPreferences on each request, so a token changed between
            // uploads is picked up.
            conn.setRequestProperty("token", UserPreferences.getToken());
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + BOUNDARY);

            // 发送文件数据
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            dos.writeBytes(PREFIX + BOUNDARY + LINE_END);
            // The filename is built from the current time in milliseconds plus ".jpg", which makes
            // names differ between uploads.
            dos.writeBytes(
                "Content-Disposition: form-data; name=\"upload\"; filename=\""
                    + System.currentTimeMillis() + ".jpg" + "\"" + LINE_END);
            dos.writeBytes("Content-Type: " + "image/jpeg" + LINE_END);

            // This blank line ends the part headers, as the multipart format requires before the
            // body bytes.
            dos.writeBytes(LINE_END);
            byte[] data = null;
            if (object instanceof Bitmap)
            {
                data = BitmapUtil.toBytes(BitmapUtil.compressBitmap((Bitmap) object));
            }
            else if (object instanceof SoftReference)
            {
                data = BitmapUtil.toBytes(BitmapUtil.compressBitmap((Bitmap) ((SoftReference) object).get()));
            }
            else if (object instanceof String)
            {
                data = BitmapUtil.toBytes(BitmapUtil.compressBitmap(BitmapUtil.loadBitmap((String) object)));
            }
            else {
                throw new IllegalArgumentException("can not upload object of class" + object.getClass());
            }

            dos.write(data, 0, data.length);

            dos.writeBytes(LINE_END);
            // The closing boundary carries a trailing "--" to mark the end of the multipart body.
            dos.writeBytes(PREFIX + BOUNDARY + PREFIX + LINE_END);
            dos.flush();

            InputStream is = conn.getInputStream();
            InputStreamReader isr = new InputStreamReader(is, "utf-8");
            BufferedReader br = new BufferedReader(isr);
            // Only one line is read, so the JSON reply must fit on a single line for the Gson
            // parse in doInBackground to succeed.
            result = br.readLine();

            dos.close();
            is.close();

        } catch (Exception e) {
            // Any failure, including a 10-second connect or read timeout or an unsupported object
            // type, returns null, which the task records as a failed item.
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Order of calls from one task: onUploadStarted, then for each item onUploadProgress followed
     * by onItemSuccess or onItemFailed, then onUploadFinished. When nothing uploaded,
     * onUploadFailed comes just before onUploadFinished.
     */
    public interface UploadCallback {
        void onUploadStarted(String key);
        void onItemSuccess(String key, int index, String url);
        void onItemFailed(String key, int index, String reason);
        void onUploadProgress(String key, int count, int finishedIndex);
        void onUploadFailed(String key, String msg);
        void onUploadFinished(String key, List<String> uploadedUrls);
    }

}
