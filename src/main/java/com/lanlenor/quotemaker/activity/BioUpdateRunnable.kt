/*
 * Shows or hides the activity's bio view using a shared string reference: an empty string hides
 * it, and otherwise the text is shown if the activity's own bio field passes both null checks.
 */
package com.lanlenor.quotemaker.activity

import android.view.View

import kotlin.jvm.internal.Ref

class BioUpdateRunnable(
    private val smallBio: Ref.ObjectRef<String>,
    private val activity: UserCreatedsPhotosActivity
): Runnable {
    override fun run() {
        if (smallBio.element!!.isEmpty()) {
            activity.tvBio!!.visibility = View.GONE
        } else if (!activity.smallBio.equals(null) && !activity.smallBio.equals("null")) {
            activity.tvBio!!.text = smallBio.element
            activity.tvBio!!.visibility = View.VISIBLE
        }
    }

}
