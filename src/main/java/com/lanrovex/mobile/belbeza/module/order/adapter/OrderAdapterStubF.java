/*
 * An empty final class: it declares no fields, constructors or methods.
 */
package com.lanrovex.mobile.belbeza.module.order.adapter;

public final class OrderAdapterStubF {
}
