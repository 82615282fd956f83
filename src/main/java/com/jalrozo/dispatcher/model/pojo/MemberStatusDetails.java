/*
 * A member's name and the list of status detail strings to show for them, read-only.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

public class MemberStatusDetails {

    private String userName;
    private List<String> memberDetailsStatusValues;

    public String getUserName() {
        return userName;
    }

    public List<String> getMemberDetailsStatusValues() {
        return memberDetailsStatusValues;
    }
}
