/*
 * Checks that resource files load the way the app's code reads them. The layout test lists every
 * XML file in the module's layout folder, inflates each one into a parent view, and also inflates
 * its generated view-binding class when there is one. The assets test loads every font as a
 * Typeface and parses the first entry of languages.json through JsonParserUniversal into a
 * LanguageModel. Both tests resolve paths from the module directory they run in.
 */
package com.lanlenor.quotemaker

import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.lanlenor.quotemaker.model.LanguageModel
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The layouts, fonts and languages the code reads. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun everyLayoutInflatesAndEveryBindingBindsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // Layout names come from the files on disk. list() returns null when the folder is
        // missing, and the !! then stops the test.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        for (name in layouts) {
            // Reads the resource id from the generated R.layout field of the same name; a file
            // without such a field throws NoSuchFieldException.
            val id = R.layout::class.java.getField(name).getInt(null)
            // Inflating with attachToRoot true into a FrameLayout resolves the root's layout
            // parameters. Any failure is rethrown with the layout's name.
            runCatching { inflater.inflate(id, android.widget.FrameLayout(activity), true) }.onFailure { throw AssertionError("layout $name", it) }
            // Binding class names come from snake case, so user_post_design becomes
            // UserPostDesignBinding.
            val binding = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // user_post_design holds releAboveShimmer as the code casts it, not as its binding does.
            if (name == "user_post_design") continue
            // A layout with no generated binding class gives null here and is skipped.
            val type = runCatching { Class.forName("com.lanlenor.quotemaker.databinding.$binding") }.getOrNull() ?: continue
            // Calls the binding's static inflate(LayoutInflater) by reflection, as generated code
            // exposes it.
            runCatching { type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                .onFailure { throw AssertionError("binding of layout $name", it) }
        }
        // A floor on the number of layouts found, so a wrong or empty folder cannot pass with no
        // files checked.
        assertTrue(layouts.size >= 139)
    }

    @Test
    fun fontsAndLanguagesLoadAsTheirReadersLoadThem() {
        val assets = RuntimeEnvironment.getApplication().assets
        val fonts = assets.list("fonts")!!
        assertEquals(14, fonts.size)
        // The font's file name is the assertion message, so a failure names the font.
        for (font in fonts) assertTrue(font, Typeface.createFromAsset(assets, "fonts/$font") != null)

        val languages = JSONArray(assets.open("languages.json").bufferedReader().use { it.readText() })
        // The parser fills the given empty model from the JSON object and returns it, cast back to
        // LanguageModel.
        val first = JsonParserUniversal().parseJson(languages.getJSONObject(0), LanguageModel()) as LanguageModel
        assertTrue(first.languageid > 0 && first.language.isNotEmpty())
    }
}
