package com.lanlenor.quotemaker.model;

/** A report of a post by a user. */
public class ReportRequestModel {
    public int userId;
    public int postId;

    /**
     * UserModule.getUserId supplies userId, giving 0 where the user's id is missing.
     */
    public ReportRequestModel(int userId, int postId) {
        this.userId = userId;
        this.postId = postId;
    }
}
