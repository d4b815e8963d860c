/*
 * Shows a scrolling list of user posts, one row per Photos item, each with an author, an image or
 * web page, like and comment counts, and follow, report, copy-link, share and download controls.
 * getItemViewType marks every sixth row from position 4 as AD_TYPE, and onCreateViewHolder builds
 * those rows as a banner ad stacked above the same post layout, so both kinds of holder are filled
 * by the same onBindViewHolder. Binding reads the login flag, a stored user ID and a stored count
 * from MySharedPrefs, then sets visibility, text, images and click handlers from the item. Clicks
 * are passed to the CustomItemClickListener with the row position, and updateList swaps the
 * backing list and rebinds every row.
 */
package com.lanlenor.quotemaker.adpater

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.SquareRelativeLayout
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.quotemaker.utils.WebChromeClients
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

/**
 * mContext must be given even though it defaults to null: myPrefs dereferences it with !! while
 * the adapter is built, and onBindViewHolder casts it to Activity, which throws for any other
 * Context.
 */
class ImagePostListAdapter(val mContext: Context? = null, var items: ArrayList<Photos>, internal var listener: CustomItemClickListener)   : RecyclerView.Adapter<ImagePostListAdapter.MYViewHolder>() {
    var totalComment = -1
    /**
     * getItemViewType returns this value for banner rows and onCreateViewHolder compares against
     * it, so it must stay different from contentType.
     */
    var AD_TYPE = 0
    var commentlistener: Commentlistener? = null
    var myPrefs :MySharedPrefs = MySharedPrefs(mContext!!)
     /**
      * View type for plain post rows; only its difference from AD_TYPE matters to
      * onCreateViewHolder.
      */
     var contentType=1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MYViewHolder {
        // Runs each time a holder is created, so the ads SDK is started before the first banner
        // below requests an ad.
        MobileAds.initialize(mContext!!) { }
        return if (viewType != AD_TYPE) {

            val view:View=LayoutInflater.from(mContext).inflate(R.layout.user_post_design,parent,false)
            MYViewHolder(view)

        } else {
            val banner = AdView(mContext).apply {
                // The banner takes the full available width, with its height capped at 400 dp.
                setAdSize(AdSize.getInlineAdaptiveBannerAdSize(AdSize.FULL_WIDTH, 400))
                adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            }

            val adRequest = AdRequest.Builder()
                .build()


            // The ad is requested only here, when the holder is created; onBindViewHolder never
            // touches the banner, so a recycled banner row keeps its loaded ad for whatever post
            // it shows next.
            banner.loadAd(adRequest)

            // The banner sits above the row's own post, so no item of the list is left out.
            MYViewHolder(LinearLayout(mContext).apply {
                orientation = LinearLayout.VERTICAL
                addView(banner)
                // The post is inflated with the LinearLayout as parent but not attached, so it
                // gets that parent's layout params before addView places it under the banner.
                addView(LayoutInflater.from(mContext).inflate(R.layout.user_post_design, this, false))
            })
        }

    }

