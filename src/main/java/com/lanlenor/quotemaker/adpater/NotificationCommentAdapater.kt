/*
 * Binds DisplayComment entries into rows that show the commenter's name and comment as styled
 * HTML, a timestamp, a Glide-loaded avatar and a delete icon. Tapping a row opens
 * UserCreatedsPhotosActivity for that commenter. Whether the delete icon shows depends on the user
 * values read from MySharedPrefs, a stored notification id and the photos in
 * SomeApiCalls.createdPhotosList. Delete taps go to the listener with the row position, and the
 * listener handles the removal.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.UserCreatedsPhotosActivity
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.model.DisplayComment
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import java.text.DateFormat
import java.util.ArrayList

class NotificationCommentAdapater(
    val items: ArrayList<DisplayComment>,
    val context: Context,
    val photoId: Int,
    internal var listener: CustomItemClickListener
) : RecyclerView.Adapter<NotificationCommentAdapater.ViewHolder>() {
    var myPrefs = MySharedPrefs(context)
    /**
     * These preference values are read once, when the adapter is built, so later preference
     * changes are not seen until a new adapter is made.
     */
    var UserId = myPrefs.getInt(context, "ID", 0)
    var user_name = myPrefs.getString(context, "user_name", "")
    /**
     * UserId and userId would both compile to a getUserId getter, so this one is renamed to keep
     * the JVM signatures apart.
     */
    @get:JvmName("getUserId_2")
    val userId = myPrefs.getString(context, "user_id", "")

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(
            R.layout.notificationcomment_list_item, viewGroup, false
        )
        return ViewHolder(v)
    }



    override fun getItemCount(): Int {
        return items.size
    }

    interface CustomItemClickListener {
        fun onDeleteClick(v: View?, position: Int)
    }
    interface ReplayItemClickListener {
        fun onReplatyClick(v: View, position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The username and comment go into the HTML string without escaping, so any tags inside
        // them are rendered too. Only the username is wrapped in bold.
        holder.tvFname.setText(
            HtmlCompat.fromHtml(
                "<b><font color=#000000><medium>"
                        + items.get((position)).username + "</b> </font></medium><font color=#000>" + items.get(
                    (position)
                ).comment + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        val currentTimeStamp = DateFormat.getDateTimeInstance().format(java.util.Date())

        holder.txt_time.setText(items.get((position)).created_at)

        // The lambda captures the bind-time position, so it reads whatever item sits at that index
        // when the row is tapped.
        holder.main_relatives.setOnClickListener {
            val i = Intent(context, UserCreatedsPhotosActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("user_id", items.get((position)).getId())
            bundle.putString("profile_url", items.get((position)).getUserprofile())
            bundle.putString("user_name", items.get((position)).getUsername())
            i.putExtras(bundle)
            context.startActivity(i)
        }
        var notificationLikeId =
            context?.let { SharePreference.getNotificationLikeId(it, "photouserid") }

        var items_I = items.get(position)
        Glide.with(context!!).load(items_I.userprofile).into(holder.ivprofileShimmer)

        // The stored ID is compared with the comment's id or the notification id. For example, if
        // the stored ID is 5 and the comment id is 5, the icon is shown.
        if (UserId == items.get(position).id || UserId == notificationLikeId) {
            holder.ivDeletes.visibility = View.VISIBLE

            holder.ivDeletes.setOnClickListener { v -> listener!!.onDeleteClick(v, position) }
        } else {

            holder.ivDeletes.visibility = View.GONE
        }
        // Comments on one of the user's own created photos can be deleted as well
        if (SomeApiCalls.createdPhotosList.size>0 ){
            // This loop can only make the icon visible, never hide it. One matching photoid is
            // enough to override the GONE set above.
            for (i in 0 until SomeApiCalls.createdPhotosList.size){
                if (Integer.valueOf(SomeApiCalls.createdPhotosList.get(i).photoid).equals(items.get(position).photoid)){
                    holder.ivDeletes.visibility = View.VISIBLE
                    holder.ivDeletes.setOnClickListener { v -> listener!!.onDeleteClick(v, position) }
                }
            }

        }

    }

    /**
     * Looks up the row's views once per holder, so binding only reuses the cached references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val tvFname = itemView.findViewById<TextView>(R.id.tvFname)

        val txt_time = itemView.findViewById<TextView>(R.id.txt_time)
        val ivDeletes = itemView.findViewById<ImageView>(R.id.ivDeletes)
        val ivprofileShimmer = itemView.findViewById<CircleImageView>(R.id.ivprofileShimmer)
        val main_relatives = itemView.findViewById<RelativeLayout>(R.id.main_relatives)

        override fun onClick(v: View) {



        }

    }

    /**
     * Returning the position as the view type gives every row its own type. A holder is then
     * reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
