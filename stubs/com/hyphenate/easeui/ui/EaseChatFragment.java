/*
 * Stand-in for Hyphenate's EaseUI kit (EaseChatFragment): the chat screen with one user, built in
 * code: a title bar with the user's id and a back button, the messages of the conversation (own
 * messages on the right), and a text field with a send button. The user comes from the "userId"
 * argument. Opening the chat marks its messages read; messages that arrive while it is shown are
 * added and marked read too. initView() and setUpView() run from onActivityCreated.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {
    /**
     * Only one-to-one chats are handled here, while EaseUI's fragment also reads a chat type
     * argument and serves group and chat room chats.
     */
    protected String toChatUsername;
    protected TextView titleView;
    protected ListView messageList;
    protected EditText inputView;
    protected Button sendButton;

    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> received) {
            for (EMMessage message : received) {
                // Matches only the sender, while for group chats EaseUI matches the message's
                // receiver instead.
                if (toChatUsername != null && toChatUsername.equals(message.getFrom())) {
                    refreshMessages();
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> received) {
        }

        // Read acks, delivery acks and message changes are ignored in this stub, while EaseUI's
        // fragment refreshes its message list on each of them.
        @Override
        public void onMessageReadAckReceived(List<EMMessage> received) {
        }

        @Override
        public void onMessageDeliveryAckReceived(List<EMMessage> received) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(8);
        LinearLayout titleRow = new LinearLayout(getActivity());
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(getActivity());
        back.setText("<");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleRow.addView(back);
        titleView = new TextView(getActivity());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setPadding(pad, pad, pad, pad);
        titleRow.addView(titleView);
        root.addView(titleRow);
        messageList = new ListView(getActivity());
        messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(getActivity());
        inputView = new EditText(getActivity());
        inputRow.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(getActivity());
        sendButton.setText("发送");
        inputRow.addView(sendButton);
        root.addView(inputRow);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
        Bundle args = getArguments();
        toChatUsername = args != null ? args.getString("userId") : null;
        titleView.setText(toChatUsername);
        messageList.setAdapter(adapter);
    }

    protected void setUpView() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputView.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    sendTextMessage(text);
                    inputView.setText("");
                }
            }
        });
        refreshMessages();
    }

    protected void sendTextMessage(String content) {
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        refreshMessages();
    }

    /** Shows the conversation again, with every message read. */
    private void refreshMessages() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
    }

    /** Leaves the chat: closes the hosting screen. */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessages();
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int pad = dp(10);
            row.setPadding(pad, pad, pad, pad);
            EMMessage message = messages.get(position);
            // Non-text bodies show as empty rows here, while EaseUI draws image, voice, file and
            // other message types with their own row views.
            row.setText(message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
            row.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            return row;
        }
    }
}
