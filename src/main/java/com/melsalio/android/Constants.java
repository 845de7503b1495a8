package com.melsalio.android;

/**
 * Fixed values for the share SDKs.
 */
public class Constants {

    /**
     * Scope asked for by Weibo sign-in (AuthInfo).
     */
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog,invitation_write";
}
