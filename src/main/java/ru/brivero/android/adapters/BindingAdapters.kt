/*
 * Extension functions registered as data binding adapters, so custom XML attributes map to
 * visibility, text and button state changes. The binding calls each one again whenever its bound
 * expression changes, so each must give the right result when called repeatedly.
 */
package ru.brivero.android.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import ru.brivero.android.databinding.ItemBidTransferBinding
import ru.brivero.android.dto.TransferInfo
import ru.brivero.android.widgets.ProgressButton

/**
 * GONE drops the view from layout, unlike isVisible below, which uses INVISIBLE and keeps the
 * view's space.
 */
@BindingAdapter("isGone")
fun View.bindIsGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isVisible")
fun View.bindIsVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("isBusy")
fun ProgressButton.bindIsBusy(isBusy: Boolean) {
    setBusy(isBusy)
}

@BindingAdapter("isEnabled")
fun ProgressButton.bindIsEnabled(enabled: Boolean) {
    setEnabledX(enabled)
}

@BindingAdapter("errorText")
fun TextInputLayout.setError(value: String?) {
    error = value
}


@BindingAdapter("textResource")
fun TextView.setTextResource(resId: Int?) {
    // A null or 0 id leaves the current text unchanged instead of clearing it, because 0 is never
    // a valid resource id.
    if (resId != null && resId != 0) {
        setText(resId)
    }
}

@BindingAdapter("transfers")
fun LinearLayout.setTransfers(transfers: List<TransferInfo>?) {
    // The rows are rebuilt on every call, and clearing first keeps old rows from piling up. A null
    // list leaves the layout empty.
    removeAllViews()
    if (transfers == null) {
        return
    }

    // Only completed transfers get a row; for example, three transfers with one completed inflate
    // a single row.
    transfers.filter { it.isCompleted }.forEach { item ->
        val binding = ItemBidTransferBinding.inflate(LayoutInflater.from(context), this, false)
        binding.viewModel = item
        addView(binding.root)
    }
}

@BindingAdapter("textUnderline")
fun TextView.setUnderline(value: Boolean?) {
    // This only ever sets the flag, so false or null does not remove an underline set earlier.
    if (value == true) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
