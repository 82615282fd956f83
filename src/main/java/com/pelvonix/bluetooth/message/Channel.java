/*
 * Routes one connection's messages through a codec, a listener and a retry queue. send hands bytes
 * to the queue, which parses them, stores them and transmits them through the listener.
 * handleReply hands reply bytes back for matching, and queueMessage resends pending messages that
 * share a key. A codec must be set before send or handleReply, which otherwise throw.
 */
package com.pelvonix.bluetooth.message;

/**
 * 数据通道， <br>
 * 所有收发数据均通过此通道进行
 *
 */
public class Channel  {

    MessageListener listener;
    /**
     * The queue is created during field initialization and given this channel. It reads the codec,
     * listener and response handler through the channel on every call, so the setters take effect
     * immediately.
     */
    RetryQueue queue = new RetryQueue(this);
    TimeoutHandler responseHandler;
    Codec codec;

    public Channel(MessageListener listener,Codec preCodec) {
        this.listener = listener;
        codec =preCodec;
    }



    public Codec getCodec() {
        return codec;
    }

    public void setCodec(Codec codec) {
        this.codec = codec;
    }

    public MessageListener getListener() {
        return listener;
    }

    public void setListener(MessageListener listener)
    {
        this.listener = listener;
    }

    /**
     * 发送消息
     * @param msg
     */
    public void send(byte[] msg)
    {
        queue.enqueue(msg);
    }

    /**
     * 网络回复进来，此方法经队列调用TimeoutHandler.match
     * @param msg
     */
    public void handleReply(byte[] msg)
    {
        queue.acknowledge(msg);
    }

    /**
     * 重发消息,
     * @param msg
     */
    public void queueMessage(byte[] msg)
    {
        Message2 a = null;
        a =new Message2();
        a.setPayload(msg);
        queue.retryMatching(a);
    }

    /**
     * 网络回复进来，设置超时回调接口
     * @param responseHandler
     */
    public void setResponseHandler( TimeoutHandler responseHandler)
    {
        this.responseHandler =responseHandler;
    }

    public TimeoutHandler getResponseHandler()
    {
        return responseHandler;
    }

}
