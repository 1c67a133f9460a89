/*
 * Declares the method through which Hilt fills in the injected members of a FeedbackFragment.
 */
package ru.brivero.android.ui.menu.support;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
