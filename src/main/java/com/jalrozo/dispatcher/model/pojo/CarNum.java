/*
 * One page of vehicle results: the current page, the total page count and that page's VerhicleBean
 * entries.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

public class CarNum {

    private int page;
    private int totalPages;
    private List<VerhicleBean> resultList;

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<VerhicleBean> getResultList() {
        return resultList;
    }
}
