/*
 * Holds one follower-list entry as a mutable bean with public fields and paired accessors. Built
 * with the implicit constructor, its ints start at 0 and its Strings at null.
 */
package com.lanlenor.quotemaker.model;

public class FollowersModel {

    public int id;
    /**
     * Here isfollow is an int, while DuplicatePhotos stores isfollow as a String, so moving a
     * value between the two needs a conversion.
     */
    public int isfollow;
    public String userprofile;
    public String username;
    public int totalfollower;


    public void setTotalfollower(int totalfollower) {
        this.totalfollower = totalfollower;
    }
    public int getTotalfollower() {
        return totalfollower;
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
        // Every value appears inside single quotes, ints included, and totalfollower is listed
        // first; with the defaults, the output begins totalfollower = '0'.
        return "FollowersModel{" +
                "totalfollower = '" + totalfollower + '\'' +
                ",userprofile = '" + userprofile + '\'' +
                ",id = '" + id + '\'' +
                ",isfollow = '" + isfollow + '\'' +
                ",username = '" + username + '\'' +
                "}";
    }
}
