/*
 * Declares the one method a component calls to inject a LoginFragment's members.
 */
package ru.brivero.android.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
