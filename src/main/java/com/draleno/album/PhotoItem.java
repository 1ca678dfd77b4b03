package com.draleno.album;

import java.io.Serializable;

/**
 * One picture of the media store: its id, file path and the time it was taken.
 */
public class PhotoItem implements Serializable {

    private final int photoID;
    private final String photoPath;
    private final String photoTime;

    public PhotoItem(int photoID, String photoPath, String photoTime) {
        this.photoID = photoID;
        this.photoPath = photoPath;
        this.photoTime = photoTime;
    }

    public int getPhotoID() {
        return photoID;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhotoTime() {
        return photoTime;
    }
}
