/*
 * Drives the contest screens against the test server. Helpers log a user in through the shared
 * preferences, open the contest tab, and build each activity the app starts from its captured
 * intent. They also lay out list rows so their views can be clicked. Tests submit entries from the
 * screens, then check them on the reopened contest and in the server's participant list. The row
 * positions and contest ids assume the server's contests in a fixed order: row 0 is contest 1, row
 * 1 is contest 2, row 2 is closed and row 3 is contest 4.
 */
package com.lanlenor.quotemaker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlenor.quotemaker.activity.ContestActivity
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.activity.StartAudioCreativityActivity
import com.lanlenor.quotemaker.activity.StartVideoCreativityActivity
import com.lanlenor.quotemaker.activity.StartYourCreativityActivity
import com.lanlenor.quotemaker.activity.TextContestActivity
import com.lanlenor.quotemaker.classes.getRecordFile
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.net.URL

/** Contests: list, open one with its entries, take part with a text, an audio and a video. */
@RunWith(RobolectricTestRunner::class)
class ContestTest {

    /** Registers [name] and stores its login as LoginActivity does (or a stale [token]); returns the name on the server. */
    private fun login(name: String, token: String? = null): String {
        // A supplied token skips both registration and the profile lookup, so ID is stored as 0
        // and the given name is returned unchanged.
        val t = token ?: TestServer.user(name)
        val user = if (token == null) TestServer.get("user/getprofile", t).getJSONObject("data").getJSONObject("user") else null
        // commit writes synchronously, so the activities built next already read isLogin and
        // token.
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreference", Context.MODE_PRIVATE).edit()
            .putBoolean("isLogin", true).putString("token", t).putInt("ID", user?.getInt("id") ?: 0).commit()
        // Later checks match entries by this returned server username, not by the requested name.
        return user?.getString("username") ?: name
    }

