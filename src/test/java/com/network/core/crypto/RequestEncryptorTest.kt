/*
 * Checks RequestEncryptor against the JDK's own MD5 and AES/ECB, under Robolectric. encrypt must
 * give app_id, data and version, where data is Base64 of the params as JSON, encrypted with the
 * MD5 of the RequestParam's secret. decrypt must gunzip a Base64 AES payload whose key arrives as
 * Base64 text, and only for type "1".
 */
package com.network.core.crypto

import com.network.core.RequestParam
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestEncryptorTest {

    /**
     * ECB with PKCS5 padding needs no IV, so this one helper both builds test input and undoes the
     * encryptor's output.
     */
    private fun aes(mode: Int, key: ByteArray, data: ByteArray): ByteArray =
        Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES")) }.doFinal(data)

    @Test
    fun encryptsParamsWithTheSecretsMd5() {
        // The null "ip" entry must be dropped: the decrypted JSON holds only uid.
        val fields = RequestEncryptor.encrypt(mapOf("uid" to "u1", "ip" to null), "3", "1001", RequestParam("http://h/", "s"))
        // The key order is asserted too, so the returned map's iteration order is part of the
        // contract.
        assertEquals(listOf("app_id", "data", "version"), fields.keys.toList())
        assertEquals("1001" to "3", fields["app_id"] to fields["version"])
        // MD5 gives 16 bytes, which is exactly an AES-128 key; for secret "s" it is the MD5 of the
        // single byte 's'.
        val key = MessageDigest.getInstance("MD5").digest("s".toByteArray())
        val json = aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(fields["data"]))
        assertEquals("{\"uid\":\"u1\"}", String(json))
    }

    @Test
    fun decryptsGzippedPayloadOfTypeOneOnly() {
        // A made-up key of bytes 0 to 15, sent Base64-encoded just as the server's key field
        // carries it.
        val key = ByteArray(16) { it.toByte() }
        val zipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write("{\"a\":1}".toByteArray()) } }
        val data = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, zipped.toByteArray()))
        val keyText = Base64.getEncoder().encodeToString(key)
        assertEquals("{\"a\":1}", RequestEncryptor.decrypt("1", keyText, data))
        // Any other type must throw IllegalArgumentException rather than return undecoded text.
        assertTrue(runCatching { RequestEncryptor.decrypt("2", keyText, data) }.exceptionOrNull() is IllegalArgumentException)
    }
}
