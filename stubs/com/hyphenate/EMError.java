/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: the error codes the stand-in reports.
 */
package com.hyphenate;

public class EMError {
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
}
