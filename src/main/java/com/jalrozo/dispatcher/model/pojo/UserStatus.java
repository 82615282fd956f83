/*
 * Holds a single on-duty flag, false until set, behind a setter that returns this for chaining.
 */
package com.jalrozo.dispatcher.model.pojo;

public class UserStatus<T> {
    public boolean isOnDuty() {
        return onDuty;
    }

    public UserStatus setOnDuty(boolean onDuty) {
        this.onDuty = onDuty;
        return this;
    }

    private boolean onDuty;

    @Override
    public String toString() {
        return "UserStatus{" +
                "onDuty=" + onDuty +
                '}';
    }
}
