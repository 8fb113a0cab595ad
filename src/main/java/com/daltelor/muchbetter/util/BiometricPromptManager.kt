/*
 * Guards a secret string with an AES-GCM key in the Android keystore that can only be used after
 * strong biometric authentication. For encryption, a cipher is set up first and handed to a
 * BiometricPrompt as a CryptoObject. Once the user authenticates, the unlocked cipher encrypts the
 * string, and the IV and ciphertext are joined, Base64-encoded and written to preferences.
 * Decryption reads that value back, uses its leading 12 bytes as the IV to set up a cipher,
 * authenticates, then decrypts the rest. Both paths share one key alias, one preference entry and
 * one IO coroutine scope, and prompt outcomes reach the caller's lambdas on the main thread.
 */
package com.daltelor.muchbetter.util

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.persistence.PreferencesService
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BiometricPromptManager(
    private val activity: FragmentActivity,
    private val sharedPreferences: PreferencesService
) {
    companion object {

        /**
         * Uses the same BIOMETRIC_STRONG authenticator as the prompt info, so a true result means
         * the prompt can be shown. No hardware, nothing enrolled or any other status gives false.
         */
        fun isAvailable(context: Context): Boolean =
            BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

        private const val ENCRYPTION_BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
        private const val ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
        private const val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES

        /**
         * Passed to GCMParameterSpec in bits: 16 * 8 = 128-bit authentication tag.
         */
        private const val TAG_SIZE_IN_BYTES = 16

        private const val KEY_NAME = "muchbetter_key"
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        /**
         * Decryption treats the first 12 bytes of the stored blob as the IV, so the IV produced
         * during encryption must be this long.
         */
        private const val IV_SIZE_IN_BYTES = 12
    }

    /**
     * Runs preference access and decryption off the main thread; lambdas are switched back to
     * Dispatchers.Main before they are called.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * The prompt and its callback are built first, then a coroutine prepares the cipher on IO and
     * shows the prompt on Main; the callback finishes the decryption.
     */
    suspend fun decryptPrompt(failedAction: () -> Unit, successAction: (decryptedString: String) -> Unit) {

        val biometricPrompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)

                    // A dismissed prompt is reported as success with an empty result
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                        || errorCode == BiometricPrompt.ERROR_USER_CANCELED
                        || errorCode == BiometricPrompt.ERROR_CANCELED) {
                        successAction("")
                    } else {
                        // Other errors, such as lockout or hardware errors, report failure and
                        // leave the stored value untouched.
                        failedAction()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    try {
                        // The cipher passed in the CryptoObject when the prompt was shown, now
                        // unlocked by the successful authentication.
                        val cipher: Cipher? = result.cryptoObject?.cipher

                        if (cipher == null) {
                            FirebaseCrashlytics.getInstance().recordException(Throwable("Cipher was null"))
                            failedAction()
                            return
                        }

                        // Reading preferences suspends, so the work moves to the IO scope and the
                        // callback returns at once.
                        coroutineScope.launch {

                            val encryptedData = getEncryptedData()
                            if (encryptedData == null) {
                                FirebaseCrashlytics.getInstance().recordException(Throwable("Encrypted data not found"))
                                // Writing an empty string makes getEncryptedData return null, so
                                // the next decryptPrompt fails in initCipherForDecryption before
                                // any prompt is shown.
                                setSharedPreferences("")

                                withContext(Dispatchers.Main) {
                                    failedAction()
                                }
                                return@launch
                            }

                            try {
                                // The IV prefix is skipped. For example, a 40-byte blob gives IV
                                // bytes 0 to 11, and 28 bytes are decrypted: a 12-byte plaintext
                                // plus the 16-byte tag. A tag mismatch throws and lands in the
                                // catch below.
                                val decryptedBytes = cipher.doFinal(encryptedData, IV_SIZE_IN_BYTES, encryptedData.size - IV_SIZE_IN_BYTES)

                                if (decryptedBytes != null) {
                                    withContext(Dispatchers.Main) {
                                        // Kotlin's String(ByteArray) and toByteArray() both
                                        // default to UTF-8, so the text round-trips unchanged.
                                        successAction(String(decryptedBytes))
                                    }
                                }
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(Throwable("Decryption failed"))
                                // A failed decryption also clears the stored value, so later
                                // decrypt calls fail before prompting.
                                setSharedPreferences("")

                                withContext(Dispatchers.Main) {
                                    failedAction()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Catches only errors raised before the coroutine is launched; errors
                        // inside it are handled there.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        setSharedPreferences("")
                        failedAction()
                    }
                }
            })

        // Cipher setup reads preferences, so it runs on IO, while authenticate must be called on
        // the main thread.
        coroutineScope.launch {

            try {
                val cipher = initCipherForDecryption()

                withContext(Dispatchers.Main) {
                    biometricPrompt.authenticate(getBiometricPromptInfo(), BiometricPrompt.CryptoObject(cipher))
                }
            } catch (e: Exception) {
                // This includes the no-data exception and a KeyPermanentlyInvalidatedException
                // that is rethrown after the key and the stored value have been removed.
                FirebaseCrashlytics.getInstance().recordException(e)

                withContext(Dispatchers.Main) {
                    failedAction()
                }
            }
        }
    }

    /**
     * successAction reports (true, false) when the data was encrypted and stored, (false, true)
     * when the prompt was dismissed, and (false, false) when a biometric was not recognised. In
     * the last case the prompt stays open, so this can fire several times before a final outcome.
     */
    fun encryptPrompt(data: String, failedAction: (throwable: Throwable) -> Unit, successAction: (isEncryptionSuccessful: Boolean, biometricHasErrored: Boolean) -> Unit) {

        val biometricPrompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {

                    super.onAuthenticationError(errorCode, errString)

                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                        || errorCode == BiometricPrompt.ERROR_USER_CANCELED
                        || errorCode == BiometricPrompt.ERROR_CANCELED) {
                        successAction(false, true)
                    } else {
                        // Any other error is passed to the caller as a Throwable carrying the
                        // system's error message.
                        val throwable = Throwable(errString.toString())
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        failedAction(throwable)
                    }
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    successAction(false, false)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    try {
                        val cipher: Cipher? = result.cryptoObject?.cipher

                        if (cipher == null) {
                            failedAction(Throwable("Cipher was null"))
                            return
                        }

                        // The preference write runs as a job on the IO scope, so successAction can
                        // run before the write has finished.
                        saveEncryptedData(cipher, data.toByteArray())

                        successAction(true, false)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        failedAction(e)
                    }
                }
            })

        // Unlike decryption, setup runs on the calling thread, which must be the main thread
        // because authenticate is called directly.
        try {
            val cipher = initCipherForEncryption()
            biometricPrompt.authenticate(getBiometricPromptInfo(), BiometricPrompt.CryptoObject(cipher))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            failedAction(e)
        }
    }

    /**
     * Strong biometrics alone are allowed, as the keystore CryptoObject requires, and this is why
     * a negative button text is needed. Its Cancel button arrives as ERROR_NEGATIVE_BUTTON, which
     * the callbacks treat as a dismissal.
     */
    private fun getBiometricPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setConfirmationRequired(false)
            .setTitle(activity.getString(R.string.biometrics_title))
            .setDescription(activity.getString(R.string.account_biometrics_login))
            .setNegativeButtonText(activity.getString(android.R.string.cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
    }

    private fun getCipher(): Cipher {

        // Builds "AES/GCM/NoPadding" from the constants, the same modes the key was generated
        // with.
        return Cipher.getInstance("$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING")
    }

    private suspend fun getEncryptedData(): ByteArray? {

        // first() takes the current value of the preference flow; an empty string means nothing is
        // stored.
        val data = sharedPreferences.getString(PreferencesService.Key.ENCRYPTED_BIOMETRICS_PASSCODE).first()

        if (data.isNotEmpty()) {
            return Base64.decode(data, Base64.DEFAULT)
        }

        return null
    }

    /**
     * load(null) is required before the AndroidKeyStore can be queried. An existing key is
     * returned so that earlier data stays decryptable. A new key requires authentication for every
     * use and becomes invalid when a new biometric is enrolled, which shows up as
     * KeyPermanentlyInvalidatedException at cipher.init.
     */
    private fun getOrCreateSecretKey(): SecretKey {

        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)

        keyStore.getKey(KEY_NAME, null)?.let { return it as SecretKey }

        val keyGenParams = KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(ENCRYPTION_BLOCK_MODE)
            .setEncryptionPaddings(ENCRYPTION_PADDING)
            .setUserAuthenticationRequired(true)
            .setInvalidatedByBiometricEnrollment(true)
            .build()

        val keyGenerator = KeyGenerator.getInstance(ENCRYPTION_ALGORITHM, ANDROID_KEYSTORE)
        keyGenerator.init(keyGenParams)
        return keyGenerator.generateKey()
    }

    private suspend fun initCipherForDecryption(): Cipher {
        val encryptedData = getEncryptedData()
        if (encryptedData != null) {
            val cipher = getCipher()
            val secretKey = getOrCreateSecretKey()
            // The stored data starts with the IV
            val iv = encryptedData.copyOfRange(0, IV_SIZE_IN_BYTES)

            try {
                // Decrypt mode needs the same IV and tag length that were used to encrypt; both
                // come from the stored blob and the constant.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(TAG_SIZE_IN_BYTES * 8, iv))
            } catch (e: KeyPermanentlyInvalidatedException) {
                // The key can no longer be used, so the data it protected is discarded
                deleteSecretKey()
                setSharedPreferences("")
                // Rethrown so that decryptPrompt reports failure rather than showing a prompt.
                throw e
            }
            return cipher
        } else {
            throw Exception("No encrypted data found")
        }
    }

    private fun initCipherForEncryption(): Cipher {
        val cipher = getCipher()
        val secretKey = getOrCreateSecretKey()
        try {
            // No parameters are given, so the keystore generates a fresh random IV, which
            // saveEncryptedData reads back from the cipher.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        } catch (e: KeyPermanentlyInvalidatedException) {
            // After invalidation, a new key replaces the old one. Data stored under the old key
            // can no longer be decrypted, but this encryption overwrites it when it succeeds.
            deleteSecretKey()
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        }
        return cipher
    }

    private fun deleteSecretKey() {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)
        keyStore.deleteEntry(KEY_NAME)
    }

    private fun saveEncryptedData(cipher: Cipher, data: ByteArray) {
        // GCM appends the 16-byte tag, so a 12-byte input gives 28 bytes and a 40-byte combined
        // blob.
        val encryptedBytes = cipher.doFinal(data)
        val iv = cipher.iv

        // Stored as IV followed by ciphertext
        val combined = ByteArray(iv.size + encryptedBytes.size)
        System.arraycopy(iv, 0, combined, 0, iv.size)
        System.arraycopy(encryptedBytes, 0, combined, iv.size, encryptedBytes.size)

        // Base64.DEFAULT may insert line breaks; the matching decode in getEncryptedData accepts
        // them.
        val encryptedData = Base64.encodeToString(combined, Base64.DEFAULT)
        setSharedPreferences(encryptedData)
    }

    /**
     * Each call launches an independent write on the IO scope; an empty string is what
     * getEncryptedData treats as nothing stored.
     */
    private fun setSharedPreferences(encryptedBiometricsPasscode: String): Job {

        return coroutineScope.launch {
            sharedPreferences.setString(PreferencesService.Key.ENCRYPTED_BIOMETRICS_PASSCODE, encryptedBiometricsPasscode)
        }
    }
}
