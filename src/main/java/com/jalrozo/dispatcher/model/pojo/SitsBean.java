package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

/**
 * 站点分页结果
 */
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
