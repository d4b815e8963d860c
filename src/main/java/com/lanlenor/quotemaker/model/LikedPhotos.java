package com.lanlenor.quotemaker.model;

/** A quote the user liked. */
public class LikedPhotos {
    public int photo_id;
    public String photo_url;
    /**
     * An int, not a boolean, so test it against a number.
     */
    public int islike;
}
