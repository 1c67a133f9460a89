/*
 * Declares the single method through which a BidListFragment receives its injected dependencies.
 */
package ru.brivero.android.ui.menu.bid;

public interface BidListFragment_GeneratedInjector {
  void injectBidListFragment(BidListFragment bidListFragment);
}
