/*
 * Shows a list of user-created photo posts in a RecyclerView and gives every sixth row, from
 * position 3 on, a banner ad above that row's post. Each bind reads the login flag and the stored
 * user id from MySharedPrefs, abbreviates the like and comment counts, and loads the avatar and
 * photo with Glide. Clicks on the row's controls go to the CustomItemClickListener with the bound
 * position, so the host screen does the real work. A double tap shows a heart overlay that
 * ResetDoubleTapRunnable hides again one second later on the main looper.
 */
package com.lanlenor.quotemaker.adpater

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.FullScreenImageActivity
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.model.UserCreatedPhotoModel
import com.lanlenor.quotemaker.tools.DoubleClickListener
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The items list is read by index on every bind and in every click handler, so the host must
 * change it and notify the adapter together. profilePic is one URL used for the avatar of every
 * row, and width, which defaults to the value PrefHandler stores, sets the square size photos are
 * decoded at.
 */
class UserPostAdapater(
    val items: ArrayList<UserCreatedPhotoModel>,
    var profilePic: String,
    val context: Context,  internal var listener: CustomItemClickListener, var width: Int = PrefHandler(context).getWidth()

): RecyclerView.Adapter<UserPostAdapater.ViewHolder>()  {

    /**
     * Preferences are the only source of login state and the current user's id, which are read
     * with the keys "isLogin" and "ID".
     */
    var myPrefs = MySharedPrefs(context)
    /**
     * The two view-type codes, 0 for ad rows and 1 for plain rows, are what getItemViewType
     * returns and what onCreateViewHolder compares against.
     */
    var AD_TYPE = 0
    var contentType = 1
    /**
     * Read once when the adapter is built, and used only for the like checkbox state, so a later
     * login is not reflected there until a new adapter is made.
     */
    val isLogin = myPrefs.getBoolean(context, "isLogin", false)
    /**
     * Refreshed at the start of every bind, and read by the double-tap handler when the tap
     * happens.
     */
    var isloging = false


    @SuppressLint("SuspiciousIndentation")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Runs on each holder creation, before any AdView is built and loaded.
        MobileAds.initialize(context) {}
        // The view type decides the layout. Ad rows get a fresh AdView that requests its banner as
        // soon as it is created, above a photo_list_item; content rows inflate photo_list_item.
        return if (viewType == AD_TYPE) {
                val adView = AdView(context)
                // The banner spans the full width and is at most 400 dp tall.
                adView.setAdSize(AdSize.getInlineAdaptiveBannerAdSize(AdSize.FULL_WIDTH, 400))
                adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                val adRequest = AdRequest.Builder().build()

                adView.loadAd(adRequest)
                // The banner sits above the row's own post, so no item of the list is left out.
                ViewHolder(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(adView)
                    // Inflating with this LinearLayout as parent but without attaching gives the
                    // post view the LinearLayout's layout params before it is added below the
                    // banner.
                    addView(LayoutInflater.from(context).inflate(R.layout.photo_list_item, this, false))
                })

        } else {
            // attachToRoot is false because RecyclerView adds the item view to itself.
            val inflater = LayoutInflater.from(context).inflate(R.layout.photo_list_item, parent, false)

            ViewHolder(inflater)
        }

    }
    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(rvHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Ad rows show their item below the banner, so every row is bound.
            isloging= myPrefs.getBoolean(context, "isLogin", false)
            // Written on every bind, so the stored value is the id of the row bound most recently,
            // not necessarily the row the user later acts on.
            myPrefs.setInt(context, "user_id_reports", items[position].id)
            rvHolder.imglink_copys?.setOnClickListener {
                copyTextToClipboard(position)
            }

            // The post's id is compared with the signed-in user's id: the owner gets the delete
            // icon and others get the user-report icon. imgReport is hidden either way.
            val getID = items[position].id
            val userID: Int = myPrefs.getInt(context, "ID",0)
            if (userID == getID) {
                rvHolder.imgReport?.setVisibility(View.GONE)
                rvHolder.imgReportuser?.setVisibility(View.GONE)
                rvHolder.user_img_delete?.setVisibility(View.VISIBLE)
            } else if (userID != getID) {
                rvHolder.imgReport?.setVisibility(View.GONE)
                rvHolder.imgReportuser?.setVisibility(View.VISIBLE)
                rvHolder.user_img_delete?.setVisibility(View.GONE)
            }

            // Zero comments shows an empty label. Otherwise integer division abbreviates:
            // 2,500,000 gives "2m", 1,500,000 gives "1500k" because 1,500,000 / 1,000,000 is 1 and
            // not above 1, 2,345 gives "2k" and 1,999 stays "1999".
            if (items[position].totalcomment == 0) {
                rvHolder.user_tvTotaleComments?.setText("")
            } else {
                val abb = items[position].totalcomment.toString()
                val value1: Int
                value1 = abb.toInt()
                if (Math.abs(value1 / 1000000) > 1) {
                    val value2: Int = value1 / 1000000
                    rvHolder.user_tvTotaleComments?.setText(value2.toString() + "m")
                } else if (Math.abs(value1 / 1000) > 1) {
                    val value2: Int = value1 / 1000
                    rvHolder.user_tvTotaleComments?.setText(value2.toString() + "k")
                } else {
                    rvHolder.user_tvTotaleComments?.setText(abb)

                }
            }
            // The like label is set to fullblack whatever islike holds, and zero likes show an
            // empty label.
            if (items[position].totallike == 0) {
                if (items[position].islike == 1) {
                    rvHolder.user_tvTotalLikes?.setTextColor(context.resources.getColor(R.color.fullblack))
                } else {
                    rvHolder.user_tvTotalLikes?.setTextColor(context.resources.getColor(R.color.fullblack))
                }
                rvHolder.user_tvTotalLikes?.setText("")
            } else {
                if (items[position].islike == 1) {
                    rvHolder.user_tvTotalLikes?.setTextColor(context.resources.getColor(R.color.fullblack))
                } else {
                    rvHolder.user_tvTotalLikes?.setTextColor(context.resources.getColor(R.color.fullblack))
                }
                // Same abbreviation as the comment count, e.g. 3,400 likes becomes "3k" here.
                val abb = items[position].totallike.toString()
                val value1: Int
                var value2: Int
                value1 = abb.toInt()
                if (Math.abs(value1 / 1000000) > 1) {
                    value2 = value1 / 1000000
                    rvHolder.user_tvTotalLikes?.setText(value2.toString() + "m")
                } else if (Math.abs(value1 / 1000) > 1) {
                    value2 = value1 / 1000
                    rvHolder.user_tvTotalLikes?.setText(value2.toString() + "k")
                } else {
                    rvHolder.user_tvTotalLikes?.setText(abb)
                }
            }

            // The checkbox is ticked only when the user was logged in at construction and the post
            // is liked. It is set on every bind so recycled rows don't keep an old tick.
            if (isLogin == true) {
                if (items[position].islike == 1) {
                    rvHolder.user_imgLikes?.setChecked(true)
                } else {
                    rvHolder.user_imgLikes?.setChecked(false)
                }
            } else {
                rvHolder.user_imgLikes?.setChecked(false)
            }

            val imageView = rvHolder.user_ivprofile
            if (imageView != null) {
                Glide.with(context).load(profilePic).timeout(5000).into(imageView)
            }

            // The name views are set only for a non-empty username. Otherwise a recycled row keeps
            // the text it had before.
            if (items[position].username.length > 0) {
                rvHolder.user_txt_name?.setText(items[position].username)
                rvHolder.user_txt_user_name?.setText(items[position].user_name)
            }
            // Low-resolution variant of the photo, used as thumbnail while the full image loads
            var image_url = ""
            if (items[position].photoimage.contains("w_600")) {

                // For example a URL with "/w_600/" in its path becomes one with "/w_50/", which
                // Glide loads as the thumbnail.
                image_url = items[position].photoimage.replace("w_600", "w_50")
            }


            val ivFood = rvHolder.user_img_quotes
            if (ivFood != null) {
                // The photo is decoded at width × width pixels with a 5000 ms timeout, and
                // placeholderphoto shows until either the thumbnail or the full image arrives.
                Glide.with(context).load(items[position].photoimage)
                    .timeout(5000)
                    .thumbnail(Glide.with(context).load(image_url))
                    .placeholder(R.drawable.placeholderphoto)
                    .apply(RequestOptions().override(width, width)).into(ivFood)
            }
            // All handlers set below capture the position passed to this bind and index items with
            // it when they fire.
            rvHolder.itemView.setOnClickListener(object : DoubleClickListener() {

                // A single tap opens the full-screen viewer with the photo URL in the
                // "ShowFullImage" extra.
                override fun onSingleClick(v: View) {
                    val intent = Intent(context, FullScreenImageActivity::class.java)
                    intent.putExtra("ShowFullImage", items[position].photoimage)
                    context.startActivity(intent)

                }

                // When logged in, a post already liked only shows the heart and ticks the box
                // without calling the listener, so a double tap never sends a second like. An
                // unliked post also calls onLikeClick. When logged out the box is unticked and
                // onLikeClick still fires, so the listener handles the logged-out case.
                override fun onDoubleClick(v: View) {
                    if (isloging == true) {
                        if (items[position].islike== 1){
                            rvHolder.user_ivDoubleTabs?.setVisibility(View.VISIBLE)
                            rvHolder.user_imgLikes?.setChecked(true)
                        }
                        else{
                            rvHolder.user_ivDoubleTabs?.setVisibility(View.VISIBLE)
                            rvHolder.user_imgLikes?.setChecked(true)
                            listener.onLikeClick(v, position)
                        }
                    } else {
                        rvHolder.user_imgLikes?.setChecked(false)
                        listener.onLikeClick(v, position)
                    }
                    val handler = Handler(Looper.getMainLooper())
                    // Hides the heart overlay after 1000 ms on the main thread, whatever happens
                    // to the row meanwhile.
                    handler.postDelayed(ResetDoubleTapRunnable(rvHolder), 1000)
                }
            })

            rvHolder.user_releComments?.setOnClickListener(View.OnClickListener { v ->
                listener.onCommentClick(v!!, position)
            })

            // Runs after the abbreviation above, so the like label ends up showing the full
            // number, e.g. "2500" rather than "2k".
            if (items[position].totallike == 0) {
                rvHolder.user_tvTotalLikes?.setText("")
            } else {
                rvHolder.user_tvTotalLikes?.setText(items[position].totallike.toString())
            }
            rvHolder.imgReport?.setOnClickListener(View.OnClickListener { v ->
                listener.onreportsClick(v!!, position)
            })
            rvHolder.imgReportuser?.setOnClickListener(View.OnClickListener { v ->
                listener.onuserreportsClick(v!!, position)
            })

            rvHolder.user_rele_download?.setOnClickListener(View.OnClickListener { v ->
                listener.onDowloadClick(v!!, position)
            })
            rvHolder.user_releShare?.setOnClickListener(View.OnClickListener { v ->
                listener.onShareClick(v!!, position)
            })
            rvHolder.user_imgLikes?.setOnClickListener(View.OnClickListener { v ->
                listener.onLikeClick(v!!, position)
            })

            rvHolder.user_img_delete?.setOnClickListener(View.OnClickListener { v ->
                listener.onImageDelete(v!!, position, items[position].photoid)
            })
            rvHolder.user_tvFnameShimer?.setOnClickListener(View.OnClickListener { v ->
                listener.onProfileClick(v!!, position)
            })

    }

    /**
     * Every view field is nullable and is filled from photo_list_item in init. Binding reaches
     * them through safe calls, so a missing id leaves that control unset instead of throwing.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        var user_imgLikes: CheckBox?=null
        var imgReport: ImageView?=null
        var user_img_delete: ImageView?=null
        var imgReportuser: ImageView?=null
        var user_img_quotes: ImageView?=null
        var user_ivDoubleTabs: ImageView?=null
        var user_txt_name: TextView?=null
        var user_txt_user_name: TextView?=null
        var imglink_copys: TextView?=null
        var user_tvTotalLikes: TextView?=null
        var user_tvTotaleComments: TextView?=null
        var progressBar: ProgressBar?=null
        var user_releShare: RelativeLayout?=null
        var user_releComments: RelativeLayout?=null
        var user_rele_download: RelativeLayout?=null
        var user_ivprofile: CircleImageView?=null
        var user_tvFnameShimer: LinearLayout?=null
        override fun onClick(p0: View?) {
        }

        init {
            // findViewById runs for every row, the banner rows wrapping a post too; a bare AdView
            // would keep every field null, which is why all binding goes through safe calls.
            if (itemView !is AdView) {
                imgReport = view.findViewById(R.id.imgReport)
                user_img_delete = view.findViewById(R.id.user_img_delete)
                user_img_quotes = view.findViewById(R.id.user_img_quotes)
                user_ivDoubleTabs = view.findViewById(R.id.user_ivDoubleTabs)
                imgReportuser = view.findViewById(R.id.imgReportuser)
                user_txt_name = view.findViewById(R.id.user_txt_name)
                user_txt_user_name = view.findViewById(R.id.user_txt_user_name)
                imglink_copys = view.findViewById(R.id.imglink_copys)
                user_tvTotalLikes = view.findViewById(R.id.user_tvTotalLikes)
                user_tvTotaleComments = view.findViewById(R.id.user_tvTotaleComments)
                progressBar = view.findViewById(R.id.progressBar)
                user_imgLikes = view.findViewById(R.id.user_imgLikes)
                user_releShare = view.findViewById(R.id.user_releShare)
                user_releComments = view.findViewById(R.id.user_releComments)
                user_rele_download = view.findViewById(R.id.user_rele_download)
                user_ivprofile = view.findViewById(R.id.user_ivprofile)
                user_tvFnameShimer = view.findViewById(R.id.user_tvFnameShimer)

            }

        }

    }


    /**
     * Each callback gets the clicked view and the adapter position captured at bind time.
     * onImageDelete also gets the photo id.
     */
    interface CustomItemClickListener {
        fun onLikeClick(v: View, position: Int)
        fun onDoubleClick(v: View, position: Int)
        fun onMainItemClick(v: View, position: Int)
        fun onCommentClick(v: View, position: Int)
        fun onProfileClick(v: View, position: Int)
        fun onShareClick(v: View, position: Int)
        fun onInstaAppShareClick(v: View, position: Int)
        fun onfbAppShareClick(v: View, position: Int)
        fun onWhatsAppShareClick(v: View, position: Int)
        fun onDowloadClick(v: View, position: Int)
        fun onFlagClick(v: View, position: Int)
        fun onImageDelete(v: View, position: Int,photo_id: Int)
        fun onreportsClick(v: View, position: Int)
        fun onuserreportsClick(v: View, position: Int)
    }


    /**
     * Copies the post's link as a plain-text clip labelled "text" and confirms with a long toast
     * from R.string.postlink_copy.
     */
    private fun copyTextToClipboard(position: Int) {
        val postlink = items[position].postlink
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", postlink)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            context,
            context.resources.getString(R.string.postlink_copy),
            Toast.LENGTH_LONG
        )
            .show()
    }

    /**
     * Every sixth row, at positions 3, 9, 15 and so on, also carries a banner ad above the list
     * item at that index.
     */
    override fun getItemViewType(position: Int): Int {
        // For example position 9 gives 9 % 6 = 3, so AD_TYPE (0), and position 10 gives 4, so
        // contentType (1).
        return if (position % 6 == 3) AD_TYPE else contentType
    }

}


/**
 * Keeps a reference to the holder, not the row's position, so after a recycle within the second it
 * hides the overlay of whichever post that holder then shows.
 */
class ResetDoubleTapRunnable(private  var holder: UserPostAdapater.ViewHolder) : Runnable {
    override fun run() {
        holder.user_ivDoubleTabs?.visibility =View.GONE
    }

}
