package com.jalrozo.dispatcher;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.jalrozo.dispatcher";
    public static final String BUILD_TYPE = "debug";
    public static final String SSL = "debug";
    public static final boolean LOG_DEBUG = true;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 16;
    public static final String VERSION_NAME = "1.9.1";
}
