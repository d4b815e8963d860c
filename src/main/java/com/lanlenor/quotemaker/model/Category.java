package com.lanlenor.quotemaker.model;

/** A quote category from the category API; checked marks the one selected on screen. */
public class Category {
    public Integer categoryid;
    /**
     * Name and image start empty, so an unset value reads as blank, not null.
     */
    public String categoryname = "";
    public String categoryimage = "";
    public boolean checked;
}
