/*
 * Generic response wrapper whose data type T is chosen per call; toString shows all three fields
 * and prints null for a missing msg or data.
 */
package com.jalrozo.dispatcher.model.pojo;

/**
 * 接口返回的统一封装：code 1000 为成功，msg 为提示信息，data 为数据
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
