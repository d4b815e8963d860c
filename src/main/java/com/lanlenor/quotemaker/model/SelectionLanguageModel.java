package com.lanlenor.quotemaker.model;

/** A language chip the user selected. */
public class SelectionLanguageModel {
    /**
     * The same id number as LanguageModel.languageid, with no checked flag.
     */
    public int languageid;
    public String language;
}
