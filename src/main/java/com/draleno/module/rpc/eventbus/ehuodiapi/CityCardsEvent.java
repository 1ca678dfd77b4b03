/*
 * Pairs one of three Message tags (area, type or status) with a typed payload, so a single event
 * class can carry any of these updates.
 */
package com.draleno.module.rpc.eventbus.ehuodiapi;

public class CityCardsEvent<T> {

    public enum Message {
        area,
        type,
        status
    }

    public Message message;
    public T payload;

    public CityCardsEvent(Message message, T payload) {
        this.message = message;
        this.payload = payload;
    }

    public T getPayload() {
        return payload == null ? null : payload;
    }
}
