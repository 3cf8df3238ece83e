/*
 * Adds nothing to PermissionHelper; the constructor only forwards the splash to it.
 */
package com.permission.rom.check.vendor;

import com.miveza.cstore.ui.SplashActivity;
import com.permission.rom.check.PermissionHelper;

public class VivoPermissionHelper extends PermissionHelper {
    public VivoPermissionHelper(SplashActivity activity) {
        super(activity);
    }
}
