package com.androidx.lv.base.bean.event;

/**
 * Posted on EventBus after an account logged in.
 */
public class LoginEvent {
}
