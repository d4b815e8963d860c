package com.lanlenor.quotemaker

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers for the quote-detail, inbox and social tests: log in, follow the app's intents, reach list rows. */
object Social {
    /**
     * name is the username the server reports back, which rowWith matches against list rows.
     */
    class Account(val token: String, val id: Int, val name: String)

    /** Registers a user on the server (no login on the device). */
    fun account(name: String): Account {
        val token = TestServer.user(name)
        /**
         * The register reply carries only the token; the numeric id that follow and the lists take
         * comes from the profile.
         */
        val user = TestServer.get("user/getprofile", token).getJSONObject("data").getJSONObject("user")
        return Account(token, user.getInt("id"), user.getString("username"))
    }

    /** Registers a user and stores its login as LoginActivity does after a server login. */
    fun login(name: String): Account {
        val a = account(name)
        // Read again for the fields Account does not keep: user_id, name, email and image.
        val user = TestServer.get("user/getprofile", a.token).getJSONObject("data").getJSONObject("user")
        val app = RuntimeEnvironment.getApplication()
        val p = MySharedPrefs(app)
        p.setBoolean(app, "isLogin", true)
        p.setInt(app, "ID", a.id)
        p.setString(app, "user_id", user.getString("user_id"))
        p.setString(app, "token", a.token)
        p.setString(app, "name", user.getString("name"))
        p.setString(app, "user_name", user.getString("username"))
        p.setString(app, "email", user.getString("email"))
        p.setString(app, "image", user.getString("image"))
        return a
    }

    /** A user with one quote that [likes] other users like (top users rank by likes). */
    fun popular(name: String, likes: Int): Account {
        val a = account(name)
        val photo = TestServer.quote(a.token, "Quote of $name")
        // One new account per like: QuoteServerTest shows that a second like from the same user
        // removes the first.
        for (i in 1..likes) TestServer.post("like", account("${name}_fan$i").token, "photoid" to "$photo")
        return a
    }

    fun follow(who: Account, whom: Account) = TestServer.post("user/follow", who.token, "following" to whom.id.toString())

    fun main(intent: Intent? = null): MainActivity {
        // Must run before the activity is built, because MainActivity reads the signature while
        // starting.
        TestServer.signApp()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Runs the activity the app itself started from [from], checking it is [cls]. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Each started intent is taken off the queue once; a missing one gives null and fails the
        // assert.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits for a row of [rv] whose TextView [id] shows [text]; returns its position and view. */
    fun rowWith(rv: RecyclerView, id: Int, text: String): Pair<Int, View> {
        var found: Pair<Int, View>? = null
        TestServer.waitFor {
            // Laying the list out first binds its rows; findViewHolderForAdapterPosition gives
            // null for rows that are not bound.
            if (rv.adapter != null && rv.adapter!!.itemCount > 0) row(rv, 0)
            found = (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { i -> rv.findViewHolderForAdapterPosition(i)?.itemView?.let { i to it } }
                .firstOrNull { it.second.findViewById<TextView>(id)?.text?.toString() == text }
            found != null
        }
        // Never null here: waitFor throws on timeout instead of returning.
        return found!!
    }

    /** Waits for [rv] to hold at least [count] rows and returns row [pos], laid out. */
    fun row(rv: RecyclerView, pos: Int, count: Int = pos + 1): View {
        TestServer.waitFor { rv.adapter != null && rv.adapter!!.itemCount >= count }
        // The 20000px height binds many rows at once, not just a screenful; a row beyond it is not
        // bound, and the !! below throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }
}
