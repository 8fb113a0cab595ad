package ixrerex.liveness;

import com.ixrerex.liveness.data.Distance$Companion;

import java.util.Locale;

public enum Distance {
    INITIAL,
    NEAR,
    FAR;

    public static final Distance$Companion Companion = new Distance$Companion(null);

    /**
     * Gives lower-case names, for example NEAR becomes "near". Locale.ROOT keeps this independent
     * of the device locale.
     */
    @Override
    public String toString() {
        String distance = this.name().toLowerCase(Locale.ROOT);
        return distance;
    }
}
