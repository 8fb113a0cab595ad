/*
 * Reads the Serializable stored under key "Ixrerex1" from a Bundle, using the platform lookup or
 * BundleCompat depending on the API level.
 */
package ixrerex.core;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import androidx.core.os.BundleCompat;

public abstract class BundleUtil {
    public static final Serializable getSerializableCompat(Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 33 the untyped getSerializable reads key "Ixrerex1". Newer releases go through
        // BundleCompat.
        if (sdkInt < 33) {
            Serializable serializable = bundle.getSerializable("Ixrerex1");
            // Throws NullPointerException when the key is missing or holds null, so callers never
            // receive null.
            serializable.getClass();
            return serializable;
        }
        Serializable serializable2 = BundleCompat.getSerializable(bundle, "Ixrerex1", Serializable.class);
        serializable2.getClass();
        return serializable2;
    }
}
