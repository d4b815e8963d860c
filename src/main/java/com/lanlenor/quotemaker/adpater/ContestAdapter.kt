/*
 * Lists contests as cards in a RecyclerView, binding each ContestModel's type, title, date range,
 * status and cover image. Cover images are loaded asynchronously through Glide using the adapter's
 * context. Tapping either the card or its button hands the same ContestModel to the
 * ContestClickListener, so the host handles both taps the same way.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.getcontestModel.ContestModel
import com.bumptech.glide.Glide

class ContestAdapter(
    var listings: List<ContestModel>,
    val context: Context,
    var contestClickListener: ContestClickListener,
) : RecyclerView.Adapter<ContestAdapter.ViewHolder>() {

    interface ContestClickListener {
        fun onClick(contestModel: ContestModel)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val tvText: TextView = itemView.findViewById(R.id.tvText)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val ivContest: ImageView = itemView.findViewById(R.id.ivContest)
        val ivType: ImageView = itemView.findViewById(R.id.ivType)
        val btnText: Button = itemView.findViewById(R.id.btnOpen)
        val cvContestClick: CardView = itemView.findViewById(R.id.cvContestClick)

        override fun onClick(view: View?) {
        }
    }

    /**
     * Passing parent with attachToRoot false gives the item its layout params from parent while
     * leaving RecyclerView to attach it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View? =
            LayoutInflater.from(context).inflate(R.layout.item_contest_list, parent, false)
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contestModel = listings[position]

        holder.tvText.text = contestModel.type
        holder.tvDesc.text = contestModel.title
        // Dates appear as given, joined as "<startdate> to <enddate>" with no parsing or
        // formatting.
        holder.tvDate.text = contestModel.startdate + " to " + contestModel.enddate
        // The button label is the contest's status text.
        holder.btnText.text = contestModel.status

        Glide.with(context).load(contestModel.coverImage).into(holder.ivContest)

        // An exact, case-sensitive match on type picks the icon; any other value sets no icon in
        // this bind.
        when (contestModel.type) {
            "TEXT" -> holder.ivType.setImageResource(R.drawable.ic_edit_text_icon)
            "AUDIO" -> holder.ivType.setImageResource(R.drawable.ic_audio_record_icon)
            "VIDEO" -> holder.ivType.setImageResource(R.drawable.ic_video_record_icon)
        }

        // Both click targets capture the model bound here rather than the position.
        holder.cvContestClick.setOnClickListener {
            contestClickListener.onClick(contestModel)
        }

        holder.btnText.setOnClickListener {
            contestClickListener.onClick(contestModel)
        }

    }

    override fun getItemCount(): Int {
        return listings.size
    }
}
