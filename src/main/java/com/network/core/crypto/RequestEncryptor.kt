package com.network.core.crypto

import com.google.gson.Gson
import com.network.core.RequestParam

import java.security.MessageDigest
import java.util.Base64
import java.util.TreeMap
import java.util.zip.GZIPInputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Encrypts the config request's parameters and decrypts the config payload (AES/ECB/PKCS5Padding both ways). */
object RequestEncryptor {
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    /**
     * The form fields to post: `app_id`, `version` and `data` = Base64 of AES over the params' JSON, keyed by
     * the MD5 of [requestParam]'s secret.
     */
    fun encrypt(
        params: Map<String, String?>,
        version: String,
        appId: String,
        requestParam: RequestParam
    ): TreeMap<String, String> {
        val key = MessageDigest.getInstance("MD5").digest(requestParam.secret.toByteArray(Charsets.UTF_8))
        val json = Gson().toJson(params).toByteArray(Charsets.UTF_8)
        val fields = TreeMap<String, String>()
        fields["app_id"] = appId
        fields["version"] = version
        fields["data"] = Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(json))
        return fields
    }

    /** Type "1": [data] is Base64 of AES (Base64 [key]) over gzip of the JSON text. Other types throw. */
    fun decrypt(type: String, key: String, data: String): String {
        require(type == "1") { "unknown encrypt type: $type" }
        val decoder = Base64.getDecoder()
        val zipped = cipher(Cipher.DECRYPT_MODE, decoder.decode(key)).doFinal(decoder.decode(data))
        return GZIPInputStream(zipped.inputStream()).use { String(it.readBytes(), Charsets.UTF_8) }
    }

    private fun cipher(mode: Int, key: ByteArray): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(mode, SecretKeySpec(key, "AES")) }
}
