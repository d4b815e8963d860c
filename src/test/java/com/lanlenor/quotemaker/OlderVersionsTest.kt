/*
 * Robolectric tests that open each older screen the way its host would: an activity built from an
 * intent, a sheet shown over MainActivity, or a fragment added into MainActivity's frame. Before
 * each screen opens, the test creates users, quotes, likes and comments on the server through
 * TestServer. login writes the signed-in state into SharedPreferences first, so any screen built
 * afterwards acts for that user; without it the screen runs as a guest, which the discover test
 * relies on. Most checks are conditions polled by TestServer.waitFor, because replies arrive after
 * the screen is set up. List sizes are read from each RecyclerView's adapter through count.
 */
package com.lanlenor.quotemaker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.libs.Activity.OtherApp
import com.lanlenor.libs.Utils.Utils
import com.lanlenor.quotemaker.activity.CommentActivity
import com.lanlenor.quotemaker.activity.Comment_Activity
import com.lanlenor.quotemaker.activity.CreatedQuotesActivity
import com.lanlenor.quotemaker.activity.LanguageActivity
import com.lanlenor.quotemaker.activity.LikedActivity
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.activity.PushNotificationshow
import com.lanlenor.quotemaker.activity.SplaceScreen
import com.lanlenor.quotemaker.activity.SplashScreen
import com.lanlenor.quotemaker.fragment.DiscoverFragment
import com.lanlenor.quotemaker.fragment.ForYouFragment
import com.lanlenor.quotemaker.fragment.MainFragment
import com.lanlenor.quotemaker.fragment.NotificationFragment
import com.lanlenor.quotemaker.fragment.UserCreatedsPhotosFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The screens of older versions, each started as its host would, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class OlderVersionsTest {

    /** Registers a user, stores its login as the app does, and returns its token and id. */
    private fun login(name: String): Pair<String, Int> {
        val token = TestServer.user(name)
        // Asks the server who the new token belongs to; the reply nests the user under data.user,
        // where id is a number.
        val id = TestServer.get("user/getprofile", token).getJSONObject("data").getJSONObject("user").getInt("id")
        // The id is stored twice, as an Int under "ID" and as a String under "user_id"; commit()
        // writes before returning, so an activity built on the next line already reads the
        // logged-in state.
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreference", Context.MODE_PRIVATE).edit()
            .putBoolean("isLogin", true).putString("token", token).putInt("ID", id).putString("user_id", "$id").commit()
        return token to id
    }

    private fun main(): MainActivity {
        TestServer.signApp()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * With no adapter yet this gives -1, so a wait for "== 0" or "> 0" cannot pass before the
     * screen has attached its adapter; once attached, it is the adapter's item count, not the
     * number of laid-out rows.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: -1

    /** Starts MainActivity and adds the older tab fragment into its frame, as the old home did; returns the list. */
    private fun inMain(tab: androidx.fragment.app.Fragment, listId: Int): () -> RecyclerView {
        // commitNow runs the transaction at once on the resumed activity, so the fragment's view
        // exists when this returns; add, not replace, leaves whatever MainActivity already placed
        // in the frame.
        main().supportFragmentManager.beginTransaction().add(R.id.main_frame, tab).commitNow()
        // Returned as a lambda so each poll looks the RecyclerView up again through requireView,
        // which throws if the fragment has no view.
        return { tab.requireView().findViewById(listId) }
    }

    /**
     * Returns the whole comments/list reply as JSON text, so a test can wait for a comment's words
     * to appear anywhere in it.
     */
    private fun comments(photoId: Int, token: String) = TestServer.get("comments/list?photoid=$photoId", token).toString()

    @Test
    fun likedQuotesListShowsTheQuotesTheUserLiked() {
        val author = TestServer.user("ov_liked_author")
        val photo = TestServer.quote(author, "Liked words")
        // This second quote is never liked, so the expected count of 1 shows the list holds only
        // liked quotes, not every quote.
        TestServer.quote(author, "Other words")
        val (token, _) = login("ov_liker")
        // The server's like route toggles: this single post leaves the quote liked, while a second
        // post would unlike it.
        TestServer.post("like", token, "photoid" to "$photo")
        val liked = Robolectric.buildActivity(LikedActivity::class.java).setup().get()
        val grid = liked.findViewById<RecyclerView>(R.id.rvLiked)
        TestServer.waitFor { grid.count() == 1 }
    }

    @Test
    fun createdQuotesListShowsTheUsersQuotes() {
        val (token, _) = login("ov_creator")
        TestServer.quote(token, "First made")
        TestServer.quote(token, "Second made")
        val created = Robolectric.buildActivity(CreatedQuotesActivity::class.java).setup().get()
        val grid = created.findViewById<RecyclerView>(R.id.rv_created)
        // Waits for exactly the two quotes the logged-in user just made.
        TestServer.waitFor { grid.count() == 2 }
    }

    @Test
    fun languageChoiceIsSavedToTheProfile() {
        val (token, _) = login("ov_language")
        // The language picker is shown with a fragment manager and tag over a fresh MainActivity
        // rather than started as an activity.
        val sheet = LanguageActivity()
        sheet.show(main().supportFragmentManager, "language")
        // At least two rows must be loaded before the row at position 1 is clicked below; while
        // sheet.view is still null the condition reads 0.
        TestServer.waitFor { (sheet.view?.findViewById<RecyclerView>(R.id.recyclerView_lng)?.count() ?: 0) > 1 }
        val list = sheet.view!!.findViewById<RecyclerView>(R.id.recyclerView_lng)
        // Robolectric does not lay views out, so the list is measured and laid out by hand;
        // without that findViewHolderForAdapterPosition finds no holder and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.check_lang).performClick()
        sheet.view!!.findViewById<TextView>(R.id.btnsavelanguage).performClick()
        // The save reaches the server after the click returns, so the profile is polled until its
        // language list is non-empty instead of being read once.
        TestServer.waitFor { TestServer.get("user/getprofile", token).getJSONObject("data").getJSONObject("user").getJSONArray("language").length() > 0 }
        val languages = TestServer.get("user/getprofile", token).getJSONObject("data").getJSONObject("user").getJSONArray("language")
        // The row ticked at position 1 is expected to come back as language id 2, the first entry
        // of the saved list.
        assertEquals(2, languages.getJSONObject(0).getInt("languageid"))
    }

    @Test
    fun termsPageLoadsTheTerms() {
        TestServer.baseUrl
        val terms = Robolectric.buildActivity(com.lanlenor.quotemaker.activity.TermsOfUse::class.java).setup().get()
        // The shadow records the URL given to loadUrl without fetching it, so only its ending is
        // compared with the terms path.
        assertTrue(shadowOf(terms.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/terms-of-use"))
    }

    /**
     * Shared by both splash tests: each poll moves the main looper's clock 500 ms forward so
     * delayed work runs, then peeks, without taking, at the next activity the splash started.
     */
    private fun reachesMain(splash: android.app.Activity) {
        TestServer.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); shadowOf(splash).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent that the peek only looked at, and its component
        // must be MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashScreenChecksTheVersionThenOpensMainActivity() {
        TestServer.baseUrl
        reachesMain(Robolectric.buildActivity(SplashScreen::class.java).setup().get())
    }

    @Test
    fun splaceScreenChecksTheVersionThenOpensMainActivity() {
        TestServer.baseUrl
        reachesMain(Robolectric.buildActivity(SplaceScreen::class.java).setup().get())
    }

    @Test
    fun commentScreenAddsAComment() {
        val photo = TestServer.quote(TestServer.user("ov_comment_author"), "Say something")
        val (token, _) = login("ov_commenter")
        val extras = Bundle().apply { putString("profile_image", ""); putInt("photoid", photo); putString("user_name", "ov_comment_author") }
        // The extras ride on the activity's intent, naming the quote by its Int photoid as a
        // caller starting this screen would.
        val screen = Robolectric.buildActivity(Comment_Activity::class.java, Intent().putExtras(extras)).setup().get()
        screen.findViewById<EditText>(R.id.etComment).setText("Well said")
        screen.findViewById<TextView>(R.id.tvPostCommnets).performClick()
        // The comment is looked for in the server's list rather than on screen, so this passes
        // only once the post has been stored.
        TestServer.waitFor { comments(photo, token).contains("Well said") }
    }

    @Test
    fun commentSheetAddsAComment() {
        val photo = TestServer.quote(TestServer.user("ov_sheet_author"), "Say more")
        val (token, _) = login("ov_sheet_commenter")
        val sheet = CommentActivity()
        // Arguments are set before show so they are present when the sheet creates its view.
        sheet.arguments = Bundle().apply { putString("profile_image", ""); putInt("photoid", photo); putBoolean("isComment", true) }
        sheet.show(main().supportFragmentManager, "comment")
        // DialogFragment.show commits its transaction asynchronously, so the main looper is
        // drained before sheet.view is read; otherwise view!! would throw.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.view!!.findViewById<EditText>(R.id.etComment).setText("Nicely put")
        sheet.view!!.findViewById<TextView>(R.id.tvPostCommnet).performClick()
        TestServer.waitFor { comments(photo, token).contains("Nicely put") }
    }

    @Test
    fun moreAppsListShowsTheServersApps() {
        TestServer.baseUrl
        // The host app sets the more-apps colours before opening the list (the library's contract).
        Utils.SetMoreAppBg(R.color.colorPrimary, R.color.white, R.color.black, R.color.white, R.color.white, R.color.colorPrimaryDark)
        // OtherApp and its view ids belong to the com.lanlenor.libs module, hence that module's R
        // class.
        val screen = Robolectric.buildActivity(OtherApp::class.java).setup().get()
        val list = screen.findViewById<ListView>(com.lanlenor.libs.R.id.lvOtherApps)
        // Waits for an adapter to be attached, then expects exactly one app, named "Quote
        // wallpapers", from the server's app list.
        TestServer.waitFor { list.adapter != null }
        assertEquals(1, list.adapter.count)
        // getView with a null convertView inflates a fresh row, so its name can be read although
        // the ListView never laid rows out.
        val row = list.adapter.getView(0, null, list)
        assertEquals("Quote wallpapers", row.findViewById<TextView>(com.lanlenor.libs.R.id.txtName).text.toString())
    }

    @Test
    fun oldHomeTabsListTheServersQuotes() {
        TestServer.quote(TestServer.user("ov_tabs_author"), "Tabbed words")
        val main = main()
        main.supportFragmentManager.beginTransaction().add(R.id.main_frame, MainFragment()).commitNow()
        // Re-run on every poll: it gives 0 while no ForYouFragment, view or list exists in the
        // activity's fragment manager, so the wait ends only once that list holds a quote.
        fun shown() = main.supportFragmentManager.fragments.filterIsInstance<ForYouFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recyclerview)?.count() ?: 0
        TestServer.waitFor { shown() > 0 }
    }

    @Test
    fun pushedQuoteScreenShowsThatQuote() {
        val photo = TestServer.quote(TestServer.user("ov_push_author"), "Pushed words")
        login("ov_push_reader")
        // The quote id travels as an Int extra named photoids; exactly one quote is then expected
        // in the list.
        val screen = Robolectric.buildActivity(PushNotificationshow::class.java, Intent().putExtra("photoids", photo)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_likes_photos)
        TestServer.waitFor { list.count() == 1 }
    }

    @Test
    fun notificationTabListsWhoLikedTheUsersQuote() {
        val (token, _) = login("ov_notified")
        val photo = TestServer.quote(token, "Notice me")
        // A second user likes the logged-in user's quote, because the server in stubs/server
        // records no notification when the liker owns the quote.
        TestServer.post("like", TestServer.user("ov_notifier"), "photoid" to "$photo")
        val list = inMain(NotificationFragment(), R.id.rv_notification)
        TestServer.waitFor { list().count() == 1 }
    }

    @Test
    fun discoverTabListsTheServersQuotesForAGuestAndAUser() {
        TestServer.quote(TestServer.user("ov_discover_author"), "Discover me")
        // The first pass runs as a guest, since no login has been stored yet in this test.
        val guest = inMain(DiscoverFragment(), R.id.recyclerview)
        TestServer.waitFor { guest().count() > 0 }
        // After login a second MainActivity with a new DiscoverFragment is built, so the same list
        // is checked again for a signed-in user.
        login("ov_discoverer")
        val list = inMain(DiscoverFragment(), R.id.recyclerview)
        TestServer.waitFor { list().count() > 0 }
    }

    @Test
    fun oldProfileTabListsTheUsersQuotes() {
        val (token, _) = login("ov_old_profile")
        TestServer.quote(token, "Mine one")
        TestServer.quote(token, "Mine two")
        val list = inMain(UserCreatedsPhotosFragment(), R.id.rvUserQuotes)
        TestServer.waitFor { list().count() == 2 }
    }
}
