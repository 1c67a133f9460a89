/*
 * Declares the one method a component calls to inject a LaunchFragment's members.
 */
package ru.brivero.android.ui.launch;

public interface LaunchFragment_GeneratedInjector {
  void injectLaunchFragment(LaunchFragment launchFragment);
}
