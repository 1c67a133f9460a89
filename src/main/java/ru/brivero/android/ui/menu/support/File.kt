/*
 * Holds a picked attachment's URI, display name and size in bytes.
 */
package ru.brivero.android.ui.menu.support

import android.net.Uri

data class File(
    val uri: Uri,
    val name: String,
    val size: Long
)
