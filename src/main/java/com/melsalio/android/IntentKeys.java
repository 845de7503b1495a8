package com.melsalio.android;

/**
 * Intent extra keys and result tags shared by the screens. Each key has the value its reader
 * uses, so a sender with the constant and a reader with the literal match.
 */
public class IntentKeys {

    // Extras of the detail screens.
    public static final String KEY_ID = "ID";
    /**
     * Same "ID" value as KEY_ID and KEY_USER_ID, so one intent can carry only one of these ids; a
     * later put replaces the earlier one.
     */
    public static final String TOPIC_ID = "ID";
    public static final String KEY_SOURCE_URL = "url";
    public static final String EXTRA_URL = "url";
    public static final String DETAIL_BEAN = "detailBean";

    // Extras of the login screens.
    public static final String KEY_LOGIN_TYPE = "AccessCode";
    public static final String KEY_USER_ID = "ID";
    public static final String KEY_HAS_TYPE = "IsFromWechat";
    public static final String KEY_MOBILE = "MobileNum";
    public static final String EXTRA_MOBILE = "MobileNum";
    public static final String KEY_ACCOUNT = "token";
    public static final String KEY_PASSWORD = "psd";

    /**
     * The ret_status of a successful answer, handed to onSuccess as its first argument.
     */
    public static final String API_SUCCESS_TAG = "success";
    /**
     * Both equal API_SUCCESS_TAG, so a status check may compare against any of the three.
     */
    public static final String ACTION_API = "success";
    public static final String FUNC_HOME_LIST = "success";

    /**
     * Passed as the status when a request failed; it never equals "success".
     */
    public static final String ACTION_ERROR = "error";
    public static final String FUNC_ERROR = "error";
}
