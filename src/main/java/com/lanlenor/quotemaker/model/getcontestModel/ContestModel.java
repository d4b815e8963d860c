/*
 * Serializable, so it can be put into a Bundle or Intent extra; text fields default to empty
 * strings and participate to false.
 */
package com.lanlenor.quotemaker.model.getcontestModel;

import java.io.Serializable;

/** A contest of the contest list. */
public class ContestModel implements Serializable {
    public int id;
    public String contestId = "";
    public String title = "";
    public String description = "";
    public String type = "";
    public String status = "";
    public String startdate = "";
    public String enddate = "";
    public String fees = "";
    public String coverImage = "";
    public boolean participate;
}
