/*
 * Fills the resourcesHelper field of a CancelledBidListFragment. injectMembers takes a
 * ResourcesHelper from the held Provider and passes it to the static injectResourcesHelper, which
 * assigns the field directly.
 */
package ru.brivero.android.ui.menu.bid.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brivero.android.utils.ResourcesHelper;

public final class CancelledBidListFragment_MembersInjector implements MembersInjector<CancelledBidListFragment> {
  private final Provider<ResourcesHelper> resourcesHelperProvider;

  public CancelledBidListFragment_MembersInjector(
      Provider<ResourcesHelper> resourcesHelperProvider) {
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  public static MembersInjector<CancelledBidListFragment> create(
      Provider<ResourcesHelper> resourcesHelperProvider) {
    return new CancelledBidListFragment_MembersInjector(resourcesHelperProvider);
  }

  @Override
  public void injectMembers(CancelledBidListFragment instance) {
    // A new get() runs on every injection, so whether fragments share one helper depends on the
    // provider's scope.
    injectResourcesHelper(instance, resourcesHelperProvider.get());
  }

  public static void injectResourcesHelper(CancelledBidListFragment instance,
      ResourcesHelper resourcesHelper) {
    // A plain field assignment, so the fragment's field cannot be private.
    instance.resourcesHelper = resourcesHelper;
  }
}
