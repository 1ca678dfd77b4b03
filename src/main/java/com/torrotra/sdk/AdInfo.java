package com.torrotra.sdk;

/**
 * Advertising Information entity
 */
public class AdInfo {
    /**
     * Plain mutable holder: every field starts at Java's default (0 or null) until its setter
     * runs.
     */
    private int code;
    private String message;
    private int width;
    private int height;
    private String name;

    /**
     * No check is made on the link; callers should expect null when it was never set.
     */
    private String link;

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getCode() {
        return code;
    }

    public int getHeight() {
        return height;
    }

    public String getLink() {
        return link;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLink(String link) {
        this.link = link;
    }

    // The config's channel keys, stored in the fields BaseAdManager.addChannel reads them from:
    // channel id in code, app id in message, app secret in name, space id in link, bid type in
    // width, eCPM in height.
    public void setChannelId(int channelId) { this.code = channelId; }
    public void setAppId(String appId) { this.message = appId; }
    public void setAppSecret(String appSecret) { this.name = appSecret; }
    public void setSpaceId(String spaceId) { this.link = spaceId; }
    public void setBidType(int bidType) { this.width = bidType; }
    public void setEcpm(int ecpm) { this.height = ecpm; }
}
