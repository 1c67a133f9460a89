/*
 * Declares the entry point through which Hilt injects a CancelledBidListFragment.
 */
package ru.brivero.android.ui.menu.bid.list;

public interface CancelledBidListFragment_GeneratedInjector {
  void injectCancelledBidListFragment(CancelledBidListFragment cancelledBidListFragment);
}
