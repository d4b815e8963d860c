package com.lanlenor.quotemaker.loginregisterandupdate;

/** A country of the profile's country picker. */
public class Country {
    /**
     * Starts empty, not null; the field is public and can be set directly.
     */
    public String name = "";

    public String getName() {
        return name;
    }
}
