package com.formatting.size;

/**
 * Units of a byte count, each 1000 times the one before.
 */
public final class ByteUnits {

    public static final String[] UNITS = {"B", "kB", "MB", "GB", "TB"};

    private ByteUnits() {
    }
}
