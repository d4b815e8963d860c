/*
 * Reply of a contest's entries; errorcode is text and data starts empty, not null.
 */
package com.lanlenor.quotemaker.model.GetParticipateUsersModel;

import java.util.ArrayList;
import java.util.List;

/** Reply of a contest's entries. */
public class GetParticipateResponse {
    public Boolean success;
    public String message;
    public String errorcode;
    public List<GetParticipateModel> data = new ArrayList<>();
}
