/*
 * Carries one status string; setStatus returns this, so the status can be changed and the event
 * passed on in one expression.
 */
package com.jalrozo.dispatcher.event;

public class ClearTaskEvent {
    private String status;

    public String getStatus() {
        return status;
    }

    public ClearTaskEvent setStatus(String mStatus) {
        status = mStatus;
        return this;
    }

    public ClearTaskEvent(String mStatus) {
        status = mStatus;
    }
}
