package com.lanlenor.quotemaker.model.participatenow;

/** Reply of taking part in a contest. */
public class ParticipateResponse {
    public Boolean success;
    public String message;
    /**
     * An Integer here, but a String in GetParticipateResponse.
     */
    public Integer errorcode;
}
