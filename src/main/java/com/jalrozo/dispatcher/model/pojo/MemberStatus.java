/*
 * A member's id and name, with the status given twice: as an int code and as ready-made display
 * text in memberStatusValue.
 */
package com.jalrozo.dispatcher.model.pojo;

public class MemberStatus {

    private String userId;
    private String userName;
    private int memberStatus; //0、3 为灰色
    private String memberStatusValue;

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
