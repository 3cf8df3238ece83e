/*
 * Gson fills these fields from a user response. Nothing here calls notifyPropertyChanged, so bound
 * views refresh only when a new instance is set.
 */
package com.androidx.lv.base.bean;

import androidx.databinding.BaseObservable;

/**
 * The signed-in user (a guest until an account logs in). Observable so the mine screen rebinds.
 */
public class UserInfo extends BaseObservable {
    private long userId;
    private String account;
    private String token;
    private String imgDomain;
    private String inviteCode;
    /**
     * Read through isRecharge, the getter name data binding uses for the boolean property
     * recharge.
     */
    private boolean recharge;

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public boolean isRecharge() {
        return recharge;
    }
}
