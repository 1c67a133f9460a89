/*
 * Declares an interface whose single method takes a BriveRoApplication instance to inject into.
 */
package ru.brivero.android;

public interface BriveRoApplication_GeneratedInjector {
  void injectBriveRoApplication(BriveRoApplication briveRoApplication);
}
