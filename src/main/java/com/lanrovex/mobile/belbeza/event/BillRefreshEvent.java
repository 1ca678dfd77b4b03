package com.lanrovex.mobile.belbeza.event;

/**
 * Posted after an invoice is applied for, so the invoice list reloads.
 */
public class BillRefreshEvent {
}
