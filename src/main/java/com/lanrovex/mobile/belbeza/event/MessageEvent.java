package com.lanrovex.mobile.belbeza.event;

/**
 * An EventBus message of a given type with its data.
 */
public class MessageEvent<T> {

    public enum Type {
        /**
         * The ID-card photos were chosen.
         */
        chooseIdCard
    }

    public Type key;
    public T data;

    public MessageEvent(Type key, T data) {
        this.key = key;
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
