/*
 * Decrypts Base64 push payloads: decryptAes uses a key taken from a string's bytes, and decryptRsa
 * uses a Base64 PKCS#8 private key. Both log any failure and return the empty string instead of
 * throwing. A failed RSA decryption also asks PushInboxManager to generate new encryption keys.
 */
package unnamed;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The push SDK's message decryption (its log tag "uj6"), moved out of the merged UiUtils. */
public abstract class PushCrypto {
    /**
     * Assigned in a static block rather than at the declaration, so it is not a compile-time
     * constant; other classes read it at run time instead of inlining 0.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * str is the Base64 ciphertext and str2 the key, whose bytes are used as they are. A key that
     * is not 16, 24 or 32 bytes long makes init throw, and the result is the empty string.
     */
    public static String decryptAes(String str, String str2) {
        try {
            byte[] bytes = str2.getBytes();
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE, and the Base64 flag 0 is Base64.DEFAULT.
            instance.init(2, new SecretKeySpec(bytes, 0, bytes.length, "AES"));
            return new String(instance.doFinal(Base64.decode(str, 0)), "UTF-8");
        } catch (Exception e) {
            Logger3.d("uj6", e.toString());
            return "";
        }
    }

    public static String decryptRsa(String str, String str2) {
        String str3 = "";
        try {
            byte[] decode = Base64.decode(str.getBytes(), 0);
            PKCS8EncodedKeySpec pKCS8EncodedKeySpec = new PKCS8EncodedKeySpec(Base64.decode(str2.getBytes(), 0));
            PrivateKey privateKey = null;
            try {
                privateKey = KeyFactory.getInstance("RSA").generatePrivate(pKCS8EncodedKeySpec);
            } catch (NoSuchAlgorithmException e) {
                Logger3.d("uj6", e.getMessage());
            } catch (InvalidKeySpecException e2) {
                Logger3.d("uj6", e2.getMessage());
            }
            try {
                Cipher instance = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING");
                // If the key failed to parse, privateKey is still null here and init throws, so
                // that case also ends in key regeneration and the empty string.
                instance.init(2, privateKey);
                str3 = new String(instance.doFinal(decode));
            } catch (Exception e3) {
                Logger3.d("uj6", e3.getMessage());
                // Any decryption failure asks PushInboxManager for new encryption keys. str3 then
                // stays empty and is returned.
                PushInboxManager.instance.generateEncryptionKeys();
            }
            return str3;
        } catch (Exception e4) {
            Logger3.d("uj6", e4.getMessage());
            return "";
        }
    }
}
