/*
 * Holds the broadcast action names as public static, non-final strings, each equal to its field
 * name with a capital first letter.
 */
package com.melsalio.android;

public class BroadcastActions {

    public static String haveGetBitmapAction = "HaveGetBitmapAction";

    public static String refreshUserInfo = "RefreshUserInfo";

    public static String exitLoginAction = "ExitLoginAction";

    public static String registerDevice = "RegisterDevice";

    public static String getCodeSuccess = "GetCodeSuccess";

}
