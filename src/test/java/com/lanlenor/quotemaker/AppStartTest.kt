/*
 * Runs the launch path under Robolectric. The test seeds the server, advances the main looper so
 * the splash starts its next activity, and builds MainActivity from that exact intent. It then
 * waits until the feed holds rows with a loaded picture, and only after that reads and draws the
 * window.
 */
package com.lanlenor.quotemaker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.activity.SplashedScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: SplashedScreen hands on to MainActivity, whose home tab shows the server's quotes.
 * Also the README's start command: it prints what the screen shows and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @Test
    fun splashOpensMainActivityWithTheHomeFeed() {
        TestServer.signApp()
        TestServer.quote(TestServer.user("starter"), "Start where you are")
        val splash = Robolectric.buildActivity(SplashedScreen::class.java).setup().get()
        // Advancing the looper's clock by two seconds runs the splash's delayed work that falls
        // due in that time, so nextStartedActivity has an intent to check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // Building from the captured intent passes on any extras the splash put into it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val feed = main.findViewById<RecyclerView>(R.id.rv_user_post_data)
        TestServer.waitFor { feed.adapter != null && feed.adapter!!.itemCount > 0 }
        // The quote's picture, not the 24px placeholder, before the screen is drawn
        TestServer.waitFor { (feed.findViewById<android.widget.ImageView>(R.id.img_quotes)?.drawable?.intrinsicWidth ?: 0) > 100 }

        val decor = main.window.decorView
        val texts = ArrayList<String>()
        // Walks the view tree depth first and keeps only text views that are shown and hold
        // non-blank text, so hidden labels and empty fields stay out of the printout.
        fun collect(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(decor)
        println("Screen shows: " + texts.joinToString(" | "))
        // The bitmap takes the decor view's laid-out size; with w360dp-h640dp at xhdpi, 2 px per
        // dp, that is at most 720x1280 px.
        val picture = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(picture))
        // mkdirs comes first because outputStream fails when the target folder does not exist.
        File("target").mkdirs()
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
