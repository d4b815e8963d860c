/*
 * Drives the app under Robolectric against the shared stub server and checks both the screens and
 * the server's own data afterwards. Each test first creates users, quotes, likes, comments and
 * follows with direct TestServer calls. It then opens screens through the Social helpers and waits
 * for asynchronous replies with TestServer.waitFor, which keeps running the main looper.
 * openFromFeed is the common path into a quote's detail screen. The home feed only shows quotes of
 * followed users, so each test logs in a fresh reader and makes it follow the quote's owner before
 * opening the feed.
 */
package com.lanlenor.quotemaker

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.activity.NotificationActivityNew
import com.lanlenor.quotemaker.activity.NotificationLikePhoto
import com.lanlenor.quotemaker.activity.PushNotificationLikePhoto
import com.lanlenor.quotemaker.activity.UserCreatedsPhotosActivity
import com.lanlenor.quotemaker.fragment.ProfileFragment
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A quote's detail screen (comments, like), the notification inbox and push launches. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class QuoteDetailTest {

    /**
     * Reads the quote's comments straight from the server with no token, so each count is checked
     * against stored data rather than against the list on screen.
     */
    private fun comments(photo: Int) = TestServer.get("comments/list?photoid=$photo", null).getJSONArray("data")

    /** Home feed row -> comment tap -> NotificationLikePhoto for that quote. */
    private fun openFromFeed(photo: Int): NotificationLikePhoto {
        // Row 0 is taken to be the seeded quote because the fresh reader follows only that owner;
        // the photoId check below confirms it.
        val main = Social.main()
        val feed = main.findViewById<RecyclerView>(R.id.rv_user_post_data)
        // Social.row waits until the feed adapter holds at least one item and lays the list out,
        // so the row's view exists before it is clicked.
        Social.row(feed, 0).findViewById<View>(R.id.releComments).performClick()
        // Social.next takes the intent MainActivity started, asserts its target class and only
        // then builds that activity.
        val detail = Social.next(main, NotificationLikePhoto::class.java)
        assertEquals(photo, detail.photoId)
        return detail
    }

    @Test
    fun feedOpensQuoteWithItsCommentsAndICommentAndDeleteMine() {
        // The owner is registered on the server only; only the reader logged in below is stored on
        // the device.
        val owner = Social.account("detail_owner")
        val photo = TestServer.quote(owner.token, "Comments welcome")
        // Gives the list one comment by someone other than the device user, so the delete icon can
        // be checked on a foreign row.
        TestServer.post("photo/$photo/add/comment", owner.token, "comment" to "First words")
        Social.follow(Social.login("detail_reader"), owner)      // the logged-in home feed shows followed users
        val detail = openFromFeed(photo)
        val list = detail.findViewById<RecyclerView>(R.id.rv_like_comments)
        val theirs = Social.row(list, 0)
        assertTrue(theirs.findViewById<TextView>(R.id.tvFname).text.contains("First words"))
        assertEquals(View.GONE, theirs.findViewById<View>(R.id.ivDeletes).visibility)   // only my own comments offer delete

        // Clicking with an empty field first: the later count of 2 and the missing toast show that
        // this click sent nothing.
        detail.findViewById<TextView>(R.id.tvPostCommnets).performClick()      // empty
        detail.findViewById<EditText>(R.id.etComment).setText("Well said")
        detail.findViewById<TextView>(R.id.tvPostCommnets).performClick()
        // Asking for two rows before returning position 1 makes the call wait until the new
        // comment has come back from the server.
        val mine = Social.row(list, 1, 2)
        assertTrue(mine.findViewById<TextView>(R.id.tvFname).text.contains("Well said"))
        assertEquals(2, comments(photo).length())
        assertNull(ShadowToast.getLatestToast())          // the empty one was never sent (the server would have refused it)

        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.ivDeletes).visibility)
        mine.findViewById<View>(R.id.ivDeletes).performClick()
        // Deleting goes through a confirmation dialog; only its btnDelete button sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        // The server and the adapter are awaited separately because each updates asynchronously,
        // and one can change before the other.
        TestServer.waitFor { comments(photo).length() == 1 }
        TestServer.waitFor { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun likeOnTheDetailScreen() {
        val owner = Social.account("like_owner")
        val photo = TestServer.quote(owner.token, "Like me")
        Social.follow(Social.login("like_reader"), owner)
        val detail = openFromFeed(photo)
        detail.findViewById<CheckBox>(R.id.imgLikes).performClick()
        val total = detail.findViewById<TextView>(R.id.tvTotalLikes)
        TestServer.waitFor { total.text.toString() == "1" }
        assertEquals(1, TestServer.get("photo/detail?photoid=$photo", null).getJSONArray("data").getJSONObject(0).getInt("totallike"))
    }

    @Test
    fun inboxListsLikeAndCommentNewestFirstAndOpensTheQuote() {
        val me = Social.login("inbox_owner")
        val photo = TestServer.quote(me.token, "Tell me")
        val fan = Social.account("inbox_fan")
        TestServer.post("like", fan.token, "photoid" to "$photo")
        TestServer.post("photo/$photo/add/comment", fan.token, "comment" to "Lovely")
        Social.follow(fan, me)
        val main = Social.main()
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        // ProfileFragment is looked up among the activity's fragments after its tab is clicked;
        // first throws if it was never added.
        val profile = main.supportFragmentManager.fragments.first { it is ProfileFragment }
        profile.requireView().findViewById<View>(R.id.img_notification).performClick()
        val inbox = Social.next(main, NotificationActivityNew::class.java)
        val rows = inbox.findViewById<RecyclerView>(R.id.rv_notification)
        // Passing 3 as the count makes every row read wait until all three notifications are
        // present.
        val texts = (0..2).map { Social.row(rows, it, 3).findViewById<TextView>(R.id.notification_txt_name).text.toString() }
        assertEquals(listOf("inbox_fan started following you.", "inbox_fan commented: Lovely", "inbox_fan liked your quote."), texts)

        Social.row(rows, 0).performClick()                                   // a follow opens the follower's profile
        // getIntExtra falls back to 0, so a missing user_id extra fails the comparison with the
        // fan's id.
        assertEquals(fan.id, Social.next(inbox, UserCreatedsPhotosActivity::class.java).intent.getIntExtra("user_id", 0))
        // A comment row opens PushNotificationLikePhoto for the quote rather than the follower's
        // profile.
        Social.row(rows, 1).performClick()
        val quote = Social.next(inbox, PushNotificationLikePhoto::class.java)
        val comments = quote.findViewById<RecyclerView>(R.id.rv_like_comments)
        assertTrue(Social.row(comments, 0).findViewById<TextView>(R.id.tvFname).text.contains("Lovely"))
        // The quote screen's header names the quote's owner, here the logged-in user.
        assertEquals(me.name, quote.findViewById<TextView>(R.id.txt_user_name).text.toString())
    }

    /**
     * Starts MainActivity with the extras of a push launch, so the activity forwards to the target
     * itself; link defaults to empty for quote pushes.
     */
    private fun push(type: String, photo: String, link: String = "") = Social.main(Intent().putExtra("pushphotoid", photo)
        .putExtra("pushlink", link).putExtra("pushphototype", type).putExtra("pushisexternal", "yes")
        .putExtra("pushgetTitle", "Title").putExtra("pushgetBody", "Body"))

    @Test
    fun pushLaunchOpensTheQuoteOrTheLink() {
        val photo = TestServer.quote(Social.login("push_owner").token, "Pushed")
        for (type in listOf("like", "comment")) {
            // Each push call builds a new MainActivity, and its shadow reports the activity that
            // MainActivity started.
            val next = shadowOf(push(type, "$photo")).nextStartedActivity
            assertEquals(PushNotificationLikePhoto::class.java.name, next.component!!.className)
            assertEquals("$photo", next.getStringExtra("photoid"))
        }
        val view = shadowOf(push("link", "0", "https://example.com/news")).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.com/news", view.dataString)
    }

    @Test
    fun anExpiredSessionWhileCommentingSendsMeToLogin() {
        val owner = Social.account("expiry_owner")
        val photo = TestServer.quote(owner.token, "Late words")
        val me = Social.login("expiry_reader")
        Social.follow(me, owner)
        val detail = openFromFeed(photo)
        TestServer.post("deleteaccount", me.token, "user_id" to "${me.id}")   // the server drops my token
        detail.findViewById<EditText>(R.id.etComment).setText("Too late")
        detail.findViewById<TextView>(R.id.tvPostCommnets).performClick()
        // The detail screen finishes only after the server's reply arrives, so the login redirect
        // is checked only after the wait.
        TestServer.waitFor { detail.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // No comment was stored under the dropped session.
        assertEquals(0, comments(photo).length())
    }
}
