/*
 * Carries one status string; setStatus returns this, so the event can be updated and used in a
 * single chained expression.
 */
package com.jalrozo.dispatcher.event;

public class DispatchTaskEvent {
    private String status;

    public String getStatus() {
        return status;
    }

    public DispatchTaskEvent setStatus(String mStatus) {
        status = mStatus;
        return this;
    }

    public DispatchTaskEvent(String mStatus) {
        status = mStatus;
    }
}
