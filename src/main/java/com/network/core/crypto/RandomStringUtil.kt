/*
 * Builds random strings from one shared SecureRandom, drawing each character uniformly from the 62
 * letters and digits.
 */
package com.network.core.crypto

import java.security.SecureRandom

object RandomStringUtil {
    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()

    /** [n] random letters and digits. */
    fun random(n: Int): String = String(CharArray(n) { CHARS[random.nextInt(CHARS.length)] })
}
