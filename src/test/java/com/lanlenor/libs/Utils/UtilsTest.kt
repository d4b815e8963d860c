/*
 * Checks Utils.unzipString both ways: Base64 of gzipped UTF-8 comes back as the original text, and
 * plain text that is not Base64 makes it throw IllegalArgumentException.
 */
package com.lanlenor.libs.Utils

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun unzipStringReadsBase64OfGzipAndRefusesPlainJson() {
        // The non-ASCII letters make the round trip fail unless the unzipped bytes are decoded as
        // UTF-8.
        val text = """{"success":true,"message":"Grüße"}"""
        val bytes = ByteArrayOutputStream()
        GZIPOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        assertEquals(text, Utils.unzipString(Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)))

        // Callers fall back to the raw text when unzipping throws, as it does on plain JSON.
        val thrown = runCatching { Utils.unzipString(text) }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, thrown?.javaClass)
    }
}
