/*
 * Adds nothing to PermissionHelper; the constructor only forwards the splash to it.
 */
package com.permission.rom.check.vendor;

import com.miveza.cstore.ui.SplashActivity;
import com.permission.rom.check.PermissionHelper;

public class OPPOPermissionHelper extends PermissionHelper {
    public OPPOPermissionHelper(SplashActivity activity) {
        super(activity);
    }
}
