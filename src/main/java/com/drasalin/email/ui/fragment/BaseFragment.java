/*
 * Base for the app's fragments. onCreateView inflates a shared title layout, asks the subclass for
 * a header and a content view, and routes the error view's retry to onRetry. showError and
 * showContent switch between the content and the error view, and replaceChildFragment hosts nested
 * fragments through the child fragment manager. onResume reports selection through onSelected when
 * the host is a BaseTabActivity. Subclasses that override onCreateView without calling it skip all
 * of this setup.
 */
package com.drasalin.email.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.activity.BaseTabActivity;
import com.drasalin.email.ui.view.errorview.ErrorView;
import com.drasalin.email.ui.view.errorview.OnRetryListener;

public abstract class BaseFragment extends Fragment implements OnRetryListener{
	protected TitleBar headerPresenter;
	protected View contentView;


	/**
	 * Built from the runtime class, so log lines carry the subclass name, for example
	 * "BlindCoalFragment".
	 */
	private final String logTag = getClass().getSimpleName();
	private boolean initialized = true;
	protected RelativeLayout headerContainer;
	private View dividerView;
	ErrorView errorView;

	@Override
	public Context getContext() {
		// Returns the host activity, which is null while the fragment is not attached.
		return getActivity();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(logTag,"onCreateView");
		View root = inflater.inflate(R.layout.base_title_layout, container, false);
		headerContainer = (RelativeLayout)root.findViewById(R.id.header_container);
		dividerView = root.findViewById(R.id.main_layout_divider);
		errorView = (ErrorView)root.findViewById(R.id.view_error);
		errorView.setOnRetryListener(this);
		headerPresenter = createHeader(headerContainer);
		contentView = createContent();
		if(contentView != null){
			// A height of 0 with weight 1 lets the content fill the space left below the header.
			// The cast requires the root of base_title_layout to be a LinearLayout.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
			layoutParams.weight = 1;
			((LinearLayout)root).addView(contentView,layoutParams);
		}
		return root;
	}
	protected abstract TitleBar createHeader(RelativeLayout parent);
	/**内容视图，返回null时不添加**/
	protected abstract View createContent();
	public void onSelected(){}
	public void onUnselected(){}
	public void onNewIntent2(Intent intent){}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onResume() {
		super.onResume();
		// onSelected runs on resume only when the host is a BaseTabActivity whose current fragment
		// is this one; other hosts never trigger it here.
		if(getActivity() instanceof BaseTabActivity){
			if(((BaseTabActivity)getActivity()).currentFragment() == this){
				onSelected();
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		// Releases the references to the destroyed view tree. showError and showContent
		// dereference contentView, so they must not run after this point, or at all when
		// createContent returned null.
		contentView = null;
		headerPresenter = null;
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRetry() {

	}

	public void showError(int iconId,String errorString) {
		// With iconId 0 only the title text changes and visibility stays as it was. A non-zero id
		// hides the content and shows the error view with that image.
		if(iconId != 0){
			contentView.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			errorView.setErrorImageResource(iconId);
		}
		errorView.setErrorTitle(errorString);

	}

	public void showContent() {
		contentView.setVisibility(View.VISIBLE);
		errorView.setVisibility(View.GONE);
	}

	/**
	 * 隐藏标题栏的分割线
	 */
	public void hideDivider() {
		if (dividerView == null || dividerView.getVisibility() == View.GONE)
			return;
		dividerView.setVisibility(View.GONE);
	}

	/**
	 * 隐藏标题栏分割线和标题栏
	 */
	public void hideDividerAndHeader() {
		if (dividerView != null && dividerView.getVisibility() != View.GONE) {
			dividerView.setVisibility(View.GONE);
		}
		if (headerContainer != null && headerContainer.getVisibility() != View.GONE) {
			headerContainer.setVisibility(View.GONE);
		}
	}

		public void replaceChildFragment(int replacedChildContainerId,
										 BaseFragment childFragment, Bundle arguments,
										 boolean isReInstantClazz) {

			if (childFragment != null) {
				// Uses getChildFragmentManager, so the child is owned by this fragment; the
				// container id must be found in this fragment's view.
				FragmentTransaction transaction = getChildFragmentManager()
						.beginTransaction();
				// Arguments are set only on a child that has not been added yet; a child that is
				// already added keeps its existing arguments.
				if (!childFragment.isAdded()) {

					childFragment.setArguments(arguments);

				}
				// The tag is the child's simple class name, for example "PriceDynamicFragment".
				// commit schedules the transaction rather than running it at once.
				transaction.replace(replacedChildContainerId,
						childFragment, childFragment.getClass().getSimpleName())
						.commit();
			}

		}
}
