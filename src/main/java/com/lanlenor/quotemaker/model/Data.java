package com.lanlenor.quotemaker.model;

import java.util.List;

/** The paged data object of a list reply. */
public class Data {
    /**
     * The entries of one page, and next_page_url for where the next starts.
     */
    public List<BlockList> data;
    public String next_page_url;
    public Integer total;
}
