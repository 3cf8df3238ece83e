/*
 * Resolves "device_id" under the app's files dir at class load, so CommonUtils.context must be set
 * before first use.
 */
package com.base.lib.core.utils;

import java.io.File;

import tools.common.base.CommonUtils;

/**
 * The file that keeps a generated device id when the device has no usable id of its own.
 */
public class DeviceIdFile {
    public static final File file = new File(CommonUtils.context.getFilesDir(), "device_id");
}
