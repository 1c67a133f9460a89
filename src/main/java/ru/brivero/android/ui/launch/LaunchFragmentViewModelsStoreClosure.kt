/*
 * Returns, on each call, the ViewModelStore of whatever owner the producer gives at that moment.
 */
package ru.brivero.android.ui.launch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LaunchFragmentViewModelsStoreClosure(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
