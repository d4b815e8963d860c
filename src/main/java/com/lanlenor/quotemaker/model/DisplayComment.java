/*
 * Holds one comment entry as a mutable bean with public fields and paired accessors. There is no
 * explicit constructor, so the int fields start at 0 and the String fields at null until they are
 * set.
 */
package com.lanlenor.quotemaker.model;

public class DisplayComment {

    /**
     * id and commentid are separate int fields; each keeps its own value, and setting one never
     * changes the other.
     */
    public int id;
    public int userid;
    /**
     * created_at is kept as a plain String, so no date parsing or format check happens here.
     */
    public String created_at;
    public String userprofile;
    public String username;
    public String comment;
    public int photoid;
    public int commentid;
    /**
     * A plain int, so it reads as 0 rather than null when never set.
     */
    public int totalLike;


    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public String getCreated_at() {
        return created_at;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
    public int getUserid() {
        return userid;
    }

    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }
    public int getTotalLike() {
        return totalLike;
    }

    public void setUserprofile(String userprofile) {
        this.userprofile = userprofile;
    }
    public String getUserprofile() {
        return userprofile;
    }
    public void setCommentid(int commentid) {
        this.commentid = commentid;
    }
    public int getCommentid() {
        return commentid;
    }

    public void setPhotoid(int photoid) {
        this.photoid = photoid;
    }
    public int getPhotoid() {
        return photoid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getComment() {
        return comment;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername() {
        return username;
    }

    @Override
    public String toString()
    {
        // The debug string leaves out userid and created_at. It labels userprofile as profile_pic
        // and totalLike as totallike, and it wraps even the int values in single quotes, for
        // example commentid = '7'.
        return
                "DisplayComment{" +
                        "totallike = '" + totalLike + '\'' +
                        ",profile_pic = '" + userprofile + '\'' +
                        ",commentid = '" + commentid + '\'' +
                        ",photoid = '" + photoid + '\'' +
                        ",comment = '" + comment + '\'' +
                        ",id = '" + id + '\'' +
                        ",username = '" + username + '\'' +
                        "}";
    }
}
