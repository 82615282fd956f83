/*
 * One page of StationDetails results with the current page and total page count, in the same shape
 * as CarNum.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

public class SitsBean {

    private int page;
    private int totalPages;
    private List<StationDetails> resultList;

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<StationDetails> getResultList() {
        return resultList;
    }
}
