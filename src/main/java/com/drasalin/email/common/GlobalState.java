/*
 * Memory-only static flags and current chat id, shared process-wide and lost when the process
 * restarts.
 */
package com.drasalin.email.common;

/**
 * 全局状态变量，仅内存操作
 */
public class GlobalState {
    public static boolean isActive = false;
    public static String currentChatId = "";

    public static boolean isLoading = false;
    public static boolean isRefreshing = false;
}
