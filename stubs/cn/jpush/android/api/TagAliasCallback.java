/*
 * Stand-in for the JPush push SDK: the callback through which setAlias reports its result.
 */
package cn.jpush.android.api;

import java.util.Set;

/**
 * Answer to a tag/alias request. A responseCode of 0 means the alias (and tags) were bound.
 */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
