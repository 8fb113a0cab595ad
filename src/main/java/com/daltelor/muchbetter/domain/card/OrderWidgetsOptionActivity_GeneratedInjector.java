/*
 * Declares the injection method that Hilt_OrderWidgetsOptionActivity calls on its activity
 * component.
 */
package com.daltelor.muchbetter.domain.card;

public interface OrderWidgetsOptionActivity_GeneratedInjector {
    void injectOrderWidgetsOptionActivity(OrderWidgetsOptionActivity orderWidgetsOptionActivity);
}
