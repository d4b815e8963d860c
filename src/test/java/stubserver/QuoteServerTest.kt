/*
 * Tests the stub QuoteServer over real HTTP with no Android runtime. One server is started on a
 * free port before the class runs and stopped after it. The companion helpers wrap java.net.http:
 * send adds the Bearer token and parses the body as JSON. get, post and multipart each set the
 * method and body for send. register creates a user and then logs in, so tests work with login
 * tokens. The server is shared across tests, so each test registers its own usernames.
 */
package stubserver

import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The server replacement through real HTTP, one resource group a test. */
class QuoteServerTest {

    companion object {
        lateinit var server: QuoteServer
        private val http = HttpClient.newHttpClient()

        @BeforeClass @JvmStatic fun start() { server = QuoteServer.start(0) }
        @AfterClass @JvmStatic fun stop() = server.stop()

        /**
         * method receives the request builder to set the verb, headers and body; get passes {
         * GET() }.
         */
        private fun send(path: String, token: String?, method: HttpRequest.Builder.() -> HttpRequest.Builder): JSONObject {
            val request = HttpRequest.newBuilder(URI(server.baseUrl() + path))
            if (token != null) request.header("Authorization", "Bearer $token")
            return JSONObject(http.send(request.method().build(), HttpResponse.BodyHandlers.ofString()).body())
        }

        fun get(path: String, token: String? = null) = send(path, token) { GET() }

        fun post(path: String, token: String? = null, vararg form: Pair<String, String>) = send(path, token) {
            header("Content-Type", "application/x-www-form-urlencoded")
            // Only the values are URL-encoded, so "comment" to "Well said" is sent as
            // comment=Well+said.
            POST(HttpRequest.BodyPublishers.ofString(form.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }))
        }

        /**
         * file names the form field of the upload; its content is always the four bytes DATA, with
         * the given fields sent before it.
         */
        fun multipart(path: String, token: String, file: String, fields: Map<String, String>) = send(path, token) {
            val b = "----b"
            val body = StringBuilder()
            fields.forEach { (k, v) -> body.append("--$b\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n$v\r\n") }
            body.append("--$b\r\nContent-Disposition: form-data; name=\"$file\"; filename=\"f.bin\"\r\nContent-Type: application/octet-stream\r\n\r\nDATA\r\n--$b--\r\n")
            header("Content-Type", "multipart/form-data; boundary=$b")
            POST(HttpRequest.BodyPublishers.ofString(body.toString()))
        }

        fun register(name: String): String {
            val reply = post("register", null, "username" to name, "email" to "$name@example.com", "password" to "secret")
            // Registration must succeed before logging in; the token returned is the one from
            // login.
            assertTrue(reply.toString(), reply.getBoolean("success"))
            return post("login", null, "email" to "$name@example.com", "password" to "secret").getJSONObject("data").getString("token")
        }
    }

    @Test
    fun registerThenLogInAndAWrongPasswordIsRefused() {
        val token = register("ann")
        assertEquals("ann@example.com", get("user/getprofile", token).getJSONObject("data").getJSONObject("user").getString("email"))
        val wrong = post("login", null, "email" to "ann@example.com", "password" to "nope")
        assertFalse(wrong.getBoolean("success"))
        assertTrue(wrong.getString("message").isNotEmpty())
    }

    @Test
    fun uploadShowsInTheFollowersFeedAndLikeToggles() {
        val author = register("writer")
        val reader = register("reader")
        val photo = multipart("photo/upload", author, "photoimage", mapOf("quotetext" to "Be brave", "categoryid" to "[1]", "languageid" to "1"))
            .getJSONObject("data").getInt("photoid")
        val authorId = get("user/getprofile", author).getJSONObject("data").getJSONObject("user").getInt("id")
        get("user/follow?following=$authorId", reader)
        val feed = get("user/feed?page=1&recordsperpage=10&category=0&languageid=", reader).getJSONObject("data")
        assertEquals(photo, feed.getJSONArray("data").getJSONObject(0).getInt("photoid"))
        assertEquals(1, get("like?photoid=$photo", reader).getJSONObject("data").getInt("totallike"))
        assertEquals(0, get("like?photoid=$photo", reader).getJSONObject("data").getInt("totallike"))
    }

    @Test
    fun commentsAreAddedListedAndDeleted() {
        val token = register("critic")
        val photo = multipart("photo/upload", token, "photoimage", mapOf("quotetext" to "Hi")).getJSONObject("data").getInt("photoid")
        post("photo/$photo/add/comment", token, "comment" to "Lovely")
        val list = get("comments/list?photoid=$photo").getJSONArray("data")
        assertEquals("Lovely", list.getJSONObject(0).getString("comment"))
        get("comments/${list.getJSONObject(0).getInt("commentid")}/delete/comment", token)
        assertEquals(0, get("comments/list?photoid=$photo").getJSONArray("data").length())
    }

    @Test
    fun followTogglesTheFollowerCount() {
        val a = register("fan")
        val b = register("star")
        val starId = get("user/getprofile", b).getJSONObject("data").getJSONObject("user").getInt("id")
        assertEquals(1, get("user/follow?following=$starId", a).getJSONObject("data").getInt("totalfollower"))
        assertEquals(1, get("user/follower/list?id=$starId").getJSONArray("data").length())
        assertEquals(0, get("user/follow?following=$starId", a).getJSONObject("data").getInt("totalfollower"))
    }

    @Test
    fun contestEntriesAreStoredAndListed() {
        val token = register("poet")
        // Uses the first contest the server lists; the entry is sent as multipart with its file
        // under the audio field.
        val contest = get("getcontestlist", token).getJSONObject("data").getJSONArray("data").getJSONObject(0)
        val id = contest.getString("contestId")
        val reply = multipart("participate/now", token, "audio", mapOf("contest_id" to id, "text" to "My entry"))
        assertTrue(reply.toString(), reply.getBoolean("success"))
        val entries = get("getparticipate/users?contest_id=$id", token).getJSONArray("data")
        assertEquals("My entry", entries.getJSONObject(0).getString("text"))
    }

    @Test
    fun anUnknownTokenGivesErrorcode99AndAMissingFieldANamedFailure() {
        val expired = get("user/getprofile", "not-a-token")
        assertFalse(expired.getBoolean("success"))
        assertEquals(99, expired.getInt("errorcode"))
        val missing = post("register", null, "email" to "x@example.com")
        assertFalse(missing.getBoolean("success"))
        assertTrue(missing.getString("message").contains("username"))
    }
}
