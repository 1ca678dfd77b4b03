/*
 * Holds one image folder's name, photo count, cover image id, folder id and list of PhotoItem
 * entries. It passes itself between Android components by turning the whole object into a Gson
 * JSON string in writeToParcel and rebuilding it from that string in CREATOR.
 */
package com.draleno.album;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class Album implements Parcelable {

    /**
     * Static, so Gson leaves it out of the JSON written to a Parcel.
     */
    public static final long VERSION = 1;
    public String            name;
    /**
     * Kept as a decimal string; the album list screen increments it by parsing and re-formatting
     * it, e.g. "2" becomes "3".
     */
    public String            count;
    public int               coverId;
    public String            bucketId;
    public List<PhotoItem> photos = new ArrayList<>();

    public List<PhotoItem> getPhotos() {
        return photos;
    }

    public int getCoverId() {
        return coverId;
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        // Reads back the single string written by writeToParcel, so both sides must stay in step;
        // Gson rebuilds every field, the PhotoItem list included.
        public Album createFromParcel(Parcel source) {
            Gson g = new GsonBuilder().create();
            String json = source.readString();
            return g.fromJson(json, Album.class);
        }


        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Album(String name, String count, int coverId) {
        this.name = name;
        this.count = count;

        this.coverId = coverId;
    }

    public String getCount() {
        return count;
    }

    public String getBucketId() {
        return bucketId;
    }

    public Album() {
    }

    public String getName() {
        return name;
    }

    public void setPhotos(List<PhotoItem> photos) {
        this.photos = photos;
    }

    public void setCoverId(int coverId) {
        this.coverId = coverId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String toString() {
        return "PhotoAlbum [name=" + name + ", count=" + count + ", bitmap="
                + coverId + ", bitList=" + photos + "]";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Gson g = new GsonBuilder().create();
        String json = g.toJson(this);
        dest.writeString(json);
    }
}
