/*
 * Gson fills these fields from each response; when code is missing it reads 0, which fails the 200
 * check the callers make.
 */
package com.androidx.lv.base.http;

/**
 * Envelope of every API answer: code 200 means success, any other code comes with msg.
 */
public class BaseRes<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
