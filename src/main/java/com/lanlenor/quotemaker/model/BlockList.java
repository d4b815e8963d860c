package com.lanlenor.quotemaker.model;

/** A user the signed-in user blocked. */
public class BlockList {
    /**
     * Boxed, so an id that is never set stays null.
     */
    public Integer id;
    public String userName;
    public String username;
    public String userprofile;
}
