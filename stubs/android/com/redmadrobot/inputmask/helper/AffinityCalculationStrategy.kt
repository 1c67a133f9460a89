// Stand-in for com.redmadrobot.inputmask.helper.AffinityCalculationStrategy from the
// input-mask library, which the package registry used by this build does not serve.
// Only the constant the app uses (LoginFragment) is defined.
package com.redmadrobot.inputmask.helper

/** How a format's affinity to the typed text is measured when choosing among affine formats. */
enum class AffinityCalculationStrategy {
    /** Affinity = number of leading input characters the format accepts in order. */
    PREFIX
}
