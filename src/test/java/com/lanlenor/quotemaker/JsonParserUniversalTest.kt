/*
 * Checks JsonParserUniversal.parseJson against real model classes. It fills the given object in
 * place and returns that same object, matching JSON keys to fields of the same name. It converts
 * between string and number types and leaves a field untouched when the JSON has no key for it.
 */
package com.lanlenor.quotemaker

import com.lanlenor.quotemaker.loginregisterandupdate.UserModule
import com.lanlenor.quotemaker.model.AllCategoryBackgroundModel
import com.lanlenor.quotemaker.model.LanguageData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonParserUniversalTest {

    @Test
    fun fillsFieldsOfTheSameNameConvertingTypesAndLeavesMissingKeys() {
        val user = UserModule()
        // "id" arrives as a string and "user_id" as a number, so both directions of conversion are
        // exercised. "unknown" has no field and must be ignored.
        val json = JSONObject("""{"id":"12","user_id":12,"name":"Ann","unknown":"x","smallbio":null}""")
        assertSame(user, JsonParserUniversal().parseJson(json, user))
        assertEquals(12, user.id)
        assertEquals("12", user.user_id)
        assertEquals("Ann", user.name)
        assertNull(user.email)
        assertNull(user.smallbio)
    }

    @Test
    fun fillsNestedListsAndKotlinDataClasses() {
        val json = JSONObject("""{"categoryid":3,"backgroundcategory":[{"backgroundcategoryid":"7","tags":"sky","categoryid":3}]}""")
        val group = JsonParserUniversal().parseJson(json, AllCategoryBackgroundModel()) as AllCategoryBackgroundModel
        assertEquals(3, group.categoryid)
        assertEquals(1, group.backgroundcategory.size)
        assertEquals("7", group.backgroundcategory[0].backgroundcategoryid)
        assertEquals("sky", group.backgroundcategory[0].tags)

        val language = JsonParserUniversal().parseJson(JSONObject("""{"language":"Hindi","isSelected":1}"""),
                LanguageData(2, "", false)) as LanguageData
        assertEquals(LanguageData(2, "Hindi", true), language)
    }
}
