/*
 * Declares the injection method that Hilt_OrderVirtualCardActivity calls on its activity
 * component.
 */
package com.daltelor.muchbetter.domain.card;

public interface OrderVirtualCardActivity_GeneratedInjector {
    void injectOrderVirtualCardActivity(OrderVirtualCardActivity orderVirtualCardActivity);
}
