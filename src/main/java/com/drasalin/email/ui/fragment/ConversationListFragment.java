/*
 * Customizes the Hyphenate EaseUI conversation list. initView adds a network-error row, and
 * onConnectionDisconnected fills that row with a message chosen by whether the device has a
 * network. A tap on a conversation opens ChatActivity for the peer, and the title bar and search
 * controls are hidden once the activity exists.
 */
package com.drasalin.email.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.util.NetUtils;
import com.drasalin.email.R;
import com.drasalin.email.ui.activity.ChatActivity;

/**
 * 会话列表
 * 
 */
public class ConversationListFragment extends EaseConversationListFragment {
	
	private TextView errorMessageView ;
	/**
	 * Ensures the error row is inflated and added only once, even if initView runs again.
	 */
	private boolean errorViewAdded = false ;

	@Override
	protected void initView() {
		super.initView();
		if(!errorViewAdded){
			errorViewAdded = true ;
			errorItemContainer.addView((LinearLayout) View.inflate(getActivity(), R.layout.em_chat_neterror_item, null));
			// errorMessageView is set only here, so onConnectionDisconnected relies on initView
			// having run first.
			errorMessageView = (TextView) errorItemContainer.findViewById(R.id.tv_connect_errormsg);
		}
	}

	@Override
	protected void setUpView() {
		super.setUpView();
		// The list is registered for context menus, but onCreateContextMenu adds no items.
		registerForContextMenu(conversationListView);
		conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> view, View v, int position, long id) {
				String userName = conversationListView.getItem(position).getUserName();
				// Tapping your own conversation shows a toast instead of opening a chat.
				if (userName.equals(EMClient.getInstance().getCurrentUser()))
					Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
				else {
					// 进入聊天页面
					Intent intent = new Intent(getActivity(), ChatActivity.class);
					// The peer's user name goes to ChatActivity as the "userId" extra.
					intent.putExtra("userId", userName);
					startActivity(intent);

				}
			}
		});
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Any selected context item only refreshes the list and is reported as handled.
		refresh();
		return true;
	}

	@Override
	protected void onConnectionDisconnected() {
		super.onConnectionDisconnected();
		// With a network present, the message says the chat server can't be reached; without one,
		// it reports the network state.
		if (NetUtils.hasNetwork(getActivity())){
			errorMessageView.setText(R.string.can_not_connect_chat_server_connection);
		} else {
			errorMessageView.setText(R.string.the_current_network);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The title bar, search field and clear button are hidden after the base class has set
		// them up.
		hideTitleBar();
		query.setVisibility(View.GONE);
		clearSearch.setVisibility(View.GONE);
	}
}
