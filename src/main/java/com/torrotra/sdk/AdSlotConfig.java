/*
 * Holds the settings of one ad slot as plain mutable fields with getters and setters. Other code
 * reads them when it builds and loads a platform adapter. No setter validates its input, so any
 * int, including zero or a negative value, is stored as given. String fields stay null until they
 * are set.
 */
package com.torrotra.sdk;

/**
 * The config for ad slot
 */
public class AdSlotConfig {
    private String spaceId;
    private String appId;
    private String tagId;
    /**
     * the expected ad width
     */
    private int width;
    /**
     * The expected ad height
     */
    private int height;
    private int priority;
    /**
     * the floor price
     */
    private int bidFloor;
    private int refresh;
    private int timeout;
    private int count;
    /**
     * Selects the platform adapter to create
     */
    private int adType;

    public String getSpaceId() {
        return spaceId;
    }

    public String getAppId() {
        return appId;
    }

    public int getWidth() {
        return width;
    }

    /**
     * NativeAdapterFactory.createAdapter compares this value with the platform constants to pick
     * an adapter class, and gets no adapter when nothing matches.
     */
    public int getAdType() {
        return adType;
    }

    public int getHeight() {
        return height;
    }

    public int getPriority() {
        return priority;
    }

    public int getBidFloor() {
        return bidFloor;
    }

    public String getTagId() {
        return tagId;
    }

    public int getRefresh() {
        return refresh;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getCount() {
        return count;
    }

    /**
     * This and the other setters overwrite the field without checks. Calling one twice keeps only
     * the last value.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setBidFloor(int bidFloor) {
        this.bidFloor = bidFloor;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
