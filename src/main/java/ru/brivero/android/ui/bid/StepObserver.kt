/*
 * Turns one SessionState stream into four observable values for a single progress step: title
 * colour, check icon, dot colour and content visibility. On each emission, every mediator compares
 * the state with targetState. When finishState is given, it compares against the range from
 * targetState to finishState instead. The mediators hold no value until the source emits, and they
 * follow the source only while they are being observed.
 */
package ru.brivero.android.ui.bid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.brivero.android.R
import ru.brivero.android.dto.SessionState
import ru.brivero.android.utils.ResourcesHelper

class StepObserver(
    state: LiveData<SessionState>,
    private val targetState: SessionState,
    private val resourcesHelper: ResourcesHelper,
    private val finishState: SessionState? = null
) {
    private val titleColor: MediatorLiveData<Int> = MediatorLiveData()
    private val icon: MediatorLiveData<Int> = MediatorLiveData()
    private val dotColor: MediatorLiveData<Int> = MediatorLiveData()
    private val isContentVisible: MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        titleColor.addSource(state) {
            // The choice between single-state and range mode is made again on each emission, but
            // finishState never changes, so a given instance always takes the same branch.
            titleColor.value = if (finishState == null) {
                getTitleColor(it)
            } else {
                getTitleColor(it, finishState)
            }
        }

        icon.addSource(state) {
            icon.value = if (finishState == null) {
                getIcon(it)
            } else {
                getIcon(it, finishState)
            }
        }

        dotColor.addSource(state) {
            dotColor.value = getDotColor(it)
        }

        // In range mode the content is visible from targetState through finishState inclusive, so
        // at finishState the content stays shown while the icon is already filled.
        isContentVisible.addSource(state) {
            isContentVisible.value = if (finishState == null) {
                it >= targetState
            } else {
                it >= targetState && it <= finishState
            }
        }
    }

    fun getTitleColor(): MediatorLiveData<Int> {
        return titleColor
    }

    fun getIcon(): MediatorLiveData<Int> {
        return icon
    }

    fun getDotColor(): MediatorLiveData<Int> {
        return dotColor
    }

    fun isContentVisible(): MediatorLiveData<Boolean> {
        return isContentVisible
    }

    private fun getTitleColor(
        currentState: SessionState,
        finishState: SessionState,
    ): Int {
        return when {
            // Example with states ordered A<B<C<D, where target is B and finish is D: B and C give
            // primaryVariant, D and later give textPrimary, and A gives textSecondary.
            currentState >= targetState && currentState < finishState -> {
                resourcesHelper.getColor(R.color.primaryVariant)
            }

            currentState >= finishState -> {
                resourcesHelper.getColor(R.color.textPrimary)
            }

            else -> {
                resourcesHelper.getColor(R.color.textSecondary)
            }
        }
    }

    private fun getTitleColor(currentState: SessionState): Int {
        return when {
            // In single-state mode only the exact target state is highlighted, and any later state
            // counts as done.
            targetState == currentState -> resourcesHelper.getColor(R.color.primaryVariant)
            targetState < currentState -> resourcesHelper.getColor(R.color.textPrimary)
            else -> resourcesHelper.getColor(R.color.textSecondary)
        }
    }

    private fun getIcon(
        currentState: SessionState,
        finishState: SessionState,
    ): Int {
        return when {
            // These are the same three bands as the range title colour, so the icon and the colour
            // always change together.
            currentState >= targetState && currentState < finishState -> {
                R.drawable.ic_check_empty
            }

            currentState >= finishState -> {
                R.drawable.ic_check_filled
            }

            else -> {
                R.drawable.ic_check_inactive
            }
        }
    }

    private fun getIcon(currentState: SessionState): Int {
        return when {
            // The conditions mirror the single-state title colour: equal means the check is empty,
            // past means filled, and before means inactive.
            targetState == currentState -> R.drawable.ic_check_empty
            targetState < currentState -> R.drawable.ic_check_filled
            else -> R.drawable.ic_check_inactive
        }
    }

    private fun getDotColor(currentState: SessionState): Int {
        // The dot stays gray up to and including targetState and turns primaryVariant only once
        // the state moves past it. Unlike the title and icon, it ignores finishState.
        return if (targetState >= currentState) {
            resourcesHelper.getColor(R.color.grayLight)
        } else {
            resourcesHelper.getColor(R.color.primaryVariant)
        }
    }
}
