package com.melsalio.android;

/**
 * Action strings for app-wide broadcasts; senders and receivers must use the same value.
 */
public class BroadcastActions {

    public static String haveGetBitmapAction = "HaveGetBitmapAction";

    public static String refreshUserInfo = "RefreshUserInfo";

    /**
     * Same action as refreshUserInfo: the sign-in screens send either one and UserFragment receives it.
     */
    public static String ACTION_LOGIN_CHANGED = "RefreshUserInfo";

    public static String exitLoginAction = "ExitLoginAction";

    public static String registerDevice = "RegisterDevice";

    public static String getCodeSuccess = "GetCodeSuccess";

}
