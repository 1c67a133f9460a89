/*
 * Each invoke call asks the wrapped fragment afresh for its location, so a
 * BaseViewModel.getLocation value can delegate to it.
 */
package ru.brivero.android.ui

import ru.brivero.android.dto.Point

/**
 * Ссылка на BaseFragment.getLocation в виде suspend-функции.
 */
internal class BaseFragmentSetupLocationProviderClosure(private val receiver: BaseFragment) : suspend () -> Point? {
    override suspend fun invoke(): Point? {
        return receiver.getLocation()
    }
}
