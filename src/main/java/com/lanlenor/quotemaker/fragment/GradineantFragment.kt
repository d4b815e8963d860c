/*
 * Shows a fixed set of gradient drawables in a four-column grid and hands the tapped one to
 * DesignActivity. The list of drawable IDs is filled once per fragment instance. The adapter's
 * click callback looks up the tapped position in that same list. The fragment has to be hosted by
 * an Activity, because the context is cast to Activity both for the adapter and for
 * DesignActivity.setImage.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.DesignActivity
import com.lanlenor.quotemaker.adpater.GradiateColorAdpater

class GradineantFragment : Fragment() {

    var rvColor: RecyclerView? = null
    /**
     * Holds drawable resource IDs, and the grid position indexes straight into this list.
     */
    var color_gradiant_list: ArrayList<Int> = ArrayList();


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_color_fragmet, container, false)

        rvColor = view.findViewById<RecyclerView>(R.id.rvColor)


        // Tells the wallpaper fragment a sub-page is shown, so back removes this page first.
        CategroyWallpaperFragment.isfragmentload = true
        // The list is only filled while it is empty, so building the view again for the same
        // instance does not add the 18 IDs a second time.
        if(color_gradiant_list.size==0)
        {
            color_gradiant_list.add(R.drawable.gradiaent_0)
            color_gradiant_list.add(R.drawable.gradiaent_1)
            color_gradiant_list.add(R.drawable.gradiaent_3)
            color_gradiant_list.add(R.drawable.graduaent_4)
            color_gradiant_list.add(R.drawable.gradient_5)
            color_gradiant_list.add(R.drawable.gradieant_6)
            color_gradiant_list.add(R.drawable.gradiaent_7)
            color_gradiant_list.add(R.drawable.gradiaent_8)
            color_gradiant_list.add(R.drawable.graduaent_9)
            color_gradiant_list.add(R.drawable.gradiaent_10)
            color_gradiant_list.add(R.drawable.gradiaent_11)
            color_gradiant_list.add(R.drawable.gradiaent_12)
            color_gradiant_list.add(R.drawable.gradiaent_13)
            color_gradiant_list.add(R.drawable.gradiaent_14)
            color_gradiant_list.add(R.drawable.gradiaent_15)
            color_gradiant_list.add(R.drawable.gradiaent_16)
            color_gradiant_list.add(R.drawable.gradiaent_17)
            color_gradiant_list.add(R.drawable.gradiaent_20)
        }
        var adpater: GradiateColorAdpater = GradiateColorAdpater(context as Activity,color_gradiant_list, object :GradiateColorAdpater.CustomItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // The static category ID is set to -1 before the tapped drawable ID is passed to
                // DesignActivity.setImage with false.
                DesignActivity.categoryid = -1
                DesignActivity.setImage(context as Activity,color_gradiant_list.get(position), false)
            }
        })
        // With four columns, the 18 gradients fill four full rows, and the fifth row holds the
        // last two.
        rvColor!!.layoutManager = GridLayoutManager(context,4)
        rvColor!!.adapter = adpater

        return view
    }

}
