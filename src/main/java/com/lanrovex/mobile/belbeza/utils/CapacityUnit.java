/*
 * Converts float amounts of a unit into bytes or megabytes using each constant's byte factor.
 */
package com.lanrovex.mobile.belbeza.utils;

/**
 * Memory sizes in bytes and megabytes (1 MB = 1024 * 1024 bytes).
 */
public enum CapacityUnit {
    BYTE(1L),
    MB(1024L * 1024L);

    private final long bytes;

    CapacityUnit(long bytes) {
        this.bytes = bytes;
    }

    public long toByte(float value) {
        // The cast truncates, e.g. MB.toByte(1.5f) gives 1572864.
        return (long) (value * bytes);
    }

    public float toMB(float value) {
        return value * bytes / MB.bytes;
    }
}
