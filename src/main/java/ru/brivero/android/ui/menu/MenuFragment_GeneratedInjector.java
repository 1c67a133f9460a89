/*
 * Declares the single method through which a MenuFragment receives its injected dependencies.
 */
package ru.brivero.android.ui.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
