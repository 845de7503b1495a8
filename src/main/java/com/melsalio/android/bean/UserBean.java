package com.melsalio.android.bean;

/**
 * User record: the topic owner (bc_user) and the signed-in user's profile.
 */
public class UserBean extends BaseBean {

    /**
     * Display name; null until set, so guard before showing it.
     */
    private String nickname;

    /**
     * Image path or URL; pass it through ImageUriBuilder before loading.
     */
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
