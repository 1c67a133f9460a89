// Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener from the input-mask library,
// which the package registry used by this build does not serve. Written from the app's call
// sites (LoginFragment, FeedbackFragment); it has only the constructors and members they use.
//
// Format syntax: inside brackets `0` = required digit, `9` = optional digit, `A` = required
// letter (Character.isLetter, so Cyrillic and Latin); anything outside brackets is a literal.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

class MaskedTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    private val affinityCalculationStrategy: AffinityCalculationStrategy,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    constructor(
        format: String,
        autocomplete: Boolean,
        field: EditText,
        listener: TextWatcher?,
        valueListener: ValueListener?
    ) : this(format, emptyList(), AffinityCalculationStrategy.PREFIX, autocomplete, field, listener, valueListener)

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private enum class Kind { DIGIT, OPTIONAL_DIGIT, LETTER, LITERAL }

    private class Slot(val kind: Kind, val char: Char = ' ') {
        fun accepts(c: Char) = when (kind) {
            Kind.DIGIT, Kind.OPTIONAL_DIGIT -> c.isDigit()
            Kind.LETTER -> c.isLetter()
            Kind.LITERAL -> c == char
        }
    }

    private class Result(val formatted: String, val extracted: String, val filled: Boolean, val affinity: Int)

    private val masks: List<List<Slot>> = (listOf(primaryFormat) + affineFormats).map(::parse)
    private var editing = false   // true while this listener rewrites the text itself
    private var inserting = false // last change added characters (autocomplete applies only then)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!editing) listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (editing) return
        inserting = count > before
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        reformat(s, autocomplete && inserting)
        listener?.afterTextChanged(s)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && autocomplete) reformat(field.text, true)
    }

    private fun reformat(text: Editable, complete: Boolean) {
        val input = text.toString()
        val result = best(input, complete)
        if (result.formatted != input) {
            editing = true
            try {
                text.replace(0, text.length, result.formatted)
                // Here the caret always jumps to the end of the text. The input-mask library
                // instead sets the selection to the caret position it computes for the edit.
                field.setSelection(field.text.length)
            } finally {
                editing = false
            }
        }
        valueListener?.onTextChanged(result.filled, result.extracted, result.formatted)
    }

    /** Applies every format and keeps the one with the highest affinity (the primary one on ties). */
    private fun best(input: String, complete: Boolean): Result =
        masks.map { apply(it, input, complete) }.reduce { best, next ->
            when (affinityCalculationStrategy) {
                AffinityCalculationStrategy.PREFIX -> if (next.affinity > best.affinity) next else best
            }
        }

    private fun apply(mask: List<Slot>, input: String, complete: Boolean): Result {
        val out = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var affinity = 0
        var dropped = false
        var filled = true
        var appending = complete
        for (slot in mask) {
            if (i >= input.length) {
                // Input used up: with autocomplete append the literals that directly follow.
                if (slot.kind == Kind.LITERAL) {
                    if (appending) out.append(slot.char)
                } else {
                    appending = false
                    if (slot.kind != Kind.OPTIONAL_DIGIT) filled = false
                }
                continue
            }
            when (slot.kind) {
                Kind.LITERAL -> {
                    out.append(slot.char)
                    if (input[i] == slot.char) { i++; if (!dropped) affinity++ }
                }
                Kind.OPTIONAL_DIGIT -> if (slot.accepts(input[i])) {
                    out.append(input[i]); extracted.append(input[i]); i++; if (!dropped) affinity++
                }
                else -> {
                    // Drop characters that do not fit this place.
                    while (i < input.length && !slot.accepts(input[i])) { i++; dropped = true }
                    if (i < input.length) {
                        out.append(input[i]); extracted.append(input[i]); i++; if (!dropped) affinity++
                    } else filled = false
                }
            }
        }
        return Result(out.toString(), extracted.toString(), filled, affinity)
    }

    private fun parse(format: String): List<Slot> {
        val slots = mutableListOf<Slot>()
        var inBrackets = false
        // Inside brackets this stub recognizes only 0, 9 and A. Other bracket characters such as
        // a, _ or - become literal slots, and braces are ordinary literals. In the input-mask
        // library, [a] is an optional letter, [_] and [-] are alphanumerics, and {…} is a constant
        // block kept in the extracted value.
        for (c in format) when {
            c == '[' -> inBrackets = true
            c == ']' -> inBrackets = false
            inBrackets && c == '0' -> slots += Slot(Kind.DIGIT)
            inBrackets && c == '9' -> slots += Slot(Kind.OPTIONAL_DIGIT)
            inBrackets && c == 'A' -> slots += Slot(Kind.LETTER)
            else -> slots += Slot(Kind.LITERAL, c)
        }
        return slots
    }
}
