/*
 * Calls the hidden SystemProperties.get(key, default) by reflection. Any failure, such as a
 * missing class or method, returns defaultValue instead of throwing.
 */
package com.permission.rom.check;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties is hidden from apps).
 */
public class SystemProps {
    public static String get(String key, String defaultValue) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
