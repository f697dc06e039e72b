/*
 * Background task that downloads the URL given as the first execute argument into jyd_update.apk
 * under an apk directory. That directory is on external storage when it is mounted and under the
 * StorageUtils cache path otherwise. Progress percentages and a success flag reach the optional
 * listener from the UI-thread callbacks. getFilePath builds the same path, so a caller can open
 * the file after onComplete(true).
 */
package com.drasalin.email.update;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.drasalin.email.util.StorageUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class ApkDownloader extends AsyncTask
{
  private DownloadListener listener;
  private Context context;

  public ApkDownloader(Context context)
  {
    this.context = context;
  }

  public void setDownloadListener(DownloadListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
  }

  @Override
  protected Object doInBackground(Object[] objects) {
    // The task is raw, so arguments arrive as Object; only the first is used, and it must be a
    // String.
    return download((String) objects[0]);
  }

  protected void dispatchResult(Boolean result)
  {
    super.onPostExecute(result);
    if (this.listener != null)
      this.listener.onComplete(result.booleanValue());
  }

  @Override
  protected void onPostExecute(Object o) {
    dispatchResult((Boolean) o);
  }

  protected void dispatchProgress(Integer... values)
  {
    super.onProgressUpdate(values);
    if (listener != null)
      listener.onProgress(values[0].intValue());
  }

  @Override
  protected void onProgressUpdate(Object[] values) {
    // The cast holds because publishProgress is always given an Integer array.
    dispatchProgress((Integer[]) values);
  }

  protected Boolean download(String... urls) {
    return downloadFile(urls[0], getApkDirectory() + File.separator + "jyd_update.apk");
  }

  private boolean downloadFile(String address, String path) {
    try {
      URL url = new URL(address);

      URLConnection connection = url.openConnection();
      connection.connect();

      int contentLength = connection.getContentLength();
      BufferedInputStream input = new BufferedInputStream(url.openStream());
      File file = new File(path);
      // An earlier download is deleted first; when there is none, the parent directories are
      // created instead.
      if (file.exists()) {
        file.delete();
      } else if (!file.getParentFile().exists()) {
        file.getParentFile().mkdirs();
      }
      file.createNewFile();

      OutputStream output = new FileOutputStream(file);
      byte[] buffer = new byte[1024];
      long total = 0L;
      int read;
      while ((read = input.read(buffer)) != -1) {

        total += read;
        // Long arithmetic keeps large files from overflowing int. For example, with a length of
        // 2048, the first 1024-byte chunk gives 100*1024/2048 = 50.
        int percent = (int)(100L * total / contentLength);
        publishProgress(new Integer[] { Integer.valueOf(percent) });
        output.write(buffer, 0, read);
      }

      output.flush();
      output.close();

      input.close();

      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }return false;
  }

  private String getApkDirectory()
  {
    if (StorageUtils.isExternalStorageMounted()) {
      return Environment.getExternalStorageDirectory().getPath() + File.separator + "" + File.separator + "apk";
    }
    return StorageUtils.getCachePath(context) + File.separator + "" + File.separator + "apk";
  }

  public String getFilePath()
  {
    return getApkDirectory() + File.separator + "jyd_update.apk";
  }

  /**
   * onProgress is called once per chunk read, and onComplete once with the task's result.
   */
  public static abstract interface DownloadListener {
    public abstract void onProgress(int percent);

    public abstract void onComplete(boolean success);
  }
}
