/*
 * Carries one level record from a JSON response, made up of level names, growth figures and two
 * dates. Gson fills the fields through their @SerializedName keys, and the plain accessors copy
 * and check nothing.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyCustLevelEntity implements Serializable {

    @SerializedName("currentLevel")
    private String currentLevel;
    @SerializedName("currentLevelName")
    private String currentLevelName;
    @SerializedName("nextLevelName")
    private String nextLevelName;
    @SerializedName("growAmount")
    private String growAmount;
    /**
     * nextLevelGrow is the only primitive field, so an absent key gives 0, while growAmount and
     * upGradeGrow are text. Any arithmetic between them needs the strings parsed first, for
     * example Integer.parseInt("120") before comparing the result with nextLevelGrow.
     */
    @SerializedName("nextLevelGrow")
    private int nextLevelGrow;
    @SerializedName("upGradeGrow")
    private String upGradeGrow;
    /**
     * Both dates stay as raw strings in whatever format the response uses. Nothing here parses or
     * validates them, and an absent key leaves null.
     */
    @SerializedName("upGradeDate")
    private String upGradeDate;
    @SerializedName("expireDate")
    private String expireDate;

    public String getCurrentLevel() {
        return currentLevel;
    }

    public String getCurrentLevelName() {
        return currentLevelName;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public String getGrowAmount() {
        return growAmount;
    }

    public int getNextLevelGrow() {
        return nextLevelGrow;
    }

    public String getUpGradeGrow() {
        return upGradeGrow;
    }

    public String getUpGradeDate() {
        return upGradeDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setCurrentLevelName(String currentLevelName) {
        this.currentLevelName = currentLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public void setGrowAmount(String growAmount) {
        this.growAmount = growAmount;
    }

    public void setNextLevelGrow(int nextLevelGrow) {
        this.nextLevelGrow = nextLevelGrow;
    }

    public void setUpGradeGrow(String upGradeGrow) {
        this.upGradeGrow = upGradeGrow;
    }

    public void setUpGradeDate(String upGradeDate) {
        this.upGradeDate = upGradeDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }
}
