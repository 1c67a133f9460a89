/*
 * Declares the hook a component implements to fill LocationService's injected fields.
 */
package ru.brivero.android.services;

public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}
