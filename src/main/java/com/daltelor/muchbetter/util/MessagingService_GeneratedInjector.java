/*
 * Hilt_MessagingService casts its component to this type to inject the MessagingService fields.
 */
package com.daltelor.muchbetter.util;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
