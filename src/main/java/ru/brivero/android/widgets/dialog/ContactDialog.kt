/*
 * Bottom sheet offering ways to contact one phone number: a dial button plus three messenger
 * buttons, each shown only when that app's package is installed. The secondary constructor stores
 * the number in the fragment arguments, and a getter reads it back, so it survives recreation
 * through the no-argument constructor. Each button builds a URI containing the number and passes
 * it to openIntent, which logs a failure instead of throwing.
 */
package ru.brivero.android.widgets.dialog

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.brivero.android.R
import ru.brivero.android.utils.Logger

class ContactDialog() : BottomSheetDialogFragment() {

    constructor(phoneNumber: String) : this() {
        arguments = bundleOf(PHONE_NUMBER_KEY to phoneNumber)
    }

    /**
     * Throws when the fragment was created without the phone-number constructor, because the
     * argument is then absent.
     */
    private val phoneNumber: String
        get() = requireArguments().getString(PHONE_NUMBER_KEY)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.widget_dialog_contact, container, false)
        setupView(view)

        return view
    }

    private fun setupView(root: View) {
        root.findViewById<Button>(R.id.btnPhone)
            .setOnClickListener {
                val uri = Uri.parse("tel:$phoneNumber")
                openIntent(uri, Intent.ACTION_DIAL)
            }

        // When the fragment is not attached, context is null and the messenger buttons keep their
        // layout visibility with no click listener.
        context?.let { context ->
            root.findViewById<Button>(R.id.btnWhatsapp)
                .run {
                    // An app that is not installed has its button hidden rather than disabled.
                    if (isPackageInstalled(PACKAGE_WHATSAPP, context.packageManager)) {
                        setOnClickListener {
                            val uri = Uri.parse("https://wa.me/$phoneNumber")
                            openIntent(uri)
                        }
                    } else {
                        visibility = View.GONE
                    }
                }

            root.findViewById<Button>(R.id.btnViber)
                .run {
                    if (isPackageInstalled(PACKAGE_VIBER, context.packageManager)) {
                        setOnClickListener {
                            val uri = Uri.parse("viber://add?number=$phoneNumber")
                            openIntent(uri)
                        }
                    } else {
                        visibility = View.GONE
                    }
                }

            root.findViewById<Button>(R.id.btnTelegram)
                .run {
                    if (isPackageInstalled(PACKAGE_TELEGRAM, context.packageManager)) {
                        setOnClickListener {
                            val uri = Uri.parse("https://t.me/$phoneNumber")
                            openIntent(uri)
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
        }
    }

    /**
     * Only the NameNotFoundException from getPackageInfo marks a package as absent; the returned
     * info itself is ignored.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * ACTION_VIEW is the default; the phone button passes ACTION_DIAL, which opens the dialer with
     * the number filled in.
     */
    private fun openIntent(uri: Uri, action: String = Intent.ACTION_VIEW) {
        try {
            val intent = Intent(action)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on launching intent with uri $uri", e)
        }
    }

    companion object {
        const val TAG = "ContactDialog"
        private const val PHONE_NUMBER_KEY = "phone_number"
        const val PACKAGE_WHATSAPP = "com.whatsapp"
        const val PACKAGE_VIBER = "com.viber.voip"
        const val PACKAGE_TELEGRAM = "org.telegram.messenger"
    }
}
