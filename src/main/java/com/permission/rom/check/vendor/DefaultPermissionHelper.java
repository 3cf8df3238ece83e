/*
 * Adds nothing to PermissionHelper; it only passes the splash to the base constructor.
 */
package com.permission.rom.check.vendor;

import com.miveza.cstore.ui.SplashActivity;
import com.permission.rom.check.PermissionHelper;

public class DefaultPermissionHelper extends PermissionHelper {
    public DefaultPermissionHelper(SplashActivity activity) {
        super(activity);
    }
}
