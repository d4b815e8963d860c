/*
 * Shows language names as toggle buttons and keeps the selection in three parallel lists passed in
 * by the caller: labels in categoryArray, on/off flags in selected, and models in languageList.
 * All three are read at the same position, so selected and languageList must be at least as long
 * as categoryArray. Binding colours each button from its flag, and a tap flips the flag, updates
 * selectedList, hands that list to the listener and redraws every row.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.LanguageModel

import java.util.ArrayList

class Language_selectionAdpater(
    var context: Context,
    var categoryArray: ArrayList<String>,
    var selected: ArrayList<Boolean>,
    var languageList: ArrayList<LanguageModel>,
    var listener: CustomItemClickListener
) : RecyclerView.Adapter<Language_selectionAdpater.ViewHolder>() {

    /**
     * Called on every tap with the shared selectedList after that tap has added or removed its
     * language.
     */
    interface CustomItemClickListener {
        fun onItemClick(v: View, position: Int, languages: ArrayList<LanguageModel>)

    }

    interface SelectionClickListener {
        fun onItemClick(v: View, position: Int)

    }

    interface DeleteLanguageListner {
        fun ondeleteLanguage(langId: Int, position: Int)

    }

    interface SelectLanguageistener {
        fun onSelectLanguageClick(v: ArrayList<LanguageModel>, position: Int)

    }

    var buttonTag = ArrayList<Int>()
    var buttontext = ArrayList<String>()
    var selecteditem = ArrayList<String>()

    /**
     * Holds the models of the languages currently turned on, filled both while binding and on
     * taps. This same instance goes to the listener, so the caller sees later changes through its
     * reference.
     */
    var selectedList: ArrayList<LanguageModel> = ArrayList()

    /**
     * Goes up each time a selected row is bound and on each tap that turns a language on, and goes
     * down on a tap that turns one off. Rebinding increments it again, so it is not a count of
     * selected rows; it is used only in the counter > 0 check.
     */
    private var counter: Int = 0


    /**
     * Returns the flag list the caller passed in, as taps have left it.
     */
    fun getSelected(args: ArrayList<Boolean>): ArrayList<Boolean> {

        return selected
    }


    override fun getItemCount(): Int {

        return categoryArray!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<Button>(R.id.txt_cat)!!.text = categoryArray!!.get(position)


        // Binding a selected row also increments counter and appends to selectedList when it is
        // not already there, so each rebind keeps a single entry per selected language.
        if (selected!!.get(position)) {
            holder.itemView.findViewById<Button>(R.id.txt_cat)!!.isSelected = true
            holder.itemView.findViewById<Button>(R.id.txt_cat)!!
                .setTextColor(context.resources.getColor(R.color.white))
            counter++
            if (!selectedList.contains(languageList.get(position))) {
                selectedList.add(languageList.get(position))
            }

        } else {

            holder.itemView.findViewById<Button>(R.id.txt_cat)!!.isSelected = false
            holder.itemView.findViewById<Button>(R.id.txt_cat)!!
                .setTextColor(context.resources.getColor(R.color.fullblack))
        }

        holder.itemView.findViewById<Button>(R.id.txt_cat)!!.setOnClickListener {


            // The button's isSelected state, set during binding from selected, decides whether
            // this tap turns the language on or off.
            if (!holder.itemView.findViewById<Button>(R.id.txt_cat).isSelected) {

                selectedList.add(languageList.get(position))
                listener!!.onItemClick(it, position, selectedList!!)
                selected!!.set(position, true)


                holder.itemView.findViewById<Button>(R.id.txt_cat)!!.isSelected = true
                counter++
                selected!!.set(position, true)
                holder.itemView.findViewById<Button>(R.id.txt_cat)!!.isSelected = true

            } else {
                selectedList.remove(languageList.get(position))
                listener!!.onItemClick(it, position, selectedList!!)

                // The flag and button state are cleared only while counter is positive, but the
                // model has already been removed from selectedList above either way.
                if (counter > 0) {

                    counter--
                    selected!!.set(position, false)
                    holder.itemView.findViewById<Button>(R.id.txt_cat)!!.isSelected = false
                }
            }
            // Redrawing every row runs onBindViewHolder again, which repaints each button's colour
            // from the updated selected flags.
            notifyDataSetChanged()

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.language_text_adpater, parent, false)

        return ViewHolder(v)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        override fun onClick(v: View?) {
            listener.onItemClick(v!!, adapterPosition, selectedList)

        }


    }


}
