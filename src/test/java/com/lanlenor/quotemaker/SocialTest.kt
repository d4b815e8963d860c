/*
 * Exercises profile features and jobs between users through the UI: top-user ranking, following,
 * making a quote private and deleting it, and reporting and blocking. The stub server is the
 * reference for every result. Helpers build the navigation paths. profileFromTopUsers goes from
 * the Discover tab through a top-users row to UserCreatedsPhotosActivity, and myProfile reaches
 * the Profile tab's fragment. Server reads such as following count stored records directly. Every
 * test uses its own account names because one server serves the whole test JVM.
 */
package com.lanlenor.quotemaker

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.activity.BlockedUserListActivity
import com.lanlenor.quotemaker.activity.FollowersActivity
import com.lanlenor.quotemaker.activity.FollowingActivity
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.activity.SettingsActivity
import com.lanlenor.quotemaker.activity.UserCreatedsPhotosActivity
import com.lanlenor.quotemaker.activity.UserPostActivity
import com.lanlenor.quotemaker.fragment.CreatedQuotesFragment
import com.lanlenor.quotemaker.fragment.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** Profiles and the social jobs between two users. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SocialTest {

    private fun tab(main: MainActivity, id: Int) = main.findViewById<View>(id).performClick()

    /** Discover tab -> the top-users row of [user] -> that user's profile. */
    private fun profileFromTopUsers(main: MainActivity, user: Social.Account): UserCreatedsPhotosActivity {
        tab(main, R.id.bottom_navigation_discover)
        // rowWith waits until some laid-out row shows the user's name. The click goes to that
        // row's ly_all_tops_user container.
        Social.rowWith(main.findViewById(R.id.rv_top_user), R.id.topstvusername, user.name).second
            .findViewById<View>(R.id.ly_all_tops_user).performClick()
        return Social.next(main, UserCreatedsPhotosActivity::class.java)
    }

    private fun myProfile(main: MainActivity): ProfileFragment {
        tab(main, R.id.bottom_navigation_profile)
        return main.supportFragmentManager.fragments.first { it is ProfileFragment } as ProfileFragment
    }

    /**
     * The server's list of users that a follows, read by id without a token.
     */
    private fun following(a: Social.Account) = TestServer.get("user/following/list?id=${a.id}", null).getJSONArray("data")

    @Test
    fun topUsersRankByLikesAndOpenAProfileWithItsPosts() {
        Social.login("rank_viewer")
        val star = Social.popular("rank_star", 4)
        val runner = Social.popular("rank_runner", 3)
        val main = Social.main()
        val profile = profileFromTopUsers(main, runner)
        val list = main.findViewById<RecyclerView>(R.id.rv_top_user)
        val (starAt, starRow) = Social.rowWith(list, R.id.topstvusername, star.name)
        assertTrue(starAt < Social.rowWith(list, R.id.topstvusername, runner.name).first)
        assertEquals("4 Points", starRow.findViewById<TextView>(R.id.txt_points).text.toString())
        // The ad takes the ninth row; the ninth user follows it instead of being hidden by it.
        val ninth = TestServer.get("topusers?page=1", null).getJSONObject("data").getJSONArray("data").getJSONObject(8)
        Social.rowWith(list, R.id.topstvusername, ninth.getString("user_name"))

        // Waits until the profile's quote list holds a row, so its data has loaded before the
        // Quotes section is opened.
        Social.row(profile.findViewById(R.id.rvUserQuotes), 0)
        profile.findViewById<View>(R.id.releQuotes).performClick()
        val posts = Social.next(profile, UserPostActivity::class.java)
        // The first post on the user-posts screen carries the runner's name.
        assertEquals(runner.name, Social.row(posts.findViewById(R.id.rvCreatedPhoto), 0)
            .findViewById<TextView>(R.id.user_txt_user_name).text.toString())
    }

    @Test
    fun followChangesBothCountsAndListsThenUnfollow() {
        val me = Social.login("fol_me")
        val star = Social.popular("fol_star", 3)
        val main = Social.main()
        val profile = profileFromTopUsers(main, star)
        val followers = profile.findViewById<TextView>(R.id.tvFollowers)
        TestServer.waitFor { followers.text.toString() == "0" }
        profile.findViewById<View>(R.id.imgfollows).performClick()
        // Asserted right after the click with no wait, so the profile must change the count on the
        // click itself.
        assertEquals("1", followers.text.toString())
        TestServer.waitFor { following(me).length() == 1 }
        profile.findViewById<View>(R.id.releFollowers).performClick()
        val theirs = Social.next(profile, FollowersActivity::class.java)
        Social.rowWith(theirs.findViewById(R.id.rvFollowList), R.id.tvName, me.name)

        // A second MainActivity loads the profile again, so its following count comes from the
        // server.
        val again = Social.main()
        val mine = myProfile(again).requireView()
        TestServer.waitFor { mine.findViewById<TextView>(R.id.txt_following).text.toString() == "1" }
        mine.findViewById<View>(R.id.ly_following).performClick()
        val list = Social.next(again, FollowingActivity::class.java)
        Social.rowWith(list.findViewById(R.id.rvFollowList), R.id.tvName, star.name).second.findViewById<View>(R.id.btnFollow).performClick()
        // Unfollowing needs both the row's btnFollow and the dialog's btnUnfollow; the server list
        // then drops back to empty.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnUnfollow).performClick()
        TestServer.waitFor { following(me).length() == 0 }
    }

    /**
     * Depth-first search for CreatedQuotesFragment, first among fm's own fragments and then in the
     * child managers of added fragments. It returns null when none is found.
     */
    private fun find(fm: FragmentManager): Fragment? = fm.fragments.firstOrNull { it is CreatedQuotesFragment }
        ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager) else null }

    @Test
    fun myQuoteGoesPrivateAndPublicAgainThenIsDeleted() {
        val me = Social.login("priv_me")
        val photo = TestServer.quote(me.token, "Only mine")
        val other = Social.account("priv_other")
        // Asks with another user's token; success false means that user can no longer see the
        // quote.
        fun othersSee() = TestServer.get("photo/detail?photoid=$photo", other.token).getBoolean("success")
        val main = Social.main()
        myProfile(main)
        // The fragment sits inside the profile's fragments and is created later, so the test waits
        // until it exists and has a view.
        TestServer.waitFor { find(main.supportFragmentManager)?.view != null }
        val created = find(main.supportFragmentManager) as CreatedQuotesFragment
        val row = Social.row(created.requireView().findViewById(R.id.rvUserQuotes), 0)
        // imgReport opens the fragment's popup. In this test btn2 hides the quote from others and
        // btn1 shows it again, as the waits confirm.
        row.findViewById<View>(R.id.imgReport).performClick()
        created.myPopupWindow!!.contentView.findViewById<View>(R.id.btn2).performClick()
        TestServer.waitFor { !othersSee() }
        row.findViewById<View>(R.id.imgReport).performClick()
        created.myPopupWindow!!.contentView.findViewById<View>(R.id.btn1).performClick()
        TestServer.waitFor { othersSee() }

        row.findViewById<View>(R.id.user_img_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete_yes).performClick()
        // After the delete the quote's detail fails even for its owner.
        TestServer.waitFor { !TestServer.get("photo/detail?photoid=$photo", me.token).getBoolean("success") }
    }

    /**
     * Opens the profile's settings popup and calls its item listener directly with the chosen
     * item, then confirms with the dialog's btn_report_yes.
     */
    private fun menu(profile: UserCreatedsPhotosActivity, item: Int) {
        profile.findViewById<View>(R.id.ly_setting).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_report_yes).performClick()
    }

    @Test
    fun reportAndBlockAUserThenUnblockInSettings() {
        val me = Social.login("block_me")
        val bad = Social.popular("block_bad", 3)
        // Counts the users the device user has blocked, as stored on the server.
        fun blocked() = TestServer.get("block/users", me.token).getJSONObject("data").getJSONArray("data").length()
        val profile = profileFromTopUsers(Social.main(), bad)
        menu(profile, R.id.img_report)
        // Reporting completes only when its toast appears, and the block menu is opened only after
        // that.
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "The user has been reported." }
        menu(profile, R.id.img_block)
        TestServer.waitFor { profile.isFinishing }                          // the blocked user's profile closes
        assertEquals(1, blocked())

        val main = Social.main()
        tab(main, R.id.bottom_navigation_discover)                         // a blocked user's top-users row is disabled
        assertFalse(Social.rowWith(main.findViewById(R.id.rv_top_user), R.id.topstvusername, bad.name).second
            .findViewById<View>(R.id.ly_all_tops_user).isEnabled)
        // Unblocking is reached through Settings and then Blocked accounts; afterwards the
        // server's blocked list is empty again.
        myProfile(main).requireView().findViewById<View>(R.id.ivSettings).performClick()
        val settings = Social.next(main, SettingsActivity::class.java)
        settings.findViewById<View>(R.id.tvBlockedAccounts).performClick()
        val list = Social.next(settings, BlockedUserListActivity::class.java)
        Social.rowWith(list.findViewById(R.id.rvBlockData), R.id.tvUserName, bad.name).second.findViewById<View>(R.id.tvUnBlock).performClick()
        TestServer.waitFor { blocked() == 0 }
    }
}
