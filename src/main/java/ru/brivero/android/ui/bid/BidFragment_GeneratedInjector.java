/*
 * Declares the one method a component calls to inject a BidFragment's members.
 */
package ru.brivero.android.ui.bid;

public interface BidFragment_GeneratedInjector {
  void injectBidFragment(BidFragment bidFragment);
}
