/*
 * Looks up strings and colours in a held Context. getString formats only when arguments are given
 * and otherwise does a plain lookup.
 */
package ru.brivero.android.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class ResourcesHelper(private val context: Context) {

    fun getString(@StringRes id: Int, vararg args: Any): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
