/*
 * Declares OnTabListener, the callback a host implements to switch tabs by index.
 */
package com.androidx.lv.base.widget;

/**
 * The bottom tab bar's contract with the screen that hosts the tabs.
 */
public class TabHelper {
    public interface OnTabListener {
        void switchTab(int index);
    }
}