    private fun main(): MainActivity {
        TestServer.signApp()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The contest tab's list. */
    private fun contestTab(main: MainActivity): RecyclerView {
        // Setting selectedItemId goes through the bottom navigation's listener as a tap would.
        // Idling the main looper lets the fragment transaction finish, so the fragment tagged "4"
        // can be found.
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.bottom_navigation_contest
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentByTag("4")!!.requireView().findViewById(R.id.rvContest)
    }

    /** Runs the activity the app started from [from], checking it is [cls]. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Waiting lets work that completes later, such as a server reply, start the activity
        // first. nextStartedActivity then removes it from the queue, so the next call sees the
        // following one.
        TestServer.waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Row [pos] of [rv] once it holds [count] rows, laid out so its views can be clicked. */
    private fun row(rv: RecyclerView, pos: Int, count: Int = pos + 1): View {
        TestServer.waitFor { rv.adapter != null && rv.adapter!!.itemCount >= count }
        // RecyclerView binds only rows it has laid out; a 1080 by 20000 px box binds the rows
        // these short lists hold, so findViewHolderForAdapterPosition finds them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Opens contest row [pos] of the list and the participate screen of the contest it shows. */
    private fun <T : Activity> takePart(from: Activity, list: RecyclerView, pos: Int, cls: Class<T>): Pair<TextContestActivity, T> {
        row(list, pos).findViewById<View>(R.id.cvContestClick).performClick()
        val contest = next(from, TextContestActivity::class.java)
        val participate = contest.findViewById<TextView>(R.id.tvParticipateNow)
        // The wait covers the contest screen's loading, since the button is not visible until
        // then.
        TestServer.waitFor { participate.visibility == View.VISIBLE }
        participate.performClick()
        // The contest screen is returned as well, so a test can still check it after the entry is
        // made.
        return contest to next(contest, cls)
    }

    /** A view of the last shown dialog that has one with this id (the thank-you or the reply dialog). */
    private fun <V : View> dialogView(id: Int): V = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<V>(id) }.last()

    private fun entry(contest: Int, username: String): JSONObject {
        // Reads the entries as the server stores them; single throws when the user has no entry or
        // more than one, so a missing or duplicate entry fails the test.
        val all = TestServer.get("getparticipate/users?contest_id=$contest", null).getJSONArray("data")
        return (0 until all.length()).map { all.getJSONObject(it) }.single { it.getString("fname") == username }
    }

    /** After an entry the app reopens the contest: its entries include the new one and the participate button is gone. */
    private fun backInContest(from: Activity, username: String) {
        val contest = next(from, TextContestActivity::class.java)
        val entries = contest.findViewById<RecyclerView>(R.id.rvParticipate)
        // The reopened screen is ready once the adapter is set and llParticipate is GONE, meaning
        // it knows this user already took part.
        TestServer.waitFor { entries.adapter != null && contest.findViewById<View>(R.id.llParticipate).visibility == View.GONE }
        val names = (0 until entries.adapter!!.itemCount).map { row(entries, it).findViewById<TextView>(R.id.tvParticipateUserName).text.toString() }
        assertTrue(names.contains(username))
        // The count label must match the number of entry rows; for example, three rows give "3
        // people".
        assertEquals("${names.size} people", contest.findViewById<TextView>(R.id.tvHowManyPeople).text.toString())
    }

    @Test
    fun theContestTabListsContestsAndARowOpensItWithItsEntries() {
        val other = TestServer.user("contestlistother")
        // Another user's entry is posted straight to the server, so the entry list holds a name
        // other than the viewer's.
        TestServer.post("participate/now", other, "contest_id" to "1", "text" to "Someone else's line")
        val main = main()
        val list = contestTab(main)
        // A count of 4 waits for the whole list, not just the first row, before any row is read.
        val first = row(list, 0, 4)
        assertEquals("TEXT", first.findViewById<TextView>(R.id.tvText).text.toString())
        assertEquals("Open", first.findViewById<Button>(R.id.btnOpen).text.toString())
        assertEquals("Closed", row(list, 2).findViewById<Button>(R.id.btnOpen).text.toString())
        assertEquals("2024-01-01 to 2030-12-31", first.findViewById<TextView>(R.id.tvDate).text.toString())

        first.findViewById<View>(R.id.cvContestClick).performClick()
        val contest = next(main, TextContestActivity::class.java)
        assertEquals("Best short quote", contest.findViewById<TextView>(R.id.tvFormulaOfHumanity).text.toString())
        assertEquals("Free", contest.findViewById<TextView>(R.id.tvFees).text.toString())
        val entries = contest.findViewById<RecyclerView>(R.id.rvParticipate)
        TestServer.waitFor { entries.adapter != null && entries.adapter!!.itemCount > 0 }
        val names = (0 until entries.adapter!!.itemCount).map { row(entries, it).findViewById<TextView>(R.id.tvParticipateUserName).text.toString() }
        assertTrue(names.contains("contestlistother"))
    }

    @Test
    fun aTextEntryIsRefusedWhenEmptyThenSentAndShown() {
        val me = login("contesttext")
        val main = main()
        val (_, write) = takePart(main, contestTab(main), 0, StartYourCreativityActivity::class.java)
        // Nothing is typed yet, so this click checks the empty case: a toast and no confirm
        // dialog.
        write.findViewById<Button>(R.id.btnSubmit).performClick()
        assertEquals("Contest must not be empty!", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.btnEntrySubmit) != null })

