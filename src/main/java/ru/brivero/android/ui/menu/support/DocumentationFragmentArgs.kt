/*
 * Carries one required url argument. toBundle stores it under the key "url", and fromBundle reads
 * it back and requires the key to be present with a non-null value.
 */
package ru.brivero.android.ui.menu.support

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DocumentationFragmentArgs(
    val url: String
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("url", this.url)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentationFragmentArgs {
            bundle.setClassLoader(DocumentationFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A key that is present but holds null fails with its own message, separate from
                // the missing-key case.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return DocumentationFragmentArgs(__url)
        }
    }
}
