/*
 * Carries a payload plus the retry count, last send time and key, which RetryQueue reads and
 * updates directly within the package.
 */
package com.pelvonix.bluetooth.message;

/**
 * 通用消息
 */
public  class Message2 {
    private static Message2 sharedInstance;

    byte[] payload;
    int type;

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }

    int retryCount;

    long timestamp;

    String key;
    private Object lock = new Object();


}
