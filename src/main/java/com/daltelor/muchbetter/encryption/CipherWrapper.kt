package com.daltelor.muchbetter.encryption

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher

/**
 * Asymmetric ciphering of strings
 */
class CipherWrapper(transformation: String) {
    /**
     * Each call re-initialises this one Cipher before using it, so calls on the same instance must
     * not overlap.
     */
    private val cipher: Cipher = Cipher.getInstance(transformation)

    /**
     * Asymmetric ciphering
     * @param data: Plain text that need encryption
     * @param [Key] asymmetric Key, public or private
     */
    @Throws(Exception::class)
    fun encrypt(data: String, key: Key): String {
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // Kotlin encodes the text as UTF-8. Base64.DEFAULT adds line breaks, which decrypt accepts
        // because it decodes with the same flag.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)
    }

    /**
     * Asymmetric deciphering
     * @param data: Base64 encoded cipher text that need decryption
     * @param [Key] asymmetric Key, public or private
     */
    @Throws(Exception::class)
    fun decrypt(data: String, key: Key): String {
        cipher.init(Cipher.DECRYPT_MODE, key)
        val bytes = Base64.decode(data, Base64.DEFAULT)
        // Decodes the plain bytes as UTF-8, matching encrypt.
        return String(cipher.doFinal(bytes))
    }

    companion object {
        /**
         * EncryptionService reads this on every call, so text must be decrypted with the
         * transformation it was encrypted with.
         */
        var TRANSFORMATION_ASYMMETRIC = "RSA/ECB/PKCS1Padding"
    }
}
