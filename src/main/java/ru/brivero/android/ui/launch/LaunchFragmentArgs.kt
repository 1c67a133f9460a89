/*
 * Carries the launch screen's single boolean argument, asService, through a Bundle; toBundle
 * always writes it, and fromBundle restores it or falls back to false.
 */
package ru.brivero.android.ui.launch

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LaunchFragmentArgs(
    val asService: Boolean = false
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("asService", this.asService)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LaunchFragmentArgs {
            bundle.setClassLoader(LaunchFragmentArgs::class.java.classLoader)
            val __asService : Boolean
            // Checking the key first keeps a missing argument at false, matching the constructor
            // default.
            if (bundle.containsKey("asService")) {
                __asService = bundle.getBoolean("asService")
            } else {
                __asService = false
            }
            return LaunchFragmentArgs(__asService)
        }
    }
}
