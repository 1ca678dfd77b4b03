package com.draleno.album;

import java.io.Serializable;

/**
 * One picture of the media store: its id, file path, the time it was taken, and whether it is
 * picked.
 */
public class PhotoItem implements Serializable {

    private final int photoID;
    private final String photoPath;
    private final String photoTime;
    private boolean select;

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

    /**
     * Whether the user has picked this picture.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
