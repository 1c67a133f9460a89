/*
 * Declares the single method through which an ActiveBidInfoFragment receives its injected
 * dependencies.
 */
package ru.brivero.android.ui.menu.bid;

public interface ActiveBidInfoFragment_GeneratedInjector {
  void injectActiveBidInfoFragment(ActiveBidInfoFragment activeBidInfoFragment);
}
