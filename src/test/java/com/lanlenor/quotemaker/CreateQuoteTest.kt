/*
 * Robolectric tests run the quote-making flow against the test server, screen by screen. Each test
 * that needs an account first registers a user and writes its login into the "SharedPreference"
 * store. MainActivity's create tab then receives a writer and a quote. Each later screen is built
 * from the intent the previous screen started, so extras such as "img_path" pass along exactly as
 * the app sent them. After clicks, the main looper is run with a moving clock because some steps
 * are posted with a delay. Results are checked in views, toasts, saved bitmaps and the server's
 * own answers.
 */
package com.lanlenor.quotemaker

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlenor.quotemaker.activity.CaptionActivity
import com.lanlenor.quotemaker.activity.DesignActivity
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.activity.ShareActivity
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.warkiz.widget.IndicatorSeekBar
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** Write a quote on the create tab, design it, save, caption and upload it, share it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CreateQuoteTest {
    /**
     * Gives the running test's method name, which login turns into a user name so each test
     * registers its own account.
     */
    @get:Rule val name = TestName()

    /** Registers a user named after the test and stores its login as LoginActivity does; returns token and id. */
    private fun login(): Pair<String, Int> {
        // For example, composeRefusesEmptyFieldsThenOpensTheDesign becomes
        // "create_composerefusesemptyfield": lowercased, then cut to its first 24 characters. Two
        // test names that share those 24 characters would get the same user name.
        val user = "create_" + name.methodName.lowercase().take(24)
        // The second argument is null here, where later calls pass the token, because no token
        // exists before registering. The answer's "data" object carries both the token and the
        // user.
        val data = TestServer.post("register", null, "username" to user, "email" to "$user@example.com", "password" to "secret")
            .getJSONObject("data")
        val id = data.getJSONObject("user").getInt("id")
        // Mode 0 is private mode. commit() writes synchronously, so an activity built right after
        // this call already reads isLogin, token and ID.
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreference", 0).edit()
            .putBoolean("isLogin", true).putString("token", data.getString("token")).putInt("ID", id)
            .putString("user_id", "$id").putString("name", user).putString("email", "$user@example.com").commit()
        // Only uploadsWithCategoryAndLanguageThenShares uses both values, to query the uploaded
        // photos of this user.
        return data.getString("token") to id
    }

    /** Runs the main looper, the clock moving on too (the app posts some steps with a delay). */
    private fun idle(ms: Long = 1500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** MainActivity, create tab: types the writer and the quote and taps next. */
    private fun compose(writer: String, quote: String): MainActivity {
        TestServer.signApp()
        // setup() takes the activity through create, start and resume, so its views and fragments
        // exist when this returns.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting the selected item runs the navigation listener as a tap would. The idle that
        // follows lets the fragment transaction finish, so the create tab's fields exist before
        // type looks them up.
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.bottom_navigation_created
        idle()
        type(main, writer, quote)
        return main
    }

    /**
     * Kept apart from compose so a test can retry on the same activity after the app refuses an
     * input.
     */
    private fun type(main: Activity, writer: String, quote: String) {
        main.findViewById<EditText>(R.id.et_who_said).setText(writer)
        main.findViewById<EditText>(R.id.et_what_said).setText(quote)
        main.findViewById<View>(R.id.img_next).performClick()
    }

    /** Follows the intent the app itself sent from this screen. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // The shadow hands out started intents in order and removes each one it returns, so every
        // call consumes one intent. Asserting the class first makes a wrong screen fail here and
        // not inside setup.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        // Building from the app's own intent carries its extras into the new activity.
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** From the create tab to the design screen, once its first background (from the server) is shown. */
    private fun design(quote: String): DesignActivity {
        // The writer is always "Ann"; the upload test checks that name on the server.
        val design = follow(compose("Ann", quote), DesignActivity::class.java)
        // A non-null drawable on the background view means the first background has loaded.
        // Without this wait, later clicks would race the download.
        TestServer.waitFor(30) { design.findViewById<ImageView>(R.id.img_backgroud).drawable != null }
        idle()
        return design
    }

    private fun RecyclerView.click(position: Int) {
        TestServer.waitFor { adapter != null }
        // Only when the holder is missing is the list measured and laid out at an exact 720 by
        // 1200 pixels, which creates holders for the rows that fit.
        if (findViewHolderForAdapterPosition(position) == null) { // a dialog's list is not laid out here
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            layout(0, 0, 720, 1200)
        }
        // Fails with a null pointer if the position lies beyond the rows that fit in those 1200
        // pixels.
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (item.findViewById<View>(R.id.photo) ?: item.findViewById<View>(R.id.rlView) ?: item.findViewById<View>(R.id.txt_cat)
            ?: item.findViewById<View>(R.id.tvFontName) ?: item).performClick()
        idle()
    }

    /** Moves a seek bar as a drag does: touch, progress, release. */
    private fun IndicatorSeekBar.drag(progress: Int) {
        // Calling start and stop tracking around setProgress means code that reacts only when the
        // drag ends sees the new progress.
        onSeekChangeListener.onStartTrackingTouch(this)
        setProgress(progress)
        onSeekChangeListener.onStopTrackingTouch(this)
    }

    private fun colorSheetList(activity: AppCompatActivity): RecyclerView {
        idle()
        // The idle before this lets the sheet's transaction commit, so the fragment tagged
        // "ColorSheet" can be found and its dialog is already created.
        val sheet = activity.supportFragmentManager.findFragmentByTag("ColorSheet") as DialogFragment
        return sheet.dialog!!.findViewById(R.id.colorSheetList)
    }

    @Test
    fun composeRefusesEmptyFieldsThenOpensTheDesign() {
        login()
        // An empty writer must block the move to the design screen; the quote text also feeds the
        // counters checked below.
        val main = compose("", "Don't stop!")
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals("Please enter author name", ShadowToast.getTextOfLatestToast())
        // "Don't stop!" splits on its single space into 2 words. Its 11 characters include the
        // apostrophe and the "!".
        assertEquals("(Words 2,", main.findViewById<TextView>(R.id.text_words_count).text.toString())
        assertEquals("Characters 11)", main.findViewById<TextView>(R.id.textChar).text.toString())
        main.findViewById<View>(R.id.imgRemove).performClick()
        // The remove button turns the apostrophe into a space and drops the "!".
        assertEquals("Don t stop", main.findViewById<EditText>(R.id.et_what_said).text.toString())
        // A quote of three spaces counts as empty.
        type(main, "Ann", "   ")
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals("Please enter your quote", ShadowToast.getTextOfLatestToast())
        // The design screen is expected to show the writer trimmed to "Ann" and the quote without
        // its asterisks, "Stay calm".
        type(main, " Ann ", "Stay *calm*")
        val design = follow(main, DesignActivity::class.java)
        assertEquals("Stay calm", design.findViewById<TextView>(R.id.txt_compose).text.toString())
        assertEquals("Ann", design.findViewById<TextView>(R.id.txt_writer).text.toString())
    }

    @Test
    fun textPagesChangeFontSizeStyleAlignmentColourSpacingAndShadow() {
        login()
        val design = design("Dream big")
        val quote = design.findViewById<TextView>(R.id.txt_compose)
        // Page 1 of the design pager holds the text tools used below.
        design.findViewById<ViewPager>(R.id.view_pager_design).currentItem = 1
        idle()
        design.findViewById<View>(R.id.ivBold).performClick()
        // single() also fails if bold added more than one StyleSpan.
        val span = (quote.text as Spanned).getSpans(0, quote.text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, span.style)
        design.findViewById<View>(R.id.ivRight).performClick()
        // Masking keeps only the horizontal part, so any vertical gravity bits do not affect the
        // compare.
        assertEquals(Gravity.RIGHT, quote.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        design.findViewById<IndicatorSeekBar>(R.id.listener).drag(20)
        // A drag to 20 is expected to give 48 sp. With the xhdpi qualifier and the default font
        // scale, scaledDensity is 2, so textSize should be 96 pixels.
        assertEquals(48f * design.resources.displayMetrics.scaledDensity, quote.textSize, 0.01f)

        // The typeface is kept so the font pick below can be shown to change it.
        val typeface = quote.typeface
        design.findViewById<View>(R.id.rele_font_style).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvFontList).click(1)
        assertNotEquals(typeface, quote.typeface)
        design.findViewById<View>(R.id.img_color_piker).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvListOfColor).click(2)
        // The colour at position 2 of the picker is expected to be entry 22 of the red overlay
        // array.
        assertEquals(design.resources.getIntArray(R.array.ovelay_color_red)[22], quote.currentTextColor)

        val pages = design.findViewById<ViewPager>(R.id.view_pager_text_design)
        // Page 1 of the inner text pager holds the spacing buttons; page 2 holds the shadow tools.
        pages.currentItem = 1
        idle()
        design.findViewById<View>(R.id.imgLetterSpacingPlus).performClick()
        design.findViewById<View>(R.id.imgLineSpacingPlus).performClick()
        // One tap on each plus button is expected to move letter spacing from 0 to 0.1 and the
        // line multiplier from 1.0 to 1.1.
        assertEquals(0.1f, quote.letterSpacing, 0.001f)
        assertEquals(1.1f, quote.lineSpacingMultiplier, 0.001f)
        pages.currentItem = 2
        idle()
        design.findViewById<View>(R.id.imgShadowColorPiker).performClick()
        colorSheetList(design).click(3)
        // A drag to 11 is expected to give a shadow radius of 10.
        design.findViewById<IndicatorSeekBar>(R.id.seekbarTxtBlur).drag(11)
        assertEquals(10f, quote.shadowRadius, 0.01f)
        assertEquals(design.resources.getIntArray(R.array.background_color)[3], quote.shadowColor)
    }

    @Test
    fun backgroundsFromColourGradientAndOverlaySaveIntoTheImage() {
        login()
        val design = design("Slow and steady")
        val background = design.findViewById<ImageView>(R.id.img_backgroud)
        // Position 0 of the wallpaper strip opens the category list used next.
        design.findViewById<RecyclerView>(R.id.rvWallpaperBackground).click(0)
        val categories = design.findViewById<RecyclerView>(R.id.rvCategory)
        // Category 1 is expected to hold gradients; its colour page's item 2 is the gradiaent_3
        // drawable.
        categories.click(1)
        design.findViewById<RecyclerView>(R.id.rvColor).click(2)
        val gradient = BitmapFactory.decodeResource(design.resources, R.drawable.gradiaent_3)
        // Only the top-left pixel is compared against the decoded resource.
        assertEquals(gradient.getPixel(0, 0), (background.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        categories.click(0)
        // Category 0 is expected to hold plain colours; item 2 is entry 2 of background_color.
        design.findViewById<RecyclerView>(R.id.rvColor).click(2)
        val colour = design.resources.getIntArray(R.array.background_color)[2]
        assertEquals(colour, (background.drawable as ColorDrawable).color)
        // Back closes the colour page first and keeps the categories, then closes those.
        design.findViewById<View>(R.id.rele_back).performClick()
        idle()
        // The colour page is taken out of the view tree, not merely hidden, so the lookup returns
        // null.
        assertNull(design.findViewById<View>(R.id.rvColor))
        assertTrue(categories.isAttachedToWindow)
        design.findViewById<View>(R.id.rele_back).performClick()
        idle()
        assertFalse(categories.isAttachedToWindow)

        design.findViewById<View>(R.id.ly_filter_layout).performClick()
        idle()
        // Position 0 is expected to choose the black overlay palette, from which the drag picks
        // entry 11.
        design.findViewById<RecyclerView>(R.id.rvListOfColor).click(0)
        design.findViewById<IndicatorSeekBar>(R.id.seekbar_image_ovelay).drag(11)
        val overlay = design.resources.getIntArray(R.array.ovelay_color_black)[11]
        assertEquals(overlay, (design.findViewById<View>(R.id.fm_overlay).background as ColorDrawable).color)

        design.findViewById<View>(R.id.releNext).performClick()
        val caption = shadowOf(design).nextStartedActivity
        assertEquals(CaptionActivity::class.java.name, caption.component!!.className)
        // The design screen writes the picture to a file and passes its path as "img_path" to the
        // caption screen.
        val image = File(caption.getStringExtra("img_path")!!).inputStream().use { BitmapFactory.decodeStream(it) }
        val frame = design.findViewById<View>(R.id.frameLayout)
        // The image is saved at the frame's own width.
        assertEquals(frame.width, image.width)
        // Pixel (2, 2) lies in the corner, away from the quote, so it shows only background under
        // the overlay.
        val corner = image.getPixel(2, 2)
        val alpha = Color.alpha(overlay) / 255f
        // Standard alpha blending, within 6 per channel. For example, an overlay alpha of 128
        // gives about 0.5, so a background red of 200 under an overlay red of 0 is expected near
        // 100. Blue is not checked.
        assertEquals(Color.red(colour) * (1 - alpha) + Color.red(overlay) * alpha, Color.red(corner).toFloat(), 6f)
        assertEquals(Color.green(colour) * (1 - alpha) + Color.green(overlay) * alpha, Color.green(corner).toFloat(), 6f)
        // The quote's own row holds its white letters; a row above it is all background.
        val text = design.findViewById<View>(R.id.txt_compose)
        // The quote's top in window coordinates minus the frame's top gives its offset inside the
        // saved image, which has the frame's width.
        val at = IntArray(2).also { text.getLocationInWindow(it) }[1] - IntArray(2).also { frame.getLocationInWindow(it) }[1]
        fun row(y: Int) = IntArray(image.width).also { image.getPixels(it, 0, image.width, 0, y, image.width, 1) }
        // A pixel counts as text if its summed red, green and blue distance from the corner
        // exceeds 60.
        fun far(p: Int) = Math.abs(Color.red(p) - Color.red(corner)) + Math.abs(Color.green(p) - Color.green(corner)) + Math.abs(Color.blue(p) - Color.blue(corner)) > 60
        // The quote's middle row needs more than 10 such pixels, and the row 4 pixels above its
        // top must have none.
        assertTrue(row(at + text.height / 2).count { far(it) } > 10)
        assertTrue(row(at - 4).none { far(it) })
    }

    @Test
    fun aBackgroundSearchShowsItsMatchesAndKeepsTheWholeListForOffline() {
        login()
        com.lanlenor.quotemaker.classes.SomeApiCalls.categoryWallaperList.clear()   // as at a first start: the design fetches the whole list
        val design = design("Love is all")
        // Position 3 of the wallpaper strip opens the search dialog.
        design.findViewById<RecyclerView>(R.id.rvWallpaperBackground).click(3)
        val search = ShadowDialog.getLatestDialog()
        search.findViewById<EditText>(R.id.edtSearch).setText("love")
        search.findViewById<View>(R.id.btnSearch).performClick()
        // Waits until the dialog's list holds exactly the 2 backgrounds matching "love".
        TestServer.waitFor { search.findViewById<RecyclerView>(R.id.rvSearchCategories).adapter?.itemCount == 2 }
        val cached = design.getSharedPreferences("SharedPreference", 0).getString("ALLCATEGORY_BACKGROUND", "")!!
        // The cached copy keeps all 4 entries of the full list, not just the 2 matches, so the
        // list is still there when offline.
        assertEquals(4, JSONObject(cached).getJSONArray("data").length())
    }

    @Test
    fun uploadsWithCategoryAndLanguageThenShares() {
        val (token, id) = login()
        val design = design("Happiness is a journey")
        // Wallpaper entry 0 opens the categories; category 2 and then its first background are
        // chosen.
        design.findViewById<RecyclerView>(R.id.rvWallpaperBackground).click(0)
        design.findViewById<RecyclerView>(R.id.rvCategory).click(2)
        design.findViewById<RecyclerView>(R.id.recyclerView).click(0)
        // The server's first background of its first category is what the clicks above are
        // expected to pick; its ids are checked on the upload.
        val chosen = TestServer.get("category/background", token).getJSONArray("data").getJSONObject(0)
            .getJSONArray("backgroundcategory").getJSONObject(0)
        TestServer.waitFor { (design.findViewById<ImageView>(R.id.img_backgroud).drawable as? BitmapDrawable) != null }
        design.findViewById<View>(R.id.releNext).performClick()
        // Granted before the caption screen is built from the intent, so it starts with image
        // access.
        shadowOf(design.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val caption = follow(design, CaptionActivity::class.java)
        val categories = caption.findViewById<RecyclerView>(R.id.rvCategory)
        // The preview must hold a bitmap and the category list must exist before the save taps
        // below.
        TestServer.waitFor { categories.adapter != null && caption.findViewById<ImageView>(R.id.imgPreview).drawable is BitmapDrawable }

        // The background's category comes checked; with it unchecked, or with no language, nothing is sent.
        categories.click(0)
        caption.findViewById<View>(R.id.releSave).performClick()
        assertEquals("Please select at least one category", ShadowToast.getTextOfLatestToast())
        categories.click(0)
        caption.findViewById<View>(R.id.releSave).performClick()
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast())
        // Without a page parameter the server answers with "userdata" as an array. Zero entries
        // proves neither refused save reached it.
        assertEquals(0, TestServer.get("user/create/photo?id=$id", token).getJSONObject("data").getJSONArray("userdata").length())

        caption.findViewById<View>(R.id.rlLanguage).performClick()
        idle()
        val languages = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list)
        // The index of "Hindi" is searched for, so the test does not depend on the order of the
        // list.
        shadowOf(languages).performItemClick((0 until languages.count).first { languages.getItemAtPosition(it) == "Hindi" })
        assertEquals("Hindi", caption.findViewById<TextView>(R.id.tvLanguage).text.toString())
        caption.findViewById<View>(R.id.releSave).performClick()
        // The caption screen finishes once the upload is done, so its finishing marks the point
        // where the server can be queried.
        TestServer.waitFor { caption.isFinishing }

        val mine = TestServer.get("user/create/photo?id=$id&page=1", token).getJSONObject("data").getJSONObject("userdata").getJSONArray("data")
        assertEquals(1, mine.length())
        val photo = mine.getJSONObject(0)
        assertEquals("Happiness is a journey", photo.getString("quotetext"))
        assertEquals("Ann", photo.getString("author"))
        // Hindi is expected to be language id 2 on the server.
        assertEquals(2, photo.getInt("languageid"))
        assertEquals(chosen.getInt("categoryid"), photo.getInt("categoryid"))
        assertEquals(chosen.getString("backgroundcategoryid"), photo.getString("backgroundid"))
        // The server holds the whole design: the picture the design screen saved, in size and content.
        val saved = BitmapFactory.decodeFile(caption.intent.getStringExtra("img_path"))
        // The stored picture is fetched by the URL the server returned and decoded for comparison.
        val held = URL(photo.getString("photoimage")).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals("${saved.width}x${saved.height}", "${held.width}x${held.height}")
        // The check samples every 8th pixel in both directions rather than every pixel.
        val points = (0 until saved.width step 8).flatMap { x -> (0 until saved.height step 8).map { y -> x to y } }
        val off = points.sumOf { (x, y) -> saved.getPixel(x, y).let { a -> held.getPixel(x, y).let { b ->
            Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) } } }
        // The average summed channel difference must stay under 6 per sampled point, which allows
        // for lossy compression but not a different picture.
        assertTrue("off by $off over ${points.size} points", off < 6 * points.size)
        val feed = TestServer.get("searchresult/get?page=1", token).getJSONObject("data").getJSONArray("data")
        // The new photo must also appear on the first page of the public feed.
        assertTrue((0 until feed.length()).any { feed.getJSONObject(it).getInt("photoid") == photo.getInt("photoid") })

        val share = follow(caption, ShareActivity::class.java)
        share.findViewById<View>(R.id.imgShare).performClick()
        val chooser = shadowOf(share).nextStartedActivity
        // The share button wraps an ACTION_SEND in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals(share.packageName + ".fileprovider", uri.authority)
        // The shared file is looked up by the URI's last segment in the cache directory and must
        // be larger than 1000 bytes.
        assertTrue(File(share.cacheDir, uri.pathSegments.last()).length() > 1000)
    }

    @Test
    fun captionSendsAGuestToLogin() {
        // No login() here, so the stored preferences hold no isLogin, and the app treats the user
        // as a guest.
        val design = design("Begin anyway")
        design.findViewById<View>(R.id.releNext).performClick()
        val caption = follow(design, CaptionActivity::class.java)
        caption.findViewById<View>(R.id.releSave).performClick()
        // Save on the caption screen sends a guest to LoginActivity rather than uploading.
        assertEquals(LoginActivity::class.java.name, shadowOf(caption).nextStartedActivity.component!!.className)
    }
}
