// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): the requested ad size.
package com.ubix.ssp.open;

public class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
