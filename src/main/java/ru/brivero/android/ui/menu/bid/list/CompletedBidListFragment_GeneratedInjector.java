/*
 * Declares the entry point through which Hilt injects a CompletedBidListFragment.
 */
package ru.brivero.android.ui.menu.bid.list;

public interface CompletedBidListFragment_GeneratedInjector {
  void injectCompletedBidListFragment(CompletedBidListFragment completedBidListFragment);
}