    /**
     * Every row shows the item at its own index; position 4 of every six rows also holds a
     * banner above it.
     */
    override fun onBindViewHolder(holder: MYViewHolder, position: Int) {
        // Login state decides further down whether the like box may show as checked and whether a
        // followed author's button is updated.
        val email_verifie = myPrefs.getBoolean(mContext as Activity, "isLogin",false)
        // The stored "newcomment" value is shown only briefly; the totalcomment block below sets
        // the comment text again in both of its branches.
        val LikeCount_= myPrefs.getInt(mContext, "newcomment",0)


            val photos = items[position]


            // A post flagged with isVignapan 1 shows its photoimage URL as a web page in place of
            // the image area; any other value, including null, shows the normal image view.
            if (photos.isVignapan!=null &&photos.isVignapan==1) {
                holder.rl_view!!.visibility = View.GONE

                holder.linlay_webview!!.visibility = View.VISIBLE
                val url = photos.photoimage
                holder.webview!!.webChromeClient = WebChromeClients()
                val webSettings = holder.webview!!.settings
                // JavaScript, pop-up windows and pinch zoom are switched on for the embedded page.
                webSettings.javaScriptEnabled = true
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.setSupportZoom(true)
                webSettings.builtInZoomControls = true
                holder.webview!!.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
                // A recycled holder's WebView may still hold the back list of the page it showed
                // before; it is cleared before the new URL loads.
                holder.webview!!.clearHistory()
                // An empty WebViewClient makes links open inside this WebView rather than in
                // another app.
                holder.webview!!.webViewClient = object : WebViewClient() {}
                holder.webview!!.loadUrl(url)
            } else {
                holder.linlay_webview!!.visibility = View.GONE
                holder.rl_view!!.visibility = View.VISIBLE
            }
            holder.txt_name!!.setText(photos.getUsername())
            holder.txt_user_name!!.setText(photos.getUser_name())
            try {
                // A stored ID of 0, the default, skips this block, so the report icon keeps the
                // visibility it had from the layout or an earlier bind.
                if (myPrefs.getInt(mContext,"ID",0)!=0) {
                    // the report button is hidden on the user's own posts
                    if ((photos.getId() == null) || myPrefs.getInt(mContext,"ID",0)!=photos.getId()) {
                        holder.reports!!.visibility = View.VISIBLE

                    } else {
                        holder.reports!!.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The click copies the link of the item at the position captured at this bind.
            holder.imglink_copy!!.setOnClickListener { copyTextToClipboard(position) }

            val ivprofile = holder.ivprofile
            if (ivprofile != null) {
                // Glide is tied to the application context here, so this request is not cancelled
                // with the activity; it gives up after 5000 ms and shows the placeholder on error.
                Glide.with(mContext.applicationContext)
                        .load( photos.getprofilepic()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .error(R.drawable.ic_placeholder)
                        .placeholder(R.drawable.ic_placeholder)
                        .timeout(5000)
                        .into(ivprofile)
           }
            // low resolution variant of the image, used as thumbnail
            var b: String? =""
            try {

                val a = photos.getPhotoimage()
                // For example ".../w_600/p.jpg" becomes ".../w_150/p.jpg"; a URL without "w_600",
                // or an exception while reading it, leaves b at its initial value.
                if (a.contains("w_600")) {
                     b = a.replace("w_600", "w_150")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val img_quotes = holder.img_quotes
            if (img_quotes != null) {
                // The smaller w_150 copy is loaded as a quick preview while the full image loads,
                // and both are kept in Glide's disk cache.
                Glide.with(mContext)
                        .load(photos.getPhotoimage())
                        .thumbnail(Glide.with(mContext).load(b).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .placeholder(R.drawable.placeholderphoto)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(img_quotes)
            }
            if(LikeCount_.toString()=="0")
            {
                holder.tvTotaleComments!!.text=""
            }
            else
            {
                holder.tvTotaleComments!!.text=LikeCount_.toString()
            }
            // Logs the text as set from the stored count, before the item's own total replaces it.
            Log.d("countComment", "tvTotaleComments " + holder.tvTotaleComments!!.text)

            // Zero or negative totals show no number.
            if(photos.totalcomment <=0)
            {
                holder.tvTotaleComments!!.text=""
            }
            else
            {

                var  commensval=photos.totalcomment.toString()
                // Integer division decides the suffix and only a quotient above 1 uses it:
                // 2,500,000 gives "2m", 1,500,000 fails the million test and gives "1500k", 2,500
                // gives "2k", and 1,500 stays "1500".
                if (Math.abs(commensval.toInt()/1000000)>1){
                    commensval=""+(commensval.toInt()/1000000)+"m"

                }else if (Math.abs(commensval.toInt()/1000)>1){
                    commensval=""+(commensval.toInt()/1000)+"k"

                }

                if(commensval=="0")
                {

                    holder.tvTotaleComments!!.text=""
                }
                else
                {
                    holder.tvTotaleComments!!.text=commensval
                }

            }
                   // Likes are shortened with the same rules as comments; the text colour is
                   // fullblack whether or not the user liked the post.
                   if (photos.totallike > 0) {
                       if (photos.islike == null || photos.islike != 1) {
                           holder.tvTotalLikes!!.setTextColor(ContextCompat.getColor(mContext, R.color.fullblack))
                       } else {
                           holder.tvTotalLikes!!.setTextColor(ContextCompat.getColor(mContext, R.color.fullblack))
                       }
                       var  commensval=photos.totallike.toString()

                       if (Math.abs(commensval.toInt()/1000000)>1){
                           commensval=""+(commensval.toInt()/1000000)+"m"

                       }else if (Math.abs(commensval.toInt()/1000)>1){
                           commensval=""+(commensval.toInt()/1000)+"k"

                       }
                       holder.tvTotalLikes!!.text = commensval.toString()
                   } else {
                       if (photos.islike == null || photos.islike != 1) {
                           holder.tvTotalLikes!!.setTextColor(ContextCompat.getColor(mContext, R.color.fullblack))
                       } else {
                           holder.tvTotalLikes!!.setTextColor(ContextCompat.getColor(mContext, R.color.fullblack))
                       }
                       holder.tvTotalLikes!!.text = ""
                   }
                // The like box is ticked only when the user is logged in and the item's islike is
                // 1; it is set on every bind because holders are reused.
                if (email_verifie) {
                    if (photos.islike == null || photos.islike != 1) {
                        holder.imgLikes!!.isChecked=false
                    } else {
                        holder.imgLikes!!.isChecked=true
                    }
                } else {
                    holder.imgLikes!!.isChecked=false
                }

            // isfollow "0" shows a visible Follow button; the text and colour are set only on API
            // 23 and above, where Context.getColor exists.
            if ((photos.isfollow)=="0") {
                    holder.imgfollows!!.background = mContext.getDrawable(R.drawable.rounded_corners)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.imgfollows!!.setTextColor(mContext.getColor(R.color.white))
                        holder.imgfollows!!.text = mContext.getString(R.string.follow)
                    }
                    holder.imgfollows!!.visibility=View.VISIBLE
                } else if ((photos.isfollow)=="1") {
                // For a followed author the button is restyled and hidden, but only when logged
                // in; otherwise it is left as the recycled holder had it.
                if (email_verifie) {
                    holder.imgfollows!!.background = mContext.getDrawable(R.drawable.followingrounded_corners)
                    holder.imgfollows!!.visibility=View.GONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.imgfollows!!.setTextColor(mContext.getColor(R.color.colorPrimary))
                        holder.imgfollows!!.text = mContext.getString(R.string.following)
                    }
                }
                } else {
                    // Any other isfollow value, null included, gets the Follow look without a
                    // change to visibility.
                    holder.imgfollows!!.background = mContext.getDrawable(R.drawable.rounded_corners)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.imgfollows!!.setTextColor(mContext.getColor(R.color.white))
                        holder.imgfollows!!.text = mContext.getString(R.string.follow)
                    }
                }

            // Taps on the image area go to a QuoteShimmerClickListener built with this item, the
            // adapter, the position and the holder.
            holder.releivQuoteShimmer!!.setOnClickListener(object :QuoteShimmerClickListener(photos,this,position,holder) {

            })
            // Each handler forwards the position captured at this bind; updateList rebinds all
            // rows, so these positions line up with the current list.
            holder.releShare!!.setOnClickListener {
                listener.onShareClick(it, position)
            }
            holder.tvFnameShimer!!.setOnClickListener {
                listener.onProfileClick(photos, position)
            }
            holder.imgLikes!!.setOnClickListener {
                listener.onLikeClick(holder.imgLikes!!, position)
            }
            holder.imgfollows!!.setOnClickListener {
             // The whole list and the button are passed so the handler can change the item and the
             // button it belongs to.
             listener.onfollowsClick(it, position, items, holder.imgfollows!!)

            }
            holder.reports!!.setOnClickListener {
                listener.onreportsClick(it, position)
            }
            holder.releComments!!.setOnClickListener {
                listener.onCommentClick(it, position) }
            holder.rele_download!!.setOnClickListener {
                listener.onDowloadClick(it,position)
            }

    }

    /**
     * Implemented by the screen that owns the list; the adapter itself only decides which callback
     * a tap reaches and with which position.
     */
    interface CustomItemClickListener {
        fun onWhatsAppShareClick(v: View, position: Int)
        fun onfbAppShareClick(v: View, position: Int)
        fun onInstaAppShareClick(v: View, position: Int)
        fun onLikeClick(imgLikes: CheckBox, position: Int)
        fun onMainItemClick(v: View, position: Int)
        fun onCommentClick(v: View, position: Int)
        fun onFlagClick(v: View, position: Int)
        fun onDoubleClick(v: View, position: Int)
        fun onDowloadClick(v: View, position: Int)
        fun onShareClick(v: View, position: Int)
        fun onfollowsClick(v: View, position: Int, item: ArrayList<Photos>, imgfollows: Button)
        fun onreportsClick(v: View, position: Int)
        fun onProfileClick(photos: Photos, position: Int)
    }

    /**
     * Reads the link from the current list at click time, puts it on the system clipboard as plain
     * text and confirms with a long toast.
     */
    private fun copyTextToClipboard(position: Int) {
        val textToCopy = items[position].postlink
        val clipboardManager = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", textToCopy)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(mContext, mContext.getResources().getString(R.string.postlink_copy), Toast.LENGTH_LONG).show()
    }

    /**
     * Banners add no rows of their own, so the count equals the list size and each position
     * indexes items directly.
     */
    override fun getItemCount(): Int = items.size

    fun updateList(imgList: ArrayList<Photos>) {
        // The caller's list is kept itself rather than a copy, so later edits to it show up on the
        // next bind.
        this.items = imgList
        // Every row is rebound, including the ones that also hold a banner.
        notifyDataSetChanged()
    }
    /**
     * Opens the login screen without a transition animation, using the adapter's context.
     */
    internal fun showLoginActivity() {
        val loginIntent = Intent(mContext, LoginActivity::class.java)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        mContext!!.startActivity(loginIntent)
    }
    // in every group of six rows, the fifth one also carries a banner ad
    override fun getItemViewType(position: Int): Int {
        // Positions 4, 10, 16 and so on get AD_TYPE (0). Every other position gets contentType
        // (1). onCreateViewHolder builds the banner row for AD_TYPE.
        return if (position % 6 == 4) {
            AD_TYPE

        } else {
            contentType
        }
    }
    /**
     * Works for both row kinds: findViewById searches the whole row, so inside a banner row it
     * still finds the post views under the LinearLayout.
     */
    inner class MYViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every field stays null until init fills it; onBindViewHolder dereferences most of them
         * with !!, so user_post_design must contain each of these ids.
         */
        var txt_name: TextView? = null
        var txt_user_name: TextView? = null
        var ivDoubleTabs: ImageView? = null
        var img_quotes: ImageView? = null
        var imgLikes: CheckBox? = null
        var imglink_copy: TextView? = null
        var tvTotaleComments: TextView? = null
        var ivprofile: CircleImageView? = null
        var reports: ImageView? = null
        var tvTotalLikes: TextView? = null
        var releComments: RelativeLayout? = null
        var releShare: RelativeLayout? = null
        var releivQuoteShimmer: SquareRelativeLayout? = null
        var rele_download: RelativeLayout? = null
        var webview: WebView? = null
        var rl_view: RelativeLayout? = null
        var linlay_webview: LinearLayout? = null
        var imgfollows: Button? = null
        var  tvFnameShimer: LinearLayout? = null

        init {
            // A bare AdView would keep every view field null; the banner rows wrap a post too.
            if (itemView !is AdView ) {
                txt_name = itemView.findViewById(R.id.txt_name)
                imglink_copy = itemView.findViewById(R.id.imglink_copy)
                tvTotaleComments = itemView.findViewById(R.id.tvTotaleComments)
                tvTotalLikes = itemView.findViewById(R.id.tvTotalLikes)
                txt_user_name = itemView.findViewById(R.id.txt_user_name)
                ivprofile = itemView.findViewById(R.id.ivprofile)
                img_quotes = itemView.findViewById(R.id.img_quotes)
                reports = itemView.findViewById(R.id.reports)
                webview = itemView.findViewById(R.id.webview)
                linlay_webview = itemView.findViewById(R.id.linlay_webview)
                tvFnameShimer = itemView.findViewById(R.id.tvFnameShimer)
                rl_view = itemView.findViewById(R.id.rl_view)
                releComments = itemView.findViewById(R.id.releComments)
                rele_download = itemView.findViewById(R.id.rele_download)
                releShare = itemView.findViewById(R.id.releShare)
                imgfollows = itemView.findViewById(R.id.imgfollows)
                imgLikes = itemView.findViewById(R.id.imgLikes)
                ivDoubleTabs = itemView.findViewById(R.id.ivDoubleTabs)
                releivQuoteShimmer = itemView.findViewById(R.id.releivQuoteShimmer)


            }
        }

    }
    }
