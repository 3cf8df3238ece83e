/*
 * Builds one RomInfo at class load from Build.MANUFACTURER and Build.DISPLAY.
 */
package com.permission.rom.info;

import android.os.Build;

public class RomUtil {
    public static final RomInfo romInfo = new RomInfo(Build.MANUFACTURER, Build.DISPLAY);
}
