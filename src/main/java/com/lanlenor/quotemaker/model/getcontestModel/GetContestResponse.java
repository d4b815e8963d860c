package com.lanlenor.quotemaker.model.getcontestModel;

import java.util.ArrayList;
import java.util.List;

/** Reply of the contest list: the contests are in data.data. */
public class GetContestResponse {
    public Boolean success;
    public String message;
    public Integer errorcode;
    public ContestData data = new ContestData();

    public static class ContestData {
        /**
         * Both levels start empty, so a reply without them yields no contests.
         */
        public List<ContestModel> data = new ArrayList<>();
    }
}
