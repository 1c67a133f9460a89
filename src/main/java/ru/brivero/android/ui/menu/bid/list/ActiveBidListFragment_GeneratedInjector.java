/*
 * Declares the entry point through which Hilt injects an ActiveBidListFragment.
 */
package ru.brivero.android.ui.menu.bid.list;

public interface ActiveBidListFragment_GeneratedInjector {
  void injectActiveBidListFragment(ActiveBidListFragment activeBidListFragment);
}
