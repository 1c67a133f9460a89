/*
 * Declares the single method through which a CompletedBidInfoFragment receives its injected
 * dependencies.
 */
package ru.brivero.android.ui.menu.bid;

public interface CompletedBidInfoFragment_GeneratedInjector {
  void injectCompletedBidInfoFragment(CompletedBidInfoFragment completedBidInfoFragment);
}
