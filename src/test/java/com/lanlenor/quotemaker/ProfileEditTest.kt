/*
 * Drives profile editing under Robolectric with the SignIn and TestServer helpers. A logged-in
 * MainActivity opens the edit screen, which the test builds from the captured intent. The test
 * fills the fields and pickers and replaces the cropper's round trip with a reply it builds
 * itself. It then feeds the edit screen's result back to MainActivity before checking the profile
 * tab and the server's copy.
 */
package com.lanlenor.quotemaker

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.UpdateProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Sign-in: editing the profile, and an expired token on the way. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    /** The signed-in user's profile tab, then its edit screen (started for result 9). */
    private fun editScreen(name: String): Triple<ActivityController<MainActivity>, Intent, UpdateProfileActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignIn.loggedIn(name)).setup()
        main.get().findViewById<View>(R.id.bottom_navigation_profile).performClick()
        SignIn.profile(main.get()).findViewById<View>(R.id.ly_edit).performClick()
        // The captured intent is kept for receiveResult later; clearing the queue leaves no
        // earlier start on main.
        val edit = shadowOf(main.get()).nextStartedActivityForResult.intent
        shadowOf(main.get()).clearNextStartedActivities()
        return Triple(main, edit, Robolectric.buildActivity(UpdateProfileActivity::class.java, edit).setup().get())
    }

    /** A picker's "other" entry: the app asks for the name in an AlertDialog. */
    private fun typeOther(edit: Activity, row: Int, other: Int, text: String) {
        edit.findViewById<View>(row).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(other).performClick()
        // The latest dialog is now the "other" prompt; its view is a bare EditText, which the cast
        // relies on.
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(ask).view as EditText).setText(text)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs anything the positive button posted before the test moves on to the next
        // picker.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The crop screen's reply for a picture. (Its own file:// reply cannot be shown by an ImageView here: closing
     * the file's descriptor needs --add-opens java.base/java.io under Robolectric on JDK 17, so a resource picture is used.)
     */
    private fun cropped(picture: Uri): Intent {
        // The parcel holds the picture's uri and then a null serializable; rewinding to position 0
        // lets CREATOR read them back as a crop result.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(picture, 0)
        parcel.writeSerializable(null)
        parcel.setDataPosition(0)
        return Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun editedNameBioPlaceAndPictureShowOnTheProfile() {
        val (main, editIntent, edit) = editScreen("signin_edit")
        SignIn.type(edit, R.id.etFirstName to "Ada", R.id.etLastName to "Byron", R.id.etAddress to "Poet of numbers")

        edit.findViewById<View>(R.id.rlCountry).performClick()
        val countries = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvCountry)
        // measure(0, 0) is UNSPECIFIED in both directions; the 480x800 layout binds the first row
        // so it can be found and clicked.
        countries.measure(0, 0); countries.layout(0, 0, 480, 800)
        val row = countries.findViewHolderForAdapterPosition(0)!!.itemView
        // The shown country name is kept so the server's copy can be compared with it at the end.
        val country = row.findViewById<TextView>(R.id.text_view_list_item).text.toString()
        row.performClick()
        typeOther(edit, R.id.rlState, R.id.txtOtherState, "Somerset")
        typeOther(edit, R.id.rlCity, R.id.txtOtherCity, "Bath")

        edit.findViewById<View>(R.id.ivProfilePic).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ly_upload).performClick()
        // Choosing upload must start the cropper for result, which the assertion below checks.
        val pick = shadowOf(edit).nextStartedActivityForResult.intent
        shadowOf(edit).clearNextStartedActivities()
        assertEquals(CropImageActivity::class.java.name, pick.component!!.className)
        // The reply points at the app's default_profile drawable, so the ImageView can load the
        // picture.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, cropped(Uri.parse("android.resource://${edit.packageName}/${R.drawable.default_profile}")))

        edit.findViewById<View>(R.id.btnUpdate).performClick()
        // The update goes to the server asynchronously, and the edit screen finishing marks its
        // end.
        TestServer.waitFor { edit.isFinishing }
        // Pausing and resuming around receiveResult mirrors how a running activity gets its result
        // between onPause and onResume.
        main.pause()
        shadowOf(main.get()).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        main.resume()
        shadowOf(Looper.getMainLooper()).idle()

        val profile = SignIn.profile(main.get())
        assertEquals("Ada Byron (signin_edit)", profile.findViewById<TextView>(R.id.txt_user_name).text.toString())
        assertEquals("Poet of numbers", profile.findViewById<TextView>(R.id.txt_status).text.toString())
        // The location shows the city and then the state, joined by a comma with no space.
        assertEquals("Bath,Somerset", profile.findViewById<TextView>(R.id.txt_location).text.toString())
        val token = main.get().getSharedPreferences("SharedPreference", 0).getString("token", "")
        // The server's copy is read with the token the app stored, so the check sees this user's
        // record.
        val user = TestServer.get("user/getprofile", token).getJSONObject("data").getJSONObject("user")
        assertEquals(country, user.getString("country"))
        // An image path outside "defaults/" shows that the uploaded picture replaced the default
        // one.
        assertFalse(user.getString("image").contains("defaults/"))
    }

    @Test
    fun anExpiredTokenLandsOnTheLoginScreen() {
        val (_, _, edit) = editScreen("signin_expired")
        // The token is replaced only after the edit screen is built, so only the update call meets
        // the expired token.
        edit.getSharedPreferences("SharedPreference", 0).edit().putString("token", "expired").commit()
        SignIn.type(edit, R.id.etFirstName to "Ada", R.id.etLastName to "Byron")
        edit.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals(LoginActivity::class.java.name, SignIn.started(edit).component!!.className)
    }
}
