package com.lanlenor.quotemaker.loginregisterandupdate;

/** A city of the profile's city picker. */
public class City {
    /**
     * Starts empty, not null; the field is public and can be set directly.
     */
    public String name = "";

    public String getName() {
        return name;
    }
}
