/*
 * Renders each OtherAppBean as a row with its name and a circle-cropped icon loaded by Glide.
 * getView reuses recycled rows through a Holder stored in the view tag. It assigns the shared
 * viewHolder field and then calls MoreAppColor, which colours whichever holder that field points
 * at. Because of that order, MoreAppColor must only run after getView has set viewHolder,
 * otherwise the lateinit access throws.
 */
package com.lanlenor.libs.Adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlenor.libs.Bean.OtherAppBean
import com.lanlenor.libs.R
import com.lanlenor.libs.Utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The list goes to ArrayAdapter for its count and is also kept here for getView's lookups by
 * position.
 */
class OtherAppAapter(context: Context, drawerlist: List<OtherAppBean>) : ArrayAdapter<OtherAppBean>(context, R.layout.list_row_otherapp, drawerlist){
    internal var context: Context = context
    internal var drawerlist: List<OtherAppBean> = drawerlist

    /**
     * Caches a row's child views so that a recycled row skips findViewById.
     */
    inner class Holder {
        var txt: TextView? = null
        var imageViewAndroid: ImageView? = null
        var txtinstall: TextView? = null
        var moreinfolayout: LinearLayout? = null
    }
    /**
     * Holds the holder of the row bound most recently and is overwritten on every getView call.
     */
    internal lateinit var viewHolder: Holder

    /**
     * The install button's background uses the toolbar colour. All three arguments are colour
     * resource IDs.
     */
    fun MoreAppColor(toolbarbg: Int, textcolor:Int, buttontextcolor:Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            viewHolder.txtinstall!!.setTextColor(context.getColor(buttontextcolor))
            viewHolder.txtinstall!!.setBackgroundColor(context.getColor(toolbarbg))
            viewHolder.txt!!.setTextColor(context.getColor(textcolor))
        }else{
            viewHolder.txtinstall!!.setTextColor(context.resources.getColor(buttontextcolor))
            viewHolder.txtinstall!!.setBackgroundColor(context.resources.getColor(toolbarbg))
            viewHolder.txt!!.setTextColor(context.resources.getColor(textcolor))
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var mView = convertView
        val bean = drawerlist[position]
        // A view is inflated only when no recycled view is offered, and its holder is attached as
        // the tag for later reuse.
        if (mView == null) {
            viewHolder = Holder()
            // Passing the parent supplies layout params, and false leaves adding the row to the
            // ListView.
            val inflater = LayoutInflater.from(getContext()).inflate(R.layout.list_row_otherapp, parent, false)
            viewHolder.txt = inflater.findViewById(R.id.txtName)
            viewHolder.imageViewAndroid = inflater.findViewById(R.id.ImageView1)
            viewHolder.txtinstall = inflater.findViewById(R.id.txtinstall)
            mView = inflater
            mView!!.tag = viewHolder
        } else
            viewHolder = mView.tag as Holder

        // Text and colours are set on every bind because a recycled row still shows the previous
        // item's content.
        viewHolder.txt!!.text = bean.name
        MoreAppColor(Utils.Toolbar_Bg, Utils.AppTextName_Color, Utils.ButtonTxt_Color)
        // Glide shows the placeholder until the image loads and replaces any earlier request on a
        // reused ImageView.
        Glide.with(context)
                .load(bean.imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_placeholder))
                .apply(RequestOptions.circleCropTransform())
                .into(viewHolder.imageViewAndroid!!)
        return mView

    }
}
