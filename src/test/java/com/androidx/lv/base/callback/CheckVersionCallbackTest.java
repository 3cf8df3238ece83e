/*
 * Checks that isNewer compares dot-separated parts as numbers: 1.10 is newer than 1.9, an extra
 * part can make a version newer, an equal-looking version is not newer, and null is never newer.
 */
package com.androidx.lv.base.callback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckVersionCallbackTest {

    @Test
    public void versionsCompareByNumberPartByPart() {
        assertTrue(CheckVersionCallback.isNewer("1.10", "1.9"));
        assertTrue(CheckVersionCallback.isNewer("1.0.1", "1.0"));
        assertFalse(CheckVersionCallback.isNewer("1.0", "1.0.0"));
        assertFalse(CheckVersionCallback.isNewer("1.2.0", "1.10.0"));
        assertFalse(CheckVersionCallback.isNewer(null, "1.0.0"));
    }
}
