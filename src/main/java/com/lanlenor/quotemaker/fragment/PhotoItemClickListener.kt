/*
 * Handles taps from the rows of ImagePostListAdapter on the home feed by writing state into the
 * owning HomeFragment and calling its methods. Most actions first read the "isLogin" preference
 * and send a logged-out user to showLoginActivity instead. Like, follow and comment taps record
 * the tapped position in fragment fields, then call the fragment's API helpers or open another
 * activity. Share and download taps get storage or media permission for the running Android
 * version, set the fragment's mode flags and start fragment.Myasc with the photo's image.
 * Depending on the action, rows are looked up in the adapter's items or in the photolist given at
 * construction.
 */
package com.lanlenor.quotemaker.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.NotificationLikePhoto
import com.lanlenor.quotemaker.activity.UserCreatedsPhotosActivity
import com.lanlenor.quotemaker.adpater.ImagePostListAdapter
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.retrofitlibs.security.Permissions

/**
 * Download and comment taps index photolist by position, while double-click, like and share taps
 * index fragment.imagePostListAdapter.items, so both lists must hold the same rows for a position
 * to name the same photo.
 */
class PhotoItemClickListener(
    private val fragment: HomeFragment,
    private val photolist: ArrayList<Photos>
) : ImagePostListAdapter.CustomItemClickListener {
    override fun onMainItemClick(view: View, position: Int) {

    }

    /**
     * A double tap likes the photo the same way onLikeClick does, but there is no checkbox to
     * reset when the user is logged out.
     */
    override fun onDoubleClick(view: View, position: Int) {
        if (!fragment.myPrefs!!.getBoolean(((fragment.context as Activity?)!!), "isLogin", false)) {
            fragment.showLoginActivity()
        } else {
            // postionIs is set before likePhoto is called, so it already holds this row while that
            // call runs.
            fragment.postionIs = position
            val photos = fragment.imagePostListAdapter.items[position]
            fragment.someApiCalls.likePhoto(photos.photoid)
        }
    }


    override fun onreportsClick(view: View, position: Int) {
        // The position is stored before the login check, so it is set whether or not the popup
        // opens.
        fragment.reportPosition = position
        if (!fragment.myPrefs!!.getBoolean(((fragment.context as Activity?)!!), "isLogin", false)) {
            fragment.showLoginActivity()
        } else {
            fragment.showPopup(view)
        }
    }


    override fun onShareClick(view: View, position: Int) {
        // shareData works as a gate that is cleared on entry, so any further share tap does
        // nothing while it stays false.
        if(fragment.shareData){
            fragment.shareData=false
            // download_position is recorded before any permission step, so it holds the tapped row
            // even when this tap only asks for permission.
            fragment.download_position = position
            // From Android 13 (TIRAMISU) storage access is checked through READ_MEDIA_IMAGES; older
            // versions use the external storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Check if the permission has been granted
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted, handle accordingly
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            fragment.requireActivity(), Manifest.permission.READ_MEDIA_IMAGES)) {
                        // A rationale is due only after the user has declined once, so the app
                        // details settings screen and a toast are shown instead of asking again.
                        val intent = Intent()
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                        intent.data = uri
                        fragment.startActivity(intent)
                        Toast.makeText(fragment.requireContext(), "Permission denied", Toast.LENGTH_LONG).show()
                    } else {
                        // The request goes through the activity with code 999, so the result
                        // reaches the activity's onRequestPermissionsResult, not the fragment's.
                        ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                    }
                } else {
                    // Share mode is set and every other mode cleared before Myasc starts on the
                    // image of the adapter's row.
                    fragment.isShare = true
                    fragment.isWhatsShare = false
                    fragment.isFbShare = false
                    fragment.isInstaShare = false
                    fragment.isdownload = false
                    fragment.Myasc().execute(fragment.imagePostListAdapter.items[position].photoimage)
                }
            } else {
                // Handle for Android versions below 13
                if (!Permissions.checkPermissionForExternalStorage((fragment.context as Activity?)!!)) {
                    // Below Android 13 the fragment itself requests permission with
                    // STORAGE_PERMISSION_REQUEST_CODE, so the fragment's
                    // onRequestPermissionsResult receives the result.
                    fragment.requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), fragment.STORAGE_PERMISSION_REQUEST_CODE
                    )
                } else {
                    fragment.isShare = true
                    fragment.isWhatsShare = false
                    fragment.isFbShare = false
                    fragment.isInstaShare = false
                    fragment.isdownload = false
                    fragment.Myasc().execute(fragment.imagePostListAdapter.items[position].photoimage)
                }
            }
        }
    }
    /**
     * Download takes the same permission steps as share but has no shareData gate, and it reads
     * the image from photolist instead of the adapter's items.
     */
    override fun onDowloadClick(view: View, position: Int) {
        fragment.download_position = position
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if the permission has been granted
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted, handle accordingly
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        fragment.requireActivity(), Manifest.permission.READ_MEDIA_IMAGES)) {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                    intent.data = uri
                    fragment.startActivity(intent)
                    Toast.makeText(fragment.requireContext(), "Permission denied", Toast.LENGTH_LONG).show()
                } else {
                    ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                }
            } else {
                // Download mode is set and all share modes are cleared before Myasc starts.
                fragment.isdownload = true
                fragment.isShare = false
                fragment.isWhatsShare = false
                fragment.isFbShare = false
                fragment.isInstaShare = false
                fragment.Myasc().execute(photolist[position].photoimage)
            }
        } else {
            // Handle for Android versions below 13
            if (!Permissions.checkPermissionForExternalStorage((fragment.context as Activity?)!!)) {
                fragment.requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), fragment.STORAGE_PERMISSION_REQUEST_CODE
                )
            } else {
                fragment.isdownload = true
                fragment.isShare = false
                fragment.isWhatsShare = false
                fragment.isFbShare = false
                fragment.isInstaShare = false
                fragment.Myasc().execute(photolist[position].photoimage)
            }
        }
    }
    override fun onLikeClick(imgLikes: CheckBox, position: Int) {
        val photos = fragment.imagePostListAdapter.items[position]
        if (!fragment.myPrefs!!.getBoolean(((fragment.context as Activity?)!!), "isLogin", false)) {
            // The checkbox already toggled itself on the tap, so it is unchecked again to keep a
            // logged-out user from seeing the photo as liked.
            imgLikes.isChecked = false
            fragment.showLoginActivity()
        } else {
            fragment.postionIs = position
            fragment.someApiCalls.likePhoto(photos.photoid)
        }
    }

    /**
     * The row's follow state, position and user id are copied into the fragment before the login
     * check, even for logged-out users.
     */
    override fun onfollowsClick(view: View, position: Int, photos: ArrayList<Photos>, imgFollow: Button) {
        fragment.isfollow = photos[position].isfollow
        fragment.follow_position = position
        fragment.userID = photos[position].id
        val value = fragment.myPrefs!!.getBoolean(((fragment.context as Activity?)!!), "isLogin", false)
        if (!value) {
            fragment.showLoginActivity()
        } else {
            // followCall runs while isfollow still holds the value from before the tap; only
            // afterwards is it flipped, e.g. "0" becomes "1", and the button is then hidden.
            fragment.followCall()

            // Only "0" and "1" are flipped; any other value is kept and falls through to the last
            // branch below.
            if (fragment.isfollow == "0") {
                fragment.isfollow = "1"
            } else if (fragment.isfollow == "1") {
                fragment.isfollow = "0"
            }
            if (fragment.isfollow.equals("0")) {
                // Not following: the follow style is applied and the button is made visible.
                imgFollow.background =
                    fragment.requireContext().getDrawable(R.drawable.rounded_corners)
                imgFollow.visibility = View.VISIBLE
                // Context.getColor needs API 23, so text colour and label change only there; older
                // versions get just the new background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imgFollow.setTextColor(fragment.requireContext().getColor(R.color.white))
                    imgFollow.text = fragment.requireContext().getString(R.string.follow)
                }
            } else if (fragment.isfollow.equals("1")) {
                if (value) {
                    imgFollow.background =
                        fragment.requireContext().getDrawable(R.drawable.followingrounded_corners)
                    // Following: the button gets the following style but is hidden with GONE, so
                    // the label set below stays unseen until it is shown again.
                    imgFollow.visibility = View.GONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        imgFollow.setTextColor(
                            fragment.requireContext().getColor(R.color.colorPrimary)
                        )
                        imgFollow.text = fragment.requireContext().getString(R.string.following)
                    }
                }
            } else {
                // Any other isfollow value gets the follow style while visibility is left
                // unchanged.
                imgFollow.background =
                    fragment.requireContext().getDrawable(R.drawable.rounded_corners)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imgFollow.setTextColor(fragment.requireContext().getColor(R.color.white))
                    imgFollow.text = fragment.requireContext().getString(R.string.follow)
                }
            }
        }
    }

    override fun onCommentClick(view: View, position: Int) {
        // comment_view and commentShow are set before the login check, so they change even when
        // the login screen opens instead.
        fragment.comment_view = view
        fragment.commentShow = false
        if (!fragment.myPrefs!!.getBoolean(((fragment.context as Activity?)!!), "isLogin", false)) {
            fragment.showLoginActivity()
        } else {
            val photos = photolist[position]
            fragment.commentedPostion = position
            // The activity opens with isComment set and a bundle of the post's ids, counts, names,
            // image, link and like state; the login-prefixed keys are filled from the post's own
            // user fields.
            val intent = Intent(
                fragment.mcontext,
                NotificationLikePhoto::class.java
            )
            val bundle = Bundle()
            bundle.putInt("photouserid", photos.id)
            bundle.putInt("photoid", photos.photoid)
            bundle.putInt("photolike", photos.totallike)
            bundle.putInt("photocomment", photos.totalcomment)
            bundle.putString("userprofile", photos.userprofile)
            bundle.putString("photousername", photos.username)
            bundle.putString("photoimage", photos.photoimage)
            bundle.putInt("photoislike", photos.islike)
            bundle.putString("loginusername", photos.username)
            bundle.putString("loginfname", photos.username)
            bundle.putString("loginusernames", photos.user_name)
            bundle.putString("postlink", photos.postlink)
            bundle.putString("loginuserprofile", photos.userprofile)
            intent.putExtra("isComment", true)
            intent.putExtras(bundle)
            fragment.mcontext.startActivity(intent)
        }
    }

    override fun onProfileClick(photo: Photos, position: Int) {
        // Profile taps need no login; the post user's id, profile picture and name are passed to
        // UserCreatedsPhotosActivity.
        val intent = Intent(fragment.mcontext, UserCreatedsPhotosActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("user_id", photo.id)
        bundle.putString("profile_url", photo.getprofilepic())
        bundle.putString("user_name", photo.username)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }

    override fun onfbAppShareClick(view: View, position: Int) {

    }

    override fun onInstaAppShareClick(view: View, position: Int) {

    }

    override fun onWhatsAppShareClick(view: View, position: Int) {

    }

    override fun onFlagClick(view: View, position: Int) {

    }
}
