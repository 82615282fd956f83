/*
 * Base class for protocol messages that defers to ProtocolMessage, including for toString, and
 * gives subclasses a DEFAULT_LENGTH of 10.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.message;

import com.pelvonix.bluetooth.simplevnmp.entity.ProtocolMessage;

/**
 * 消息基类
 */
public class MessageBase extends ProtocolMessage
{
    private static final long SERIAL_ID = 5318324846650956396L;

    protected static final int DEFAULT_LENGTH = 10;

    @Override
    public String toString()
    {
        return super.toString();
    }
}
