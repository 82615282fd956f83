/*
 * Carries no data; only the event's type conveys its meaning.
 */
package com.jalrozo.dispatcher.event;

public class RefreshSchedulerTaskEvent {
}
