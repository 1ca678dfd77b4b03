/*
 * Holds a level code, a level name and a list of Interest items, each bound by @SerializedName.
 * Gson builds the list elements as Interest from the generic field type.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QueryInterestByLevelEntity implements Serializable {

    /**
     * If "interests" is missing, this stays null instead of becoming an empty list. The getter
     * returns the stored list itself.
     */
    @SerializedName("interests")
    private List<Interest> interests;

    @SerializedName("level")
    private String level;

    @SerializedName("levelName")
    private String levelName;

    public List<Interest> getInterests() {
        return interests;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setInterests(List<Interest> interests) {
        this.interests = interests;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
