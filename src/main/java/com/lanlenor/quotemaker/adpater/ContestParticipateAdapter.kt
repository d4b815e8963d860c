/*
 * Shows one row per contest entry, and both how a row looks and what a tap does depend on the
 * contest's type (TEXT, AUDIO or VIDEO) and on whether its status is "Open". onBindViewHolder
 * works in passes. First it blurs the names and hides the rank while the contest is open, or shows
 * the rank otherwise. Then it fills in the names, the rank and the profile picture, shows only the
 * control for that type, and sets a row click that calls ContestItemClickListener only once the
 * contest is no longer open. Audio taps flip the playAudio flag held on the shared list item, and
 * resetlist redraws every row after outside changes.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.GetParticipateUsersModel.GetParticipateModel
import com.lanlenor.quotemaker.model.getcontestModel.ContestModel
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Type and status come from the single contestModel and apply to every row, and every comparison
 * ignores case.
 */
class ContestParticipateAdapter(var contestModel: ContestModel, var listings: List<GetParticipateModel>,
                                val context: Context,var listener:ContestItemClickListener) :
    RecyclerView.Adapter<ContestParticipateAdapter.ViewHolder>() {

    var myPrefs: MySharedPrefs = MySharedPrefs(context)

    /************************** Interface *************************/

    interface ContestItemClickListener {
        // playAudio is the flag's new value, already flipped before this call, and position is the
        // adapter position captured when the row was bound.
        fun onAudioItemClick(playAudio:Boolean,model: GetParticipateModel,position:Int)
        fun onVideoItemClick(model: GetParticipateModel)
        fun onTextItemClick(model: GetParticipateModel)
    }


    /**
     * Each view is looked up once, when the row is inflated. Every ID here must exist in
     * item_contest_participate or the lookup fails.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val ivParticipateUserProfile: CircleImageView = itemView.findViewById(R.id.ivParticipateUserProfile)
        val tvParticipateUserName: TextView = itemView.findViewById(R.id.tvParticipateUserName)
        val tvParticipateName: TextView = itemView.findViewById(R.id.tvParticipateName)
        val tvViewUser: TextView = itemView.findViewById(R.id.tvViewUser)
        var ivAudioPlayPause = itemView.findViewById<ImageView>(R.id.ivAudioPlayPause)
        var tvAudioSeconds = itemView.findViewById<TextView>(R.id.tvAudioSeconds)
        var tvRank = itemView.findViewById<TextView>(R.id.tvRank)
        var ivVideoPlayPause= itemView.findViewById<ImageView>(R.id.ivVideoPlayPause)
        var mainView = itemView.findViewById<ConstraintLayout>(R.id.mainView)

        override fun onClick(view: View) {
            when (view.id) {

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params resolve.
        val view = LayoutInflater.from(context).inflate(R.layout.item_contest_participate, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = listings[position]

        // The first pass depends on type and status. Open contests hide who entered by blurring
        // both names, and closed contests show the rank.
        if(contestModel.type.equals("TEXT",true)){

            if (contestModel.status.equals("Open",true)){
                // BlurMaskFilter is not drawn on hardware-accelerated views, so the text views are
                // switched to a software layer first.
                holder.tvParticipateUserName.setLayerType(View.LAYER_TYPE_SOFTWARE,null)
                holder.tvParticipateName.setLayerType(View.LAYER_TYPE_SOFTWARE,null)

                // The blur radius scales with the font. For example, 42px text gives a radius of
                // 14px.
                val filter = BlurMaskFilter((holder.tvParticipateUserName.textSize/3), BlurMaskFilter.Blur.NORMAL)
                holder.tvParticipateUserName.paint.setMaskFilter(filter)
                val filter2 = BlurMaskFilter((holder.tvParticipateName.textSize/3), BlurMaskFilter.Blur.NORMAL)
                holder.tvParticipateName.paint.setMaskFilter(filter2)

                holder.tvRank.visibility = View.GONE
                // Alpha runs from 0 to 255, so 51 draws the view-user background at about 20%
                // opacity.
                holder.tvViewUser.background.alpha = 51
            }
            else{
                // The rank is made visible here but can still be hidden again below when the entry
                // has no rank.
                holder.tvRank.visibility = View.VISIBLE
            }
        }
        else if(contestModel.type.equals("AUDIO",true)){
            if (contestModel.status.equals("Open",true)){
                holder.tvParticipateUserName.setLayerType(View.LAYER_TYPE_SOFTWARE,null)
                holder.tvParticipateName.setLayerType(View.LAYER_TYPE_SOFTWARE,null)

                val filter = BlurMaskFilter((holder.tvParticipateUserName.textSize/3), BlurMaskFilter.Blur.NORMAL)
                holder.tvParticipateUserName.paint.setMaskFilter(filter)
                val filter2 = BlurMaskFilter((holder.tvParticipateName.textSize/3), BlurMaskFilter.Blur.NORMAL)
                holder.tvParticipateName.paint.setMaskFilter(filter2)
                holder.tvRank.visibility = View.GONE
                holder.ivAudioPlayPause.setOnClickListener(null)
            }
            else{
                holder.tvRank.visibility = View.VISIBLE
            }
        }
        else if (contestModel.type.equals("VIDEO",true)){
            if (contestModel.status.equals("Open",true)){
                holder.tvParticipateUserName.setLayerType(View.LAYER_TYPE_SOFTWARE,null)
                holder.tvParticipateName.setLayerType(View.LAYER_TYPE_SOFTWARE,null)
                val filter = BlurMaskFilter((holder.tvParticipateUserName.textSize/3), BlurMaskFilter.Blur.NORMAL)
                holder.tvParticipateUserName.paint.setMaskFilter(filter)
                val filter2 = BlurMaskFilter((holder.tvParticipateName.textSize/3), BlurMaskFilter.Blur.NORMAL)
                holder.tvParticipateName.paint.setMaskFilter(filter2)
                holder.tvRank.visibility = View.GONE
                holder.ivVideoPlayPause.setOnClickListener(null)
            }
            else{
                holder.tvRank.visibility = View.VISIBLE
            }
        }


        holder.tvParticipateUserName.text = model.fname
        holder.tvParticipateName.text = model.lname
        // A null or empty rank hides tvRank even for closed contests. Otherwise the rank is
        // prefixed with "#", so "3" shows as "#3".
        if (model.rank.isNullOrEmpty()) {
            holder.tvRank.visibility = View.GONE
        } else {
            holder.tvRank.text = "#${model.rank}"
        }
        // Glide loads the picture asynchronously and binds the request to the context's lifecycle.
        Glide.with(context)
            .load(model.profilePic)
            .into(holder.ivParticipateUserProfile)

        // The second pass shows only the control that matches the type. AUDIO leaves
        // tvAudioSeconds at whatever visibility it already has.
        if (contestModel.type.equals("TEXT", true)) {
            holder.tvViewUser.visibility = View.VISIBLE
            holder.ivAudioPlayPause.visibility = View.GONE
            holder.tvAudioSeconds.visibility = View.GONE
            holder.ivVideoPlayPause.visibility = View.GONE
        } else if (contestModel.type.equals("AUDIO", true)) {
            holder.ivAudioPlayPause.visibility = View.VISIBLE
            holder.tvViewUser.visibility = View.GONE
            holder.ivVideoPlayPause.visibility = View.GONE
        } else if (contestModel.type.equals("VIDEO", true)) {
            holder.ivVideoPlayPause.visibility = View.VISIBLE
            holder.ivAudioPlayPause.visibility = View.GONE
            holder.tvAudioSeconds.visibility = View.GONE
            holder.tvViewUser.visibility = View.GONE
        }

        // The whole row takes the tap. While the contest is open, TEXT does nothing and
        // AUDIO/VIDEO only clear the play button's listener.
        holder.mainView.setOnClickListener {
            if(contestModel.type.equals("TEXT", true)){
                if (contestModel.status.equals("Open",true)){

                }
                else{
                    listener.onTextItemClick(model)
                }
            }
            else if(contestModel.type.equals("AUDIO", true)){
                if (contestModel.status.equals("Open",true)){
                    holder.ivAudioPlayPause.setOnClickListener(null)
                }
                else{
                    // The flag lives on the model, so it survives rebinding. For example, true
                    // becomes false, the listener gets false and the play icon is shown; false
                    // becomes true, the listener gets true and the pause icon is shown.
                    if (model.playAudio){
                        model.playAudio = false

                        /*************** Audio play click interface ***************/
                        listener.onAudioItemClick(model.playAudio,model,position)

                        holder.ivAudioPlayPause.setImageResource(R.drawable.ic_play_audio_grey)

                    }else{
                        model.playAudio = true

                        /*************** Audio play click interface ***************/
                        listener.onAudioItemClick(model.playAudio,model,position)

                        holder.ivAudioPlayPause.setImageResource(R.drawable.ic_pause_audio_grey)
                    }
                }

            }
            else if(contestModel.type.equals("VIDEO", true)){
                if (contestModel.status.equals("Open",true)){
                    holder.ivVideoPlayPause.setOnClickListener(null)
                }
                else{
                    // Video entries only notify the listener and keep no play state here.
                    listener.onVideoItemClick(model)
                }
            }

        }


    }

    /**
     * The count follows listings, so any change to that list must be followed by a redraw.
     */
    override fun getItemCount(): Int {
        return listings.size
    }

    /**
     * Redraws every row without diffing. Use it after changing listings, contestModel or any
     * playAudio flag from outside.
     */
    fun resetlist() {
        notifyDataSetChanged()
    }
}
