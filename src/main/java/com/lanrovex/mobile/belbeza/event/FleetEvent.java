package com.lanrovex.mobile.belbeza.event;

import org.greenrobot.eventbus.EventBus;

/**
 *车队 event
 */

public class FleetEvent<T> {
    public Message message;
    public T data;

    public FleetEvent(Message message, T data) {
        this.message = message;
        this.data = data;
    }

    public enum Message {
        driver,
        count,
        homeShowDialog,
        redPaper,
        chooseIdCard,
        ePaySuccess,
        pointback,
        hole,
        single
    }
    /**
     * Wraps the message and data in a FleetEvent and hands it to EventBus.getDefault().post;
     * receivers tell events apart by message.
     */
    public static <T> void post(Message message, T data) {
        EventBus.getDefault().post(new FleetEvent(message, data));
    }

    /**
     * Unchecked cast to whatever type the caller expects; a wrong type fails with
     * ClassCastException at the caller, not here.
     */
    public <T> T getData() {
        if (data != null) {
            return (T) data;
        }
        return null;
    }
}
