/*
 * Declares the method through which Hilt fills in the injected members of an SspListFragment.
 */
package ru.brivero.android.ui.ssp;

public interface SspListFragment_GeneratedInjector {
  void injectSspListFragment(SspListFragment sspListFragment);
}
