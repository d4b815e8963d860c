package com.lanlenor.quotemaker.loginregisterandupdate;

/** A state of the profile's state picker. */
public class State {
    /**
     * Starts empty, not null; the state picker sets it before showing it.
     */
    public String name = "";

    public String getName() {
        return name;
    }
}
