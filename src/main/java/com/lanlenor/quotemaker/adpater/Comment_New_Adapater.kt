/*
 * Lists comments with the name in bold before the text, the stored creation time and a Glide
 * profile picture, and decides per row what can trigger deletion. Identity comes from shared
 * preferences, read once at construction. The shared list of the user's created photos is checked
 * on every bind. A deletion is reported through onDeleteClick with the holder's adapter position,
 * looked up at the moment of the tap.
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

import java.text.DateFormat
import java.util.ArrayList
import java.util.Date

class Comment_New_Adapater(
    val items: ArrayList<DisplayComment>,
    val context: Context,
    val photoId: Int,
    internal var listener: CustomItemClickListener
) : RecyclerView.Adapter<Comment_New_Adapater.ViewHolder>() {

    /**
     * These values are read once, when the adapter is built. UserId falls back to 0 when no "ID"
     * entry exists.
     */
    var myPrefs: MySharedPrefs = MySharedPrefs(context)
     var UserId = myPrefs.getInt(context, "ID", 0)
    var user_name = myPrefs.getString(context, "user_name", "")
    val userId_2 = myPrefs.getString(context, "user_id", "")

    interface CustomItemClickListener {
        fun onDeleteClick(v: View?, position: Int)
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val ivprofileShimmer: CircleImageView = view.findViewById(R.id.ivprofileShimmer)
        val ivDeletes: ImageView = view.findViewById(R.id.ivDeletes)

        val tvFname: TextView = view.findViewById(R.id.tvFname)
        val txt_time: TextView = view.findViewById(R.id.txt_time)

        override fun onClick(v: View) {

        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.comment_new_list_item,
                null
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The name and comment are parsed as one HTML string with mode flag 0. The name renders
        // bold ahead of the comment, and any markup inside either value is interpreted.
        holder.tvFname.text = HtmlCompat.fromHtml("<b>" +
                "<font color=#000000><medium>" + items[position].username + "</b> </font></medium>" +
                "<font color=#000>" + items[position].comment + "</font>", 0
        )

        DateFormat.getDateTimeInstance().format(Date())
        // created_at is shown exactly as stored, with no date formatting applied.
        holder.txt_time.text = items[position].created_at

        Glide.with(context).load(items[position].userprofile)
            .into(holder.ivprofileShimmer)

        // Click state is cleared and the icon hidden before the checks run, because a recycled
        // holder may still carry the handler from its previous bind.
        holder.itemView.setOnClickListener(null)
        holder.itemView.isClickable = false
        holder.ivDeletes.setOnClickListener(null)
        holder.ivDeletes.visibility = View.GONE

        // For the user's own comment, the whole row becomes the delete trigger rather than the
        // icon, which stays hidden unless the photo check below also matches.
        if (UserId == items[position].id) {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // adapterPosition is read at tap time, so it reflects insertions and removals
                    // since the bind. It is NO_POSITION (-1) while a layout update is pending.
                    listener.onDeleteClick(
                        v,
                        holder.adapterPosition
                    )
                }

            })
        }

        if (SomeApiCalls.createdPhotosList.size > 0) {
            for (i in 0 until SomeApiCalls.createdPhotosList.size) {
                // Comments on a photo the user created show the delete icon, matched by photoid.
                // Extra matches only set the same handler again.
                if (SomeApiCalls.createdPhotosList[i].photoid == items[position].photoid) {
                    holder.ivDeletes.visibility = View.VISIBLE
                    holder.ivDeletes.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            listener.onDeleteClick(v, holder.adapterPosition)

                        }
                    })

                }
            }
        }
    }

    /**
     * Returning the position gives each row its own view type; bind also resets the delete handler
     * and icon, so a reused holder never keeps another comment's.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
