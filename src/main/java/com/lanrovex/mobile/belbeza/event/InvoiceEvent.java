package com.lanrovex.mobile.belbeza.event;

/**
 * Posted when the invoice form should be refreshed (e.g. a qualification was added).
 */
public class InvoiceEvent {
}
