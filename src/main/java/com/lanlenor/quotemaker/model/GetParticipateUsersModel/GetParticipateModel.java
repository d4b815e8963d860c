package com.lanlenor.quotemaker.model.GetParticipateUsersModel;

/** An entry of a contest. playAudio marks the entry whose audio is playing. */
public class GetParticipateModel {
    public String participateId = "";
    public String fname = "";
    public String lname = "";
    public String profilePic = "";
    public String rank = "";
    public String text = "";
    public String audio = "";
    public String video = "";
    /**
     * False by default. Every text field starts empty rather than null.
     */
    public boolean playAudio;
}
