/*
 * Fills the resourcesHelper field of a CompletedBidListFragment. injectMembers takes a
 * ResourcesHelper from the held Provider and passes it to the static injectResourcesHelper, which
 * assigns the field directly.
 */
package ru.brivero.android.ui.menu.bid.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brivero.android.utils.ResourcesHelper;

public final class CompletedBidListFragment_MembersInjector implements MembersInjector<CompletedBidListFragment> {
  private final Provider<ResourcesHelper> resourcesHelperProvider;

  public CompletedBidListFragment_MembersInjector(
      Provider<ResourcesHelper> resourcesHelperProvider) {
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  public static MembersInjector<CompletedBidListFragment> create(
      Provider<ResourcesHelper> resourcesHelperProvider) {
    return new CompletedBidListFragment_MembersInjector(resourcesHelperProvider);
  }

  @Override
  public void injectMembers(CompletedBidListFragment instance) {
    // A new get() runs on every injection, so whether fragments share one helper depends on the
    // provider's scope.
    injectResourcesHelper(instance, resourcesHelperProvider.get());
  }

  public static void injectResourcesHelper(CompletedBidListFragment instance,
      ResourcesHelper resourcesHelper) {
    // A plain field assignment, so the fragment's field cannot be private.
    instance.resourcesHelper = resourcesHelper;
  }
}
