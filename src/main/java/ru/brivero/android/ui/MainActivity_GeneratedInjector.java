/*
 * Declares the one method a component calls to inject a MainActivity's members.
 */
package ru.brivero.android.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
