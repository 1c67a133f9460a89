/*
 * Shows an inflated layout inside a Material alert dialog. Subclasses and callers fill the exposed
 * title, message and button views. show() then builds the dialog and keeps it, so that dismiss()
 * can close it.
 */
package ru.brivero.android.widgets.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.brivero.android.R

open class Dialog(context: Context, layout: Int = R.layout.widget_dialog) {

    private var alertDialog: AlertDialog? = null

    /**
     * Read only inside show(), so set it before calling show().
     */
    var isCancellable: Boolean = true

    val view: View = LayoutInflater.from(context).inflate(
        layout, null, false
    )

    val title: TextView by lazy {
        view.findViewById<TextView>(R.id.dialogTitle)
    }

    val message: TextView by lazy {
        view.findViewById<TextView>(R.id.dialogMessage)
    }

    val buttonOk: Button by lazy {
        view.findViewById<Button>(R.id.btnOk)
    }

    val buttonCancel: Button? = view.findViewById<Button>(R.id.btnCancel)?.also {
        it.setOnClickListener {
            dismiss()
        }
    }

    fun show(): AlertDialog = MaterialAlertDialogBuilder(view.context)
        .setView(view)
        .setCancelable(isCancellable)
        .show()
        .also { alertDialog = it }

    /**
     * Does nothing before show(). After repeated show() calls, only the latest dialog is closed.
     */
    fun dismiss() = alertDialog?.dismiss() ?: Unit
}