        // The surrounding spaces check trimming, since the server must keep "Less is more".
        write.findViewById<EditText>(R.id.etWhatSaid).setText("  Less is more  ")
        write.findViewById<Button>(R.id.btnSubmit).performClick()
        // The entry is sent by the confirm dialog's button, not by btnSubmit.
        dialogView<View>(R.id.btnEntrySubmit).performClick()
        backInContest(write, me)
        assertEquals("Less is more", entry(1, me).getString("text"))
    }

    @Test
    fun aServerRefusalIsShownWithItsMessage() {
        // The stale token makes the server refuse the entry; the screen must show the server's
        // message and stay open.
        login("contestexpired", token = "expired-token")
        val main = main()
        val (_, write) = takePart(main, contestTab(main), 0, StartYourCreativityActivity::class.java)
        write.findViewById<EditText>(R.id.etWhatSaid).setText("Too late")
        write.findViewById<Button>(R.id.btnSubmit).performClick()
        dialogView<View>(R.id.btnEntrySubmit).performClick()
        // The refusal arrives asynchronously, so the test waits for the message dialog before
        // reading it.
        TestServer.waitFor { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.tvMessage) != null } }
        assertEquals("Token expired.", dialogView<TextView>(R.id.tvMessage).text.toString())
        assertFalse(write.isFinishing)
    }

    @Test
    fun anAudioEntryFromTheHomeLinkUploadsTheRecording() {
        val me = login("contestaudio")
        // The permission is granted up front, so the record icon's clicks are not met by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = main()
        // This test comes through the home screen's contest link and ContestActivity instead of
        // the tab. Row 1 there is contest 2, the audio contest.
        main.findViewById<View>(R.id.tvContest).performClick()
        val contests = next(main, ContestActivity::class.java)
        val (contest, audio) = takePart(contests, contests.findViewById(R.id.rvContest), 1, StartAudioCreativityActivity::class.java)
        assertTrue(contests.isFinishing)
        val record = audio.findViewById<View>(R.id.ivRecordAudioIcon)
        val submit = audio.findViewById<Button>(R.id.btnSubmit)
        // The first click starts recording with submit still off; the second stops it and turns
        // submit on.
        record.performClick()
        assertFalse(submit.isEnabled)
        record.performClick()
        assertTrue(submit.isEnabled)
        val sound = "recorded sound".toByteArray()
        // Writing known bytes to the file the app uploads lets the test compare them with the
        // server's copy.
        getRecordFile(audio).writeBytes(sound)   // the shadow recorder writes nothing
        submit.performClick()
        dialogView<View>(R.id.btnEntrySubmit).performClick()
        backInContest(audio, me)
        // The entry holds a URL for the audio, and reading it back byte for byte shows the upload
        // carried the file.
        assertArrayEquals(sound, URL(entry(2, me).getString("audio")).readBytes())
        assertEquals("Audio", contest.findViewById<TextView>(R.id.tvTextContest).text.toString())
    }

    @Test
    fun aVideoEntryUploadsThePickedVideo() {
        val me = login("contestvideo")
        val main = main()
        // Row 3 is contest 4, the video contest, which matches entry(4, me) below.
        val (_, video) = takePart(main, contestTab(main), 3, StartVideoCreativityActivity::class.java)
        val submit = video.findViewById<Button>(R.id.btnSubmit)
        assertFalse(submit.isEnabled)
        video.findViewById<View>(R.id.btnStartRecord).performClick()
        val pick = shadowOf(video).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("video/*", pick.type)
        val clip = "picked video bytes".toByteArray()
        val uri = Uri.parse("content://media.test/video/7")
        var copiedOn: Thread? = null
        // The stream records which thread reads it, so the test can show the copy runs off the
        // main thread.
        shadowOf(video.contentResolver).registerInputStream(uri, object : ByteArrayInputStream(clip) {
            override fun read(b: ByteArray, off: Int, len: Int): Int { copiedOn = Thread.currentThread(); return super.read(b, off, len) }
        })
        // Delivering the picked uri as the picker's result starts the copy; the test waits for
        // submit to turn on before checking the copying thread.
        shadowOf(video).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        TestServer.waitFor { submit.isEnabled }
        assertNotSame(Looper.getMainLooper().thread, copiedOn!!)
        submit.performClick()
        dialogView<View>(R.id.btnEntrySubmit).performClick()
        backInContest(video, me)
        assertArrayEquals(clip, URL(entry(4, me).getString("video")).readBytes())
    }

    @Test
    fun aClosedContestOffersNoEntryAndAGuestIsAskedToLogIn() {
        // No login is stored here, so MainActivity runs as a guest.
        val main = main()
        val list = contestTab(main)
        // Row 2 is the closed contest; its screen hides both the participate button and the row
        // around it.
        row(list, 2, 4).findViewById<View>(R.id.cvContestClick).performClick()
        val closed = next(main, TextContestActivity::class.java)
        TestServer.waitFor { closed.findViewById<View>(R.id.tvParticipateNow).visibility == View.GONE }
        assertEquals(View.GONE, closed.findViewById<View>(R.id.llParticipate).visibility)

        row(list, 0).findViewById<View>(R.id.cvContestClick).performClick()
        val open = next(main, TextContestActivity::class.java)
        // A guest's tap on participate starts the login screen instead of an entry screen.
        open.findViewById<View>(R.id.tvParticipateNow).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(open).nextStartedActivity.component!!.className)
    }
}
