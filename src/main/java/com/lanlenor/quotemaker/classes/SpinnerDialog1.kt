/*
 * Builds and shows a searchable pick-one dialog. The setters only store flags and colours;
 * showSpinerDialog reads them while building the view, so they must be called before it. The
 * dialog holds two lists, all items and the names of checked languages as a preferred section, and
 * both adapters filter on each change of the search box. A tap in either list reports the item
 * with its index in items and closes the dialog.
 */
package com.lanlenor.quotemaker.classes

import android.app.Activity
import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.LanguageModel

/**
 * Searchable list dialog to pick one of [items]. Languages of [languageList] marked checked are
 * listed first as the preferred ones.
 */
class SpinnerDialog1(
    val activity: Activity,
    val items: ArrayList<String>,
    val languageList: ArrayList<LanguageModel>,
    val title: String
) {
    fun interface OnSpinerItemClick {
        fun onClick(item: String, position: Int)
    }

    /**
     * With no listener bound, a tap only closes the dialog.
     */
    private var listener: OnSpinerItemClick? = null
    private var cancellable = false
    private var showKeyboard = false
    /**
     * 0 means "not set" for every colour here: the layout's own colour stays.
     */
    private var titleColor = 0
    private var searchIconColor = 0
    private var searchTextColor = 0
    private var itemColor = 0
    private var itemDividerColor = 0
    private var closeColor = 0

    fun setCancellable(b: Boolean) { cancellable = b }
    fun setShowKeyboard(b: Boolean) { showKeyboard = b }
    fun setTitleColor(c: Int) { titleColor = c }
    fun setSearchIconColor(c: Int) { searchIconColor = c }
    fun setSearchTextColor(c: Int) { searchTextColor = c }
    fun setItemColor(c: Int) { itemColor = c }
    fun setItemDividerColor(c: Int) { itemDividerColor = c }
    fun setCloseColor(c: Int) { closeColor = c }
    fun bindOnSpinerListener(l: OnSpinerItemClick) { listener = l }

    fun showSpinerDialog() {
        val v = activity.layoutInflater.inflate(R.layout.dialog_layout, null)
        val dialog = AlertDialog.Builder(activity).setView(v).create()
        dialog.setCancelable(cancellable)
        v.findViewById<TextView>(R.id.spinerTitle).apply { text = title; if (titleColor != 0) setTextColor(titleColor) }
        if (searchIconColor != 0) v.findViewById<ImageView>(R.id.searchIcon).setColorFilter(searchIconColor)
        val search = v.findViewById<EditText>(R.id.searchBox)
        if (searchTextColor != 0) search.setTextColor(searchTextColor)
        v.findViewById<TextView>(R.id.close).apply {
            if (closeColor != 0) setTextColor(closeColor)
            setOnClickListener { dialog.dismiss() }
        }
        // Preferred names keep the order of languageList.
        val preferred = ArrayList(languageList.filter { it.checked }.map { it.language })
        val lists = listOf(v.findViewById<ListView>(R.id.list) to items, v.findViewById<ListView>(R.id.rv_selectedlangList) to preferred)
        val adapters = lists.map { (list, names) ->
            val adapter = object : ArrayAdapter<String>(activity, R.layout.items_view, R.id.text1, ArrayList(names)) {
                override fun getView(position: Int, convertView: View?, parent: android.view.ViewGroup): View =
                    super.getView(position, convertView, parent).also { if (itemColor != 0) (it as TextView).setTextColor(itemColor) }
            }
            list.adapter = adapter
            if (itemDividerColor != 0) list.divider = android.graphics.drawable.ColorDrawable(itemDividerColor)
            list.dividerHeight = 1
            list.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                val item = adapter.getItem(position)!!
                listener?.onClick(item, items.indexOf(item))
                dialog.dismiss()
            }
            adapter
        }
        // With no checked language, the preferred list, its two headings and the dividing line are
        // hidden, leaving only the full list.
        if (preferred.isEmpty()) for (id in intArrayOf(R.id.rv_selectedlangList, R.id.txt_preffer_language, R.id.txt_other_language, R.id.viewLine))
            v.findViewById<View>(id).visibility = View.GONE
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The same query goes to both adapters, so the two sections filter together.
            override fun afterTextChanged(s: Editable?) = adapters.forEach { it.filter.filter(s) }
        })
        // The keyboard opens with the dialog only when setShowKeyboard(true) was called.
        dialog.window?.setSoftInputMode(
            if (showKeyboard) WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE else WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dialog.show()
    }
}
