/*
 * Lists blocked users in a RecyclerView, inflating one item_block_list row per entry and filling
 * it with the entry's userName, username and profile image, which Glide loads from userprofile.
 * Tapping a row's unblock text passes that entry's id to the UnblockClickListener the caller
 * supplied, and the caller decides what unblocking does, because this adapter does not change
 * blockList itself.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.BlockList
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class BlockListAdapter(
    var blockList: ArrayList<BlockList>,
    private val context: Context,
    var unblockClickListener: UnblockClickListener
) : RecyclerView.Adapter<BlockListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_block_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = blockList[position]
        holder.tvName.text = list.userName
        holder.tvUserName.text = list.username
        holder.tvUnBlock.setOnClickListener {
            // Each entry needs an id. The !! assertion throws when the row is tapped if the id is
            // null.
            unblockClickListener.onClick(list.id!!)
        }
        Glide.with(context).load(list.userprofile).into(holder.ivProfile)
    }

    override fun getItemCount(): Int {
        return blockList.size
    }

    /**
     * Looks up the four row views once, when the holder is created, so each bind only assigns
     * values.
     */
    class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        val tvName = itemView.findViewById<TextView>(R.id.tvName)
        val tvUserName = itemView.findViewById<TextView>(R.id.tvUserName)
        val ivProfile = itemView.findViewById<CircleImageView>(R.id.ivProfile)
        val tvUnBlock = itemView.findViewById<TextView>(R.id.tvUnBlock)

    }

    interface UnblockClickListener {
        fun onClick(id: Int)
    }
}
