package com.lanrovex.mobile.belbeza.event;

/**
 * Posted when a charge order starts, stops or is paid, so screens showing the current order
 * reload it.
 */
public class ChargeOrderChangedEvent {
}
