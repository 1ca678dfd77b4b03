package com.lanrovex.mobile.belbeza.event;

/**
 * An EventBus message naming what happened (action) with optional data.
 */
public class EventMessage<T> {
    public String action;
    public T data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
