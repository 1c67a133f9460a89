/*
 * Builds the navigation action from login to launch, carrying the asService flag as a Bundle
 * argument under the key "asService".
 */
package ru.brivero.android.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.brivero.android.R

/**
 * Cannot be instantiated; callers use only the companion factory, which hides the concrete action
 * type.
 */
class LoginFragmentDirections private constructor() {
    private data class ActionLoginFragmentToLaunchFragment(
        val asService: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_launchFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("asService", this.asService)
            return result
        }
    }

    companion object {
        fun actionLoginFragmentToLaunchFragment(asService: Boolean = false): NavDirections =
            ActionLoginFragmentToLaunchFragment(asService)
    }
}
