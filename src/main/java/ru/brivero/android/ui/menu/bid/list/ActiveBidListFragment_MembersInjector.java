/*
 * Fills the resourcesHelper field of an ActiveBidListFragment. injectMembers asks the held
 * Provider for a ResourcesHelper and hands it to the static injectResourcesHelper, which writes
 * the field directly.
 */
package ru.brivero.android.ui.menu.bid.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brivero.android.utils.ResourcesHelper;

public final class ActiveBidListFragment_MembersInjector implements MembersInjector<ActiveBidListFragment> {
  private final Provider<ResourcesHelper> resourcesHelperProvider;

  public ActiveBidListFragment_MembersInjector(Provider<ResourcesHelper> resourcesHelperProvider) {
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  public static MembersInjector<ActiveBidListFragment> create(
      Provider<ResourcesHelper> resourcesHelperProvider) {
    return new ActiveBidListFragment_MembersInjector(resourcesHelperProvider);
  }

  @Override
  public void injectMembers(ActiveBidListFragment instance) {
    // Each call runs a fresh get(), so whether fragments share one helper depends on the
    // provider's scope.
    injectResourcesHelper(instance, resourcesHelperProvider.get());
  }

  public static void injectResourcesHelper(ActiveBidListFragment instance,
      ResourcesHelper resourcesHelper) {
    // A plain field assignment, so the fragment's field cannot be private.
    instance.resourcesHelper = resourcesHelper;
  }
}
