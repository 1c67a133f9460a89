package ru.brivero.android.ui.menu.support;

/**
 * Declares the method through which Hilt fills in the injected members of a SupportFragment.
 */
public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
