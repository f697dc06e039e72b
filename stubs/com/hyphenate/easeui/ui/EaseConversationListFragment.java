/*
 * Stand-in for Hyphenate's EaseUI kit (EaseConversationListFragment): the conversation list
 * screen, built in code: a title bar, a search field, a container for a connection-error row
 * (shown while the chat connection is down) and the list, newest conversation first.
 * initView() and setUpView() run from onActivityCreated; the list reloads on every resume and on
 * refresh().
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EaseConversationListFragment extends Fragment {
    protected TextView titleBar;
    protected EditText query;
    protected ImageButton clearSearch;
    protected FrameLayout errorItemContainer;
    protected EaseConversationList conversationListView;
    protected final List<EMConversation> conversationList = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        onConnectionConnected();
                    }
                }
            });
        }

        @Override
        public void onDisconnected(int errorCode) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        onConnectionDisconnected();
                    }
                }
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        titleBar = new TextView(getActivity());
        titleBar.setText("会话");
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleBar.setPadding(pad, pad, pad, pad);
        root.addView(titleBar);
        LinearLayout searchRow = new LinearLayout(getActivity());
        searchRow.setOrientation(LinearLayout.HORIZONTAL);
        query = new EditText(getActivity());
        searchRow.addView(query, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        clearSearch = new ImageButton(getActivity());
        clearSearch.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        searchRow.addView(clearSearch);
        root.addView(searchRow);
        errorItemContainer = new FrameLayout(getActivity());
        root.addView(errorItemContainer);
        conversationListView = new EaseConversationList(getActivity());
        root.addView(conversationListView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    /** Puts the widgets in their starting state: no error row, no clear button, a search hint. */
    protected void initView() {
        query.setHint("搜索");
        clearSearch.setVisibility(View.INVISIBLE);
        errorItemContainer.setVisibility(View.GONE);
    }

    /** Fills the list and wires the search field and the connection listener. */
    protected void setUpView() {
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        // No item click handling is wired in this stub, while EaseUI's fragment also attaches the
        // listener given to setConversationListItemClickListener, which this stub lacks.
        conversationListView.init(conversationList);
        EMClient.getInstance().addConnectionListener(connectionListener);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                conversationListView.filter(s);
                clearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the text, while EaseUI also hides the soft keyboard here.
                query.getText().clear();
            }
        });
    }

    protected void onConnectionConnected() {
        errorItemContainer.setVisibility(View.GONE);
    }

    protected void onConnectionDisconnected() {
        errorItemContainer.setVisibility(View.VISIBLE);
    }

    protected void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    /** Reloads the conversations, e.g. after messages came in or were read. */
    public void refresh() {
        // Reloads at once on the calling thread, while EaseUI posts one refresh to its main-thread
        // handler and skips it when one is already queued.
        if (conversationListView == null) {
            return;
        }
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        conversationListView.refresh();
    }

    /** Conversations that have messages, the one with the newest message first. */
    private List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                EMMessage la = a.getLastMessage();
                EMMessage lb = b.getLastMessage();
                return Long.compare(lb.getMsgTime(), la.getMsgTime());
            }
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes even while the fragment is hidden, while EaseUI skips the refresh when hidden.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }
}
