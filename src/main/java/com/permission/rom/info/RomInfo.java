/*
 * Holds an immutable pair of strings, a name and a version, set once in the constructor.
 */
package com.permission.rom.info;

/**
 * The ROM's maker and build.
 */
public class RomInfo {
    public final String name;
    public final String version;

    public RomInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
