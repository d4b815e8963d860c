/*
 * Lists comments on a photo, each showing the commenter's name in bold ahead of the text, plus a
 * profile picture loaded with Glide. The user's identity is read from shared preferences once,
 * when the adapter is built. During binding, that identity and the shared list of photos the user
 * created decide whether the delete icon appears. A tap on the icon goes to the listener's
 * onDeleteClick with the row position.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.model.DisplayComment
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class CommentAdapater(
    val items: ArrayList<DisplayComment>,
    val context: Context,
    val photoId: Int,
    internal var listener: CustomItemClickListener
) : RecyclerView.Adapter<CommentAdapater.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        val ivprofileShimmer: CircleImageView = view.findViewById(R.id.ivprofileShimmer)
        val ivDelete: ImageView = view.findViewById(R.id.ivDelete)
        val tvFname: TextView = view.findViewById(R.id.tvFname)
        val tVComment: TextView = view.findViewById(R.id.tVComment)

        override fun onClick(v: View) {

        }
    }

    /**
     * These values are read only once, when the adapter is built, so a later change to the stored
     * preferences is not seen by this adapter. UserId falls back to 0 when no "ID" entry exists.
     */
    var myPrefs: MySharedPrefs = MySharedPrefs(context)
    var UserId = myPrefs.getInt(context, "ID", 0)
    var user_name = myPrefs.getString(context, "user_name", "")
    val userId_2 = myPrefs.getString(context, "user_id", "")

    interface CustomItemClickListener {
        fun onDeleteClick(v: View, position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)

        val contactView = inflater.inflate(R.layout.comment_list_item, viewGroup, false)

        return ViewHolder(contactView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.tvFname.text = items[position].username
        // The name and comment are parsed together as HTML. Any markup inside either value is
        // interpreted rather than shown as literal text.
        viewHolder.tvFname.text = HtmlCompat.fromHtml(
            "<b>" + items[position].username + "</b> " + "  " + items[position].comment,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        Glide.with(context).load(items[position].userprofile)
            .into(viewHolder.ivprofileShimmer)

        // The icon is hidden first and only made visible here for rows that pass either check.
        viewHolder.ivDelete.visibility = View.GONE
        viewHolder.ivDelete.setOnClickListener(null)
        // This is the own-comment case. For example, a stored ID of 12 and a comment id of 12 make
        // the icon visible and wire it to onDeleteClick.
        if (UserId == items[position].id ) {
            viewHolder.ivDelete.visibility = View.VISIBLE
            viewHolder.ivDelete.setOnClickListener { v ->
                listener.onDeleteClick(
                    v,
                    position
                )
            }
        }

        // Comments on the user's own photos can be deleted as well
        if (SomeApiCalls.createdPhotosList.size > 0) {
            // Any created photo whose photoid equals the comment's photoid shows the icon. Several
            // matches only reassign the same handler, and an empty list leaves the own-comment
            // result as it was.
            for (i in 0 until SomeApiCalls.createdPhotosList.size) {
                if (SomeApiCalls.createdPhotosList[i].photoid == items[position].photoid) {
                    viewHolder.ivDelete.visibility = View.VISIBLE
                    viewHolder.ivDelete.setOnClickListener { v ->

                        listener.onDeleteClick(
                            v, position
                        )

                    }
                }
            }

        }

    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same position. This
     * keeps the position captured in the delete handler matched to its row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
