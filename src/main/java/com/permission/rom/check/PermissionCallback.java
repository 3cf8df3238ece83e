package com.permission.rom.check;

/**
 * Told about the outcome of a vendor permission check; the splash needs no answer back.
 */
public interface PermissionCallback {
}
