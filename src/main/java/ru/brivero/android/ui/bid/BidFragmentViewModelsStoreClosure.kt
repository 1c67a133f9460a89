/*
 * Calls ownerProducer anew on each invocation and returns that owner's current store, so the owner
 * is looked up only when needed.
 */
package ru.brivero.android.ui.bid

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore producer for [BidFragment]'s `viewModels()` delegate.
 */
class BidFragmentViewModelsStoreClosure(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
