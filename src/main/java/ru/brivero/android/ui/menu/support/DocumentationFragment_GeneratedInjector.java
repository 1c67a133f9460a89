/*
 * Declares the method through which Hilt fills in the injected members of a DocumentationFragment.
 */
package ru.brivero.android.ui.menu.support;

public interface DocumentationFragment_GeneratedInjector {
  void injectDocumentationFragment(DocumentationFragment documentationFragment);
}
