/*
 * One row of the weekly top list. Rank and points are text, isblock is an Integer and isfollow a
 * String; the getters expose the id, points, both username fields and the picture.
 */
package com.lanlenor.quotemaker.model;

/** A user of the weekly top list. */
public class TopUser {
    public int id;
    public String rank;
    public String points;
    public Integer isblock;
    public String isfollow;
    public String username;
    public String user_name;
    public String userprofile;

    public int getId() {
        return id;
    }

    public String getPoints() {
        return points;
    }

    public String getUsername() {
        return username;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUserprofile() {
        return userprofile;
    }
}
