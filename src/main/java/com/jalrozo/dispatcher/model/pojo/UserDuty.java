/*
 * Pairs a list of item strings with a UserStatus; both setters return this, so they can be
 * chained.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

public class UserDuty<T> {

    public List<String> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getItems and toString.
     */
    public UserDuty setItems(List<String> items) {
        this.items = items;
        return this;
    }

    private List <String> items;

    public UserStatus getStatus() {
        return status;
    }

    public UserDuty setStatus(UserStatus status) {
        this.status = status;
        return this;
    }

    private UserStatus status;

    @Override
    public String toString() {
        return "UserDuty{" +
                "items=" + items +
                ", status=" + status +
                '}';
    }
}
