package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.view.errorview.ErrorView;
import com.drasalin.email.ui.view.errorview.OnRetryListener;
import com.drasalin.email.util.DialogUtils;

/**
 * Base for screens built from base_title_layout: a title bar from createHeader, the content view
 * from createContentView below it, an ErrorView wired to onRetry and a loading dialog.
 * onCreate runs initViews, createHeader, createContentView, onContentReady and onHeaderReady, in
 * that order, so fields a subclass reads from the intent in initViews are set for the others.
 */
public abstract class BaseTitleActivity extends BaseActivity implements OnRetryListener {
    protected TitleBar headerBar;
    protected View contentView;
    protected RelativeLayout headerContainer;
    protected Dialog loadingDialog;
    private View dividerView;
    private ErrorView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) View.inflate(this, R.layout.base_title_layout, null);
        setContentView(root);
        headerContainer = (RelativeLayout) root.findViewById(R.id.header_container);
        dividerView = root.findViewById(R.id.main_layout_divider);
        errorView = (ErrorView) root.findViewById(R.id.view_error);
        // The error view stays hidden until showError or showErrorTitle is called.
        errorView.setVisibility(View.GONE);
        errorView.setOnRetryListener(this);
        loadingDialog = DialogUtils.createLoadingDialog(this);

        initViews();
        headerBar = createHeader(headerContainer);
        contentView = createContentView();
        // A null content view is skipped; height 0 with weight 1 fills what remains below the
        // header.
        if (contentView != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            lp.weight = 1;
            root.addView(contentView, lp);
        }
        onContentReady();
        onHeaderReady();
    }

    /** Builds the title bar inside the given container. */
    public abstract TitleBar createHeader(RelativeLayout parent);

    /** 内容视图，返回null时不添加 */
    public abstract View createContentView();

    /** Runs before createHeader; subclasses read their intent extras here. */
    public void initViews() {
    }

    /** Runs once the content view has been added below the header. */
    public void onContentReady() {
    }

    /** Runs last in onCreate, when both the header and the content exist. */
    public void onHeaderReady() {
    }

    /** Hook for subclasses that attach their listeners once their data has arrived. */
    protected void initListeners() {
    }

    /**
     * Both dialog helpers post to the UI thread, so they can be called from network callbacks.
     */
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showDialog(loadingDialog);
            }
        });
    }

    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.dismissDialog(loadingDialog);
            }
        });
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * An iconId of 0 only updates the title and leaves content and error visibility unchanged.
     */
    public void showError(int iconId, String errorString) {
        if (iconId != 0) {
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorImageResource(iconId);
        }
        errorView.setErrorTitle(errorString);
    }

    /** Shows the error view with the given title and its current image in place of the content. */
    public void showErrorTitle(String title) {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorTitle(title);
    }

    /** Tapping the error image brings the content back; subclasses reload after super.onRetry(). */
    @Override
    public void onRetry() {
        errorView.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏标题栏的分割线
     */
    public void hideDivider() {
        if (dividerView == null || dividerView.getVisibility() == View.GONE)
            return;
        dividerView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing would leak the destroyed window.
        DialogUtils.dismissDialog(loadingDialog);
        super.onDestroy();
    }
}
