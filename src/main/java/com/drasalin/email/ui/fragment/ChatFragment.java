package com.drasalin.email.ui.fragment;

import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * The chat page that ChatActivity hosts: EaseUI's chat with the account given as "userId" in the
 * arguments (the customer service account "kefu1" from the title bar's chat icon).
 */
public class ChatFragment extends EaseChatFragment {
}
