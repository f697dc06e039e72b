/*
 * Progress dialog for an app download: after show() has created its views, updateProgress writes
 * the percentage both as highlighted HTML text and to the ColorProgressBar.
 */
package com.drasalin.email.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.drasalin.email.R;

/*下载更新的弹窗*/

public class DownloadProgressDialog extends Dialog {

     ColorProgressBar progressBar;
     TextView progressText;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.baseProgressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载自定义布局
        setContentView(R.layout.dialog_download_apk);
        // 获取控件
        progressText = (TextView) findViewById(R.id.downloadA_progress_text);
        progressBar = (ColorProgressBar) findViewById(R.id.downloadA_progress);

    }

    /**
     * Must be called after show(), since the views are null until onCreate; a percent of 42 shows
     * as the label followed by a large coloured "42 %".
     */
    public void updateProgress(int percent){
        progressText.setText(Html.fromHtml("更新进度 " + " <font color='#7275fd'> <big> "+percent+" %</big></font> "));
        progressBar.setProgress(percent);
    }
}
