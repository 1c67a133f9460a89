/*
 * Lets the user pick a Mou code from a grid. setMouList fills the grid, and a tap stores the
 * item's code in code and closes the dialog. show(titleTextId, messageTextId) sets both texts
 * before showing.
 */
package ru.brivero.android.widgets.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ru.brivero.android.R
import ru.brivero.android.dto.Mou

class MeasureDialog(val context: Context) : Dialog(context, R.layout.widget_dialog_measure) {

    /**
     * Stays null until a grid item is tapped, then keeps the last tapped code.
     */
    var code: Long? = null

    fun setMouList(mouList: List<Mou>) {
        val adapter = Adapter(context, R.layout.item_mou, mouList)
        val codeList = view.findViewById<GridView>(R.id.codeList)

        codeList.adapter = adapter
        codeList.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let {
                code = it.code
                dismiss()
            }
        }
    }

    fun show(titleTextId: Int, messageTextId: Int): AlertDialog {

        title.setText(titleTextId)
        message.setText(messageTextId)

        return show()
    }

    class Adapter(context: Context, resource: Int, mouList: List<Mou>) : ArrayAdapter<Mou>(context, resource, mouList) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses convertView when it is a TextView and inflates item_mou otherwise. Each cell
            // shows the Mou code as its text.
            return (convertView as? TextView ?: (LayoutInflater.from(context).inflate(R.layout.item_mou, parent, false) as TextView)).apply {
                getItem(position)?.let { mou ->
                    text = mou.code.toString()
                }
            }
        }
    }
}
