/*
 * Lists the chosen languages by name in a RecyclerView. Rows reuse the item_language layout, but
 * each row's checkbox is hidden, so a row shows only the language text. The DeleteLanguageListner
 * is stored when the adapter is created.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.LanguageModel

class SelectedLanguageAdpater (
    var context: Context,
    var selectedLangArray: ArrayList<LanguageModel>,
    var listener: DeleteLanguageListner
) : RecyclerView.Adapter<SelectedLanguageAdpater.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with false lets the parent supply layout parameters while
        // RecyclerView attaches the view itself.
        val v: View =
            LayoutInflater.from(context).inflate(R.layout.item_language, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return selectedLangArray.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This is set on every bind, so a recycled holder never shows the checkbox.
        holder.check_lang.visibility = View.GONE
        holder.txt_language.text = selectedLangArray[position].language

        holder.txt_language.setOnClickListener {

        }
    }

    /**
     * Takes a language id and the row position.
     */
    interface DeleteLanguageListner {
        fun ondeleteLanguage(langId: Int, position: Int)
    }

    inner class ViewHolder(@NonNull view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * Both views are looked up once per holder rather than on each bind.
         */
        val txt_language: TextView = view.findViewById(R.id.txt_language);
        val check_lang: CheckBox = view.findViewById(R.id.check_lang)


        override fun onClick(v: View) {
        }
    }
}
