package com.lanlenor.quotemaker.model;

/** A quote the user made. */
public class CreatedPhotos {
    /**
     * Boxed: it stays null when never set, unlike a primitive.
     */
    public Integer photoid;
    public String photoimage;
    public String photo_url;
}
