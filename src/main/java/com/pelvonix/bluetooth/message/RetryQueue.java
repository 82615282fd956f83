/*
 * Keeps sent messages until a reply with the same codec key arrives, resending them on a timer.
 * enqueue parses the bytes with the channel's codec, stores the message, sends it at once and
 * makes sure a polling thread is running. acknowledge removes the matched message. The thread
 * resends stale messages, drops those out of retries and exits when the list is empty. The
 * channel's codec and listener must be set before use.
 */
package com.pelvonix.bluetooth.message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 发送队列
 *
 */
public class RetryQueue {
    /** 重试队列，注意队列操作需加锁, Message2由Codec生成 */
    List<Message2> pending = new ArrayList<Message2>();

    /**
     * Timeout callbacks are looked up by the codec key of a message when it is dropped; a key with
     * no entry gets no callback.
     */
    Map<String, TimeoutHandler> handlers = new HashMap<String, TimeoutHandler>();

    /**
     * With 3 retries and 3000 ms, a message is sent at most three times. enqueue sets retryCount
     * to 1, two resends take it to 3, and the next check at least 3000 ms later drops it.
     */
    int maxRetries = 3;
    long timeoutMillis = 3000;

    /**
     * True while a polling thread is alive; it is read and written under this queue's monitor.
     */
    boolean running = false;
    Channel channel;

    public RetryQueue(Channel q) {

        channel = q;
    }

    /**
     * 立即发送此消息,
     * @param msg
     */
    private void resend(Message2 msg)
    {
        // Sends are serialized on the listener object, so the enqueue caller, retryMatching and
        // the polling thread never call onMessage concurrently. A listener must be set.
        synchronized (channel.getListener()) {
            // Stamping the time before sending restarts the timeout measured by the polling
            // thread.
            msg.timestamp = System.currentTimeMillis();
            msg.retryCount++;
            channel.getListener().onMessage(msg);
        }
    }

    /**
     * 重发相同消息
     * @param m
     */
    void retryMatching(final Message2 m)
    {
        List<Message2> snapshot;
        // Copying under the lock lets the key comparisons run without blocking enqueue or
        // acknowledge.
        synchronized (pending) {
            snapshot = new ArrayList<Message2>(pending);
        }
        for (Message2 msg : snapshot) {
            if (channel.getCodec().keyOf(msg).equals(channel.getCodec().keyOf(m))) {
                // The message m itself, not the stored one, is sent and has its count and time
                // updated. This happens once for each pending message whose key matches.
                resend(m);
            }
        }
    }

    void enqueue(byte[] msg) {
        if(channel.getCodec()==null)
        {
            throw new RuntimeException("messageAns can not null");
        }
        Message2 message = channel.getCodec().parse(msg);
        channel.getCodec().keyOf(message);
        // 加入队列
        synchronized (pending) {
            // The message is stored before it is sent, so a reply that arrives quickly can still
            // find it and remove it.
            pending.add(message);
        }
        // 立即发送
        resend(message);
        // This is called after the add, so a thread that found the list empty has already cleared
        // running, and a new thread starts.
        startRetryThread();

    }

    /**
     * 服务器应答到达
     * @param msg
     */
    void acknowledge(byte[] msg)
    {
        if(channel.getCodec()==null)
        {
            throw new RuntimeException("MessageAnys can not Null");
        }
        // The reply goes to the response handler before the pending list is touched.
        Message2 ans = channel.getCodec().parseReply(msg);
        Object key = channel.getCodec().keyOf(ans);
        if (channel.getResponseHandler() != null)
            channel.getResponseHandler().match(ans);

        synchronized (pending) {
            for (Iterator<Message2> it = pending.iterator(); it.hasNext();) {
                Object k = channel.getCodec().keyOf(it.next());
                // The key comparison is null-safe. Only the first pending message with an equal
                // key is removed, so two messages sharing a key need two replies.
                if (k == null ? key == null : k.equals(key)) {
                    it.remove();
                    break;
                }
            }
        }
        System.out.println(pending.size());
    }

    /**
     * 检查消息, 失败重发
     */
    private synchronized void startRetryThread() {
        // The method is synchronized on the queue, so only one caller at a time can see running
        // false and start a thread.
        if (running) { return; }
        running = true;

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {

                System.out.println("轮训线程启动" + pending.isEmpty());
                while (true) {
                    List<Message2> snapshot;
                    synchronized (RetryQueue.this) {
                        synchronized (pending) {
                            // The empty check and the clearing of running happen under this
                            // queue's monitor, so they cannot interleave with startRetryThread.
                            if (pending.isEmpty()) {
                                running = false;
                                break;
                            }
                            snapshot = new ArrayList<Message2>(pending);
                        }
                    }
                    System.out.print("notEmpty");
                    for (Message2 msg : snapshot) {
                        long now = System.currentTimeMillis();
                        // Messages sent or resent less than timeoutMillis ago are skipped on this
                        // pass.
                        if (now - msg.timestamp < timeoutMillis) {
                            continue;
                        }

                        if (msg.retryCount < maxRetries){
                            System.out.print("重发消息");
                            // Resending updates the message's timestamp and count, and the scan
                            // moves on to the next message.
                            resend(msg);
                            continue;
                        } else {
                            System.out.print("消息发送操时");
                            // 消息发送超时， 去掉, 并回调
                            synchronized (pending) {
                                pending.remove(msg);
                            }

                            // The message is removed first, so the handler sees a message that is
                            // no longer pending.
                            TimeoutHandler h  = handlers.get(channel.getCodec().keyOf(msg));
                            if (h != null) {
                                h.onTimeout(msg, 300);   // 消息超时
                            }
                        }
                        // After one message is dropped, the scan stops; the rest of the snapshot
                        // waits for the next pass.
                        break;
                    }
                    try {
                        // Passes run about once a second, so a resend or drop can come up to
                        // roughly 1000 ms after the timeout.
                        Thread.currentThread().sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
		System.out.print("轮训线程结束");
            }
        });
        t.start();
    }
}
