package com.lanlenor.quotemaker.model;

/** A language from the language list; checked marks a chosen one. */
public class LanguageModel {
    public String language = "";
    /**
     * A primitive int: unset reads as 0. The id is sent and stored as this number.
     */
    public int languageid;
    public boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
