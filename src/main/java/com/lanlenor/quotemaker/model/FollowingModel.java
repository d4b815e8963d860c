/*
 * Holds one following-list entry with the same shape as the follower model, except that the count
 * field is totalfollowing. The public fields and accessors read and write the same storage, and
 * the ints default to 0.
 */
package com.lanlenor.quotemaker.model;

public class FollowingModel {
    public int id;
    /**
     * isfollow is a plain int here, so an unset value reads as 0 and never as null.
     */
    public int isfollow;
    public String userprofile;
    public String username;
    public int totalfollowing;


    public void setTotalfollowing(int totalfollowing) {
        this.totalfollowing = totalfollowing;
    }
    public int getTotalfollowing() {
        return totalfollowing;
    }

    public void setUserprofile(String userprofile) {
        this.userprofile = userprofile;
    }
    public String getUserprofile() {
        return userprofile;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }
    public int getIsfollow() {
        return isfollow;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        // All values, ints included, are quoted with single quotes; for example, an id of 12
        // prints as id = '12'.
        return "FollowingModel{" +
                "totalfollowing = '" + totalfollowing + '\'' +
                ",userprofile = '" + userprofile + '\'' +
                ",id = '" + id + '\'' +
                ",isfollow = '" + isfollow + '\'' +
                ",username = '" + username + '\'' +
                "}";
    }
}
