/*
 * Holds one page of a paged reply: the page number, the page size and a result payload of
 * caller-chosen type T, all read and written through plain accessors.
 */
package com.jalrozo.dispatcher.model.pojo;

/**
 * 请求的基体实体
 *
 * @param <T> 返回数据结果的类型
 */
public class BaseResponse<T> {

    /**
     * 表示当前请求第几页
     */
    private int page;
    private int pageSize;

    /**
     * 返回的数据结果
     */
    private T resultList;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public T getResultList() {
        return resultList;
    }

    public void setResultList(T resultList) {
        this.resultList = resultList;
    }

    public int getPage() {
        return page;
    }

    /**
     * Returns this so calls can be chained, but typed as the raw BaseResponse.
     */
    public BaseResponse setPage(int mPage) {
        page = mPage;
        return this;
    }
}
