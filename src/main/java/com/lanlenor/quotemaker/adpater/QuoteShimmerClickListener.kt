package com.lanlenor.quotemaker.adpater

import android.view.View
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.quotemaker.tools.DoubleClickListener

/**
 * Taps on a feed row's quote: a single tap is the row's main click; a double tap shows the heart
 * for a second and, unless the quote is already liked, likes it.
 */
open class QuoteShimmerClickListener(
    private val photos: Photos,
    private val adapter: ImagePostListAdapter,
    private val position: Int,
    private val holder: ImagePostListAdapter.MYViewHolder
) : DoubleClickListener() {

    override fun onSingleClick(v: View) {
        adapter.listener.onMainItemClick(v, position)
    }

    override fun onDoubleClick(v: View) {
        holder.ivDoubleTabs?.visibility = View.VISIBLE
        // The heart is hidden again after 1000 ms. The delayed hide is posted on the view, so it
        // runs on the main thread.
        v.postDelayed({ holder.ivDoubleTabs?.visibility = View.GONE }, 1000)
        // A quote that is already liked only shows the heart, so a double tap never sends a second
        // like and never unlikes.
        if (photos.islike != 1) {
            // The box is checked before the listener runs, so the row shows the like at once.
            holder.imgLikes?.isChecked = true
            adapter.listener.onDoubleClick(v, position)
        }
    }
}
