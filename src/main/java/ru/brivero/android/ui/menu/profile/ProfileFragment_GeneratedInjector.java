/*
 * Declares the method through which Hilt fills in the injected members of a ProfileFragment.
 */
package ru.brivero.android.ui.menu.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
