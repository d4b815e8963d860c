/*
 * Robolectric tests of MainActivity's start and its home tab against the test server. Each test
 * creates users and quotes through TestServer first, then builds MainActivity. Signed-in tests
 * write the login into the "SharedPreference" store before start, because the activity reads it
 * when created. Feed rows are found by photo id in ImagePostListAdapter's items. row() waits until
 * the wanted photo is there, then lays the list out tall enough that its view holder exists to be
 * clicked. Most tests end by polling the server or the views until the expected state appears.
 */
package com.lanlenor.quotemaker

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.fragment.ComposeFragment
import com.lanlenor.quotemaker.fragment.ContestFragment
import com.lanlenor.quotemaker.fragment.Topuser
import com.lanlenor.quotemaker.fragment.bottomDialog.UpdateVersionDialog
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The start and the home feed, each job from MainActivity as SplashedScreen hands on. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    /**
     * Stores the same isLogin, token and ID keys that CreateQuoteTest's login writes, without name
     * and email. It must run before start() for the activity to see a signed-in user.
     */
    private fun signIn(name: String): String {
        // The user's id is not taken from this call; it is read back from the profile below.
        val token = TestServer.user(name)
        val id = TestServer.get("user/getprofile", token).getJSONObject("data").getJSONObject("user").getInt("id")
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreference", Context.MODE_PRIVATE).edit()
            .putBoolean("isLogin", true).putString("token", token).putInt("ID", id).commit()
        return token
    }

    private fun start(): MainActivity {
        TestServer.signApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // idle() runs only the tasks already due and does not move the clock. Tests that need
        // delayed steps call idleFor as well.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The home tab's own views (the other tabs' layouts reuse some of its ids). */
    private fun home(main: MainActivity) =
        main.supportFragmentManager.fragments.first { it is com.lanlenor.quotemaker.fragment.HomeFragment }.requireView()

    private fun feed(main: MainActivity) = home(main).findViewById<RecyclerView>(R.id.rv_user_post_data)

    /** Lays out the feed's rows so that their views can be clicked. */
    private fun row(main: MainActivity, photo: Int): RecyclerView.ViewHolder {
        val list = feed(main)
        // The adapter must exist and hold the photo before its position can be looked up.
        TestServer.waitFor { list.adapter != null && rows(main).any { it.photoid == photo } }
        val position = rows(main).indexOfFirst { it.photoid == photo }
        // A 100000 pixel tall layout gives a holder to every row in practice, so
        // findViewHolderForAdapterPosition does not return null for a row far down the list.
        list.measure(exactly(1080), exactly(100000)); list.layout(0, 0, 1080, 100000)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun rows(main: MainActivity) = (feed(main).adapter as com.lanlenor.quotemaker.adpater.ImagePostListAdapter).items

    @Test
    fun eachTabOpensItsScreenAndProfileAsksAGuestToLogIn() {
        TestServer.baseUrl
        val main = start()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavView)
        // single() fails unless exactly one visible, non-dialog fragment is added, so two tabs
        // shown at once also fail the test.
        fun shown(): Fragment = main.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden && it !is androidx.fragment.app.DialogFragment }
        nav.selectedItemId = R.id.bottom_navigation_discover
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is Topuser)
        nav.selectedItemId = R.id.bottom_navigation_created
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is ComposeFragment)
        nav.selectedItemId = R.id.bottom_navigation_contest
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is ContestFragment)
        nav.selectedItemId = R.id.bottom_navigation_profile
        // A guest tapping the profile tab starts LoginActivity at once, with no idle needed.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The bar goes back to home rather than claiming a profile that is not shown.
        assertEquals(R.id.bottom_navigation_home, nav.selectedItemId)
    }

    @Test
    fun aGuestsLikeAsksToLogIn() {
        val photo = TestServer.quote(TestServer.user("guestlikeauthor"), "guest like quote")
        val main = start()
        // No signIn, so the like comes from a guest.
        row(main, photo).itemView.findViewById<CheckBox>(R.id.imgLikes).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun likeAndUnlikeAFollowedAuthorsQuote() {
        val author = TestServer.user("likeauthor")
        val photo = TestServer.quote(author, "liked in the feed")
        val me = signIn("liker")
        val authorId = TestServer.get("user/getprofile", author).getJSONObject("data").getJSONObject("user").getInt("id")
        // Followed before start so the author's quote is in this user's feed.
        TestServer.get("user/follow?following=$authorId", me)
        val main = start()
        val like = row(main, photo).itemView.findViewById<CheckBox>(R.id.imgLikes)
        // Reads the like count straight from the server, so the polls below see only what the
        // clicks sent.
        fun likes() = TestServer.get("photo/detail?photoid=$photo", me).getJSONArray("data").getJSONObject(0).getInt("totallike")
        // Each click toggles the like, so the count is expected to go 0, 1, 0.
        like.performClick()
        TestServer.waitFor { likes() == 1 }
        like.performClick()
        TestServer.waitFor { likes() == 0 }
    }

    @Test
    fun aSearchFindsQuotesAndAnEmptyOneShowsTheNoDataDialog() {
        val photo = TestServer.quote(TestServer.user("searchauthor"), "zebra crossing wisdom")
        val main = start()
        val search = home(main).findViewById<EditText>(R.id.et_fragment_Search)
        // The search icon is tapped before typing, and the search runs from the keyboard action,
        // not from the text change.
        home(main).findViewById<ImageView>(R.id.img_search).performClick()
        search.setText("zebra")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        row(main, photo)

        search.setText("nothing-matches-this")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query with no match opens the dialog that holds btn_delete_ok, and the list is
        // emptied.
        TestServer.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_delete_ok) != null }
        assertTrue(rows(main).isEmpty())
    }

    @Test
    fun aBlockedQuoteIsGoneFromTheList() {
        val photo = TestServer.quote(TestServer.user("blockedauthor"), "block me please")
        signIn("blocker")
        val main = start()
        // One second of clock lets the home tab's delayed steps run before the tab is switched to
        // recent quotes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        home(main).findViewById<android.widget.RadioButton>(R.id.rbRecent).performClick()
        row(main, photo).itemView.findViewById<ImageView>(R.id.reports).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the block item, then the confirm dialog's
        // yes button is pressed.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.img_block))
        ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(R.id.btn_delete_yes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(rows(main).any { it.photoid == photo })
    }

    @Test
    fun aHomeStartedOfflineLoadsTheFeedOnceTheNetworkComesBack() {
        val photo = TestServer.quote(TestServer.user("offlineauthor"), "back online")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        // The current network info is kept so it can be restored after the offline start.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val main = start()
        // Waits until the app has registered a network callback, which is the only path that can
        // bring the feed back.
        TestServer.waitFor { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        assertTrue(rows(main).none { it.photoid == photo })
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Every registered callback is told that a network, made with id 1, is available, as the
        // system would report it.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
        row(main, photo)
    }

    @Test
    fun backShowsTheExitDialog() {
        TestServer.baseUrl
        val main = start()
        // Back must show a dialog and leave the activity running.
        main.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun aNewerVersionOnTheServerShowsTheUpdateSheet() {
        TestServer.baseUrl
        val app = RuntimeEnvironment.getApplication()
        // The installed version is set to "0.1" before start, so the version the server reports
        // counts as newer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.1"
        val main = start()
        TestServer.waitFor { main.supportFragmentManager.fragments.any { it is UpdateVersionDialog && it.isAdded } }
    }

    @Test
    fun followTheAuthorOfAFeedRow() {
        val author = TestServer.user("followedauthor")
        val photo = TestServer.quote(author, "follow my words")
        val me = signIn("follower")
        val main = start()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        home(main).findViewById<android.widget.RadioButton>(R.id.rbRecent).performClick()
        // Tapping follow on the row must add this user to the author's follower list on the
        // server.
        row(main, photo).itemView.findViewById<android.widget.Button>(R.id.imgfollows).performClick()
        val authorId = TestServer.get("user/getprofile", author).getJSONObject("data").getJSONObject("user").getInt("id")
        TestServer.waitFor { TestServer.get("user/follower/list?id=$authorId", me).getJSONArray("data").length() == 1 }
    }

    @Test
    fun shareWritesTheQuoteImageAndHandsItOnThroughTheFileProvider() {
        val photo = TestServer.quote(TestServer.user("sharedauthor"), "share this")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // As on a device, the public folders lie inside the external storage the provider names.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
            android.os.Environment.getExternalStoragePublicDirectory(null).toPath())
        // Called after the storage folder is set and before start, so the provider is set up from
        // the paths just in place.
        TestServer.freshFileProvider()
        val main = start()
        row(main, photo).itemView.findViewById<android.view.View>(R.id.releShare).performClick()
        var chooser: Intent? = null
        // Each poll replaces chooser with the next started intent until one arrives.
        TestServer.waitFor { chooser = shadowOf(main).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val uri = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.lanlenor.quotemaker.fileprovider", uri.authority)
        // The URI must resolve through the content resolver to a non-empty image.
        assertTrue(app.contentResolver.openInputStream(uri)!!.use { it.readBytes().isNotEmpty() })
    }

    @Test
    fun theFollowUsDialogShowsOnEveryFifthVisit() {
        TestServer.baseUrl
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreference", Context.MODE_PRIVATE).edit()
            .putInt("dialog_counter", 3).commit()
        start()
        // Six seconds of clock let any delayed dialog appear. The first start must show none; the
        // `== true` also passes when no dialog exists at all.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        start()
        // The second start, on the same stored counter, is expected to show the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aCategoryListsItsQuotesPageByPageAndPullToRefreshReloadsIt() {
        val author = TestServer.user("pagedauthor")
        // All 22 quotes go into category 4, which the strip shows as "Friendship".
        val mine = (1..22).map { TestServer.quote(author, "friend $it", category = 4) }.toSet()
        val main = start()
        val strip = home(main).findViewById<RecyclerView>(R.id.rv_category)
        // The strip needs more than 4 categories before it is searched.
        TestServer.waitFor { (strip.adapter?.itemCount ?: 0) > 4 }
        @Suppress("UNCHECKED_CAST") val adapter = strip.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        (0 until adapter.itemCount).map { adapter.createViewHolder(strip, 0).apply { adapter.bindViewHolder(this, it) }.itemView }
            .first { it.findViewById<TextView>(R.id.txt_category).text == "Friendship" }
            .findViewById<View>(R.id.ly_cat_main).performClick()
        // 22 quotes at 20 a page: the second page comes from the list's scroll listener.
        TestServer.waitFor { rows(main).map { it.photoid }.toSet() == mine }
        // The fifth row carries a banner and still shows its own quote.
        val fifth = row(main, rows(main)[4].photoid).itemView
        assertEquals("pagedauthor", fifth.findViewById<TextView>(R.id.txt_user_name).text.toString())

        val newer = TestServer.quote(author, "friend 23", category = 4)
        val swipe = home(main).findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeToRefresh)
        // The app's refresh listener is read from the private mListener field by reflection and
        // called as a pull-down would call it.
        val refresh = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        refresh.onRefresh()
        // After the refresh the newest quote must come first and the spinner must have stopped.
        TestServer.waitFor { rows(main).firstOrNull()?.photoid == newer && !swipe.isRefreshing }
    }

    @Test
    fun aDoubleTapLikesAQuoteAndAReportReachesTheServer() {
        val photo = TestServer.quote(TestServer.user("tappedauthor"), "tap me twice")
        val me = signIn("tapper")
        val main = start()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        home(main).findViewById<android.widget.RadioButton>(R.id.rbRecent).performClick()
        val quote = row(main, photo).itemView.findViewById<View>(R.id.releivQuoteShimmer)
        // Two clicks on the quote area in a row count as a double tap and like the quote.
        quote.performClick()
        quote.performClick()
        TestServer.waitFor { TestServer.get("photo/detail?photoid=$photo", me).getJSONArray("data").getJSONObject(0).getInt("totallike") == 1 }

        row(main, photo).itemView.findViewById<ImageView>(R.id.reports).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.img_report))
        ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(R.id.btn_delete_yes).performClick()
        // The report is confirmed through the same popup and yes-button path as the block. The
        // toast text containing "reported" marks the server's answer.
        TestServer.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.contains("reported") == true }
    }

    @Test
    fun aLikeInTheListFilteredByNameLikesTheRowsOwnQuote() {
        val photo = TestServer.quote(TestServer.user("sievedauthor"), "sieved quote")
        // A newer quote from another author means the name filter below must actually narrow the
        // list.
        TestServer.quote(TestServer.user("newerauthor"), "a newer quote")
        val me = signIn("sieveliker")
        val main = start()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        home(main).findViewById<android.widget.RadioButton>(R.id.rbRecent).performClick()
        row(main, photo)
        // Only the text changes here, with no search action, so the filtering happens within the
        // rows already loaded.
        home(main).findViewById<EditText>(R.id.et_fragment_Search).setText("sievedauthor")
        // The like must reach the quote of the row shown after filtering, checked through its own
        // photo id.
        row(main, photo).itemView.findViewById<CheckBox>(R.id.imgLikes).performClick()
        TestServer.waitFor { TestServer.get("photo/detail?photoid=$photo", me).getJSONArray("data").getJSONObject(0).getInt("totallike") == 1 }
    }

    @Test
    fun theLanguageFilterKeepsQuotesOfTheChosenLanguage() {
        val author = TestServer.user("hindiauthor")
        // Language 2 is Hindi and 1 is English; one quote of each is created.
        val hindi = TestServer.quote(author, "hindi quote", language = 2)
        TestServer.quote(author, "english quote", language = 1)
        val main = start()
        row(main, hindi)
        home(main).findViewById<View>(R.id.ly_language).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_main_language_selection)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        (0 until adapter.itemCount).map { adapter.createViewHolder(list, 0).apply { adapter.bindViewHolder(this, it) }.itemView }
            .first { it.findViewById<TextView>(R.id.txt_language).text == "Hindi" }.performClick()
        dialog.findViewById<android.widget.Button>(R.id.img_select_language).performClick()
        // Both conditions are needed: an empty list would pass the all() check alone.
        TestServer.waitFor { rows(main).isNotEmpty() && rows(main).all { it.languageid == 2 } }
    }
}
