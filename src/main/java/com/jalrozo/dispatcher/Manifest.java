package com.jalrozo.dispatcher;

/**
 * Custom permission named from the application id com.jalrozo.dispatcher.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission required for JPush SDK.
     */
    public static final String JPUSH_MESSAGE="com.jalrozo.dispatcher.permission.JPUSH_MESSAGE";
  }
}
