package com.torrotra.sdk.config;

/**
 * One ad request: the ad space, how long to wait (ms) and the wanted size (px, 0 = any).
 */
public class HXRequestConfig {
    private final String spaceId;
    private int timeout = 5000;
    private int width;
    private int height;

    public HXRequestConfig(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getSpaceId() { return spaceId; }
    public int getTimeout() { return timeout; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
