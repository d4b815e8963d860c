package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.util.Log
import com.lanlenor.libs.Utils.Utils as Utility
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity

internal class ConnectivityListener(private val fragment: HomeFragment) : (Connectivity) -> Unit {
    override fun invoke(connectivity: Connectivity) {
        Log.d("ReactiveNetwork", connectivity.toString())
        connectivity.state()
        connectivity.typeName()
        // The flag makes the feed load once per fragment: later connectivity events are ignored
        // after the first one that finds the network.
        if (!fragment.flage) {
            var value =
                fragment.myPrefs!!.getBoolean(fragment.requireContext(), "isLogin", false)
            // The feed is only loaded when the network is reachable; offline, the flag stays unset
            // so the event that brings the network back loads it.
            if (Utility.isNetworkAvailable((fragment.context as Activity?)!!)) {
                fragment.flage = true
                // Logged-out users get the Recent tab, logged-in users the Feed tab, each using
                // its own saved tab position.
                if (!value) {
                    fragment.rbRecent.isChecked = true
                    fragment.rbFeed.isSelected = false
                    fragment.fetchDataChanged(fragment.tab_viewpager_position)
                    fragment.setAdapter(fragment.photolist)
                    fragment.showlanguageDialoge()
                } else {
                    fragment.rbFeed.isChecked = true
                    // FetchFeedSpecific Category
                    fragment.feedDataChanged(fragment.tab_viewpager_position_feed)
                    fragment.setAdapter(fragment.photolist)
                    fragment.showlanguageDialoge()
                }
            }
        }
    }
}
