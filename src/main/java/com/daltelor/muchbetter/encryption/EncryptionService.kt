/*
 * Encrypts and decrypts strings with an RSA key pair stored under the MASTER_KEY alias, and
 * exposes both operations as RxJava Singles. When a Single is subscribed, it runs a private method
 * that creates a KeyStoreWrapper and a CipherWrapper, looks up the key pair, and wraps the outcome
 * in EncryptionResult. The Single then turns that result into onSuccess or onError. Encryption
 * creates the pair if the lookup returns null, but decryption never does, so decrypt reports Error
 * until the pair exists.
 */
package com.daltelor.muchbetter.encryption

import io.reactivex.rxjava3.core.Single

class EncryptionService {
    /**
     * The work runs at subscription time on whatever scheduler the caller chooses. A null cause is
     * replaced by a bare Throwable, so onError always receives a non-null value.
     */
    fun encryptAsObservable(value: String): Single<String> = Single.create<String> { subscriber ->
        val result = encrypt(value)
        when (result) {
            is EncryptionResult.Success -> subscriber.onSuccess(result.value)
            is EncryptionResult.Error -> subscriber.onError(result.throwable ?: Throwable())
        }
    }

    /**
     * A null input is not rejected here; it is passed on to decrypt as an empty string.
     */
    fun decryptAsObservable(value: String?): Single<String> = Single.create<String> { subscriber ->
        val result = decrypt(value ?: "")
        when (result) {
            is EncryptionResult.Success -> subscriber.onSuccess(result.value)
            is EncryptionResult.Error -> subscriber.onError(result.throwable ?: Throwable())
        }
    }

    private fun encrypt(value: String): EncryptionResult {
        return try {
            val keyStoreWrapper = KeyStoreWrapper()
            val cipherWrapper = CipherWrapper(CipherWrapper.TRANSFORMATION_ASYMMETRIC)
            var keyPair = keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair(MASTER_KEY)
            if (keyPair == null) {
                keyPair = keyStoreWrapper.createAndroidKeyStoreAsymmetricKey(MASTER_KEY)
            }

            if (keyPair.private != null && keyPair.public != null) {
                // Encrypts with the public half, so only the private half used in decrypt can
                // reverse the result.
                EncryptionResult.Success(cipherWrapper.encrypt(value, keyPair.public))
            } else {
                EncryptionResult.Error(Throwable())
            }
        } catch (e: Exception) {
            // Any exception from the keystore or the cipher, including Base64 or padding errors,
            // becomes an Error result instead of escaping the Single.
            EncryptionResult.Error(e)
        }
    }

    private fun decrypt(value: String): EncryptionResult {
        return try {
            val keyStoreWrapper = KeyStoreWrapper()
            val cipherWrapper = CipherWrapper(CipherWrapper.TRANSFORMATION_ASYMMETRIC)
            val keyPair = keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair(MASTER_KEY)
            if (keyPair != null && keyPair.private != null && keyPair.public != null) {
                EncryptionResult.Success(cipherWrapper.decrypt(value, keyPair.private))
            } else {
                EncryptionResult.Error(Throwable())
            }
        } catch (e: Exception) {
            EncryptionResult.Error(e)
        }
    }

    /**
     * Passes the same alias to KeyStoreWrapper.clear. Any later encrypt call goes through the
     * lookup-or-create path again.
     */
    fun clearKeyStore() = KeyStoreWrapper().clear(MASTER_KEY)

    companion object {
        const val MASTER_KEY = "MASTER_KEY"
    }
}
