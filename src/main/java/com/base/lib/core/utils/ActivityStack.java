/*
 * Holds a single shared, public ArrayList of activities. It is not synchronized, so callers must
 * use it from one thread.
 */
package com.base.lib.core.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities the app keeps track of.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    public final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }
}
