/*
 * Implemented by the singleton component, which fills MuchBetterApp's injected fields.
 */
package com.daltelor.muchbetter;

/**
 * Hilt_MuchBetterApp casts the singleton component to this type to inject the application.
 */
public interface MuchBetterApp_GeneratedInjector {
  void injectMuchBetterApp(MuchBetterApp muchBetterApp);
}
