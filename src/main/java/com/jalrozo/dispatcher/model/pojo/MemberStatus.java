package com.jalrozo.dispatcher.model.pojo;

/**
 * 组员状态
 */
public class MemberStatus {

    private String userId;
    private String userName;
    private int memberStatus; //0、3 为灰色
    private String memberStatusValue; //状态文字

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public String getMemberStatusValue() {
        return memberStatusValue;
    }
}
