/*
 * Stand-in for Hyphenate's EaseUI kit (EaseConversationList): the list of conversations, one row
 * each with the other user's name, the unread count, and the last message with its time.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the caller's list in an inner adapter, using a built-in two-line row that holds the name
 * with its unread count, then the last message's time and text. The rows come from a copy of that
 * list, which refresh() rebuilds, dropping any filter. filter() keeps only the names that contain
 * the text, and the match is case-sensitive.
 */
public class EaseConversationList extends ListView {
    private final List<EMConversation> conversations = new ArrayList<>();
    private List<EMConversation> source = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given list; refresh() shows it again after it changed. */
    public void init(List<EMConversation> conversationList) {
        source = conversationList;
        setAdapter(adapter);
        refresh();
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    public void refresh() {
        conversations.clear();
        conversations.addAll(source);
        adapter.notifyDataSetChanged();
    }

    /** Shows only the conversations whose user name contains the text. */
    public void filter(CharSequence text) {
        conversations.clear();
        for (EMConversation conversation : source) {
            if (conversation.getUserName().contains(text)) {
                conversations.add(conversation);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView : LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
            EMConversation conversation = conversations.get(position);
            int unread = conversation.getUnreadMsgCount();
            ((TextView) row.findViewById(android.R.id.text1)).setText(unread > 0
                    ? conversation.getUserName() + " (" + unread + ")" : conversation.getUserName());
            EMMessage last = conversation.getLastMessage();
            String summary = "";
            if (last != null) {
                String text = last.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) last.getBody()).getMessage() : "";
                summary = DateFormat.format("MM-dd HH:mm", last.getMsgTime()) + "  " + text;
            }
            ((TextView) row.findViewById(android.R.id.text2)).setText(summary);
            return row;
        }
    }
}
