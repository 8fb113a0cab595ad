/*
 * Parcelable value with five nullable fields: an overview text and its language code, a flag
 * content Uri, and a disclosure text and its language code. equals, hashCode and toString each use
 * all five fields and handle null explicitly, so instances with equal fields act as equal keys.
 * writeToParcel fixes the order in which the CREATOR at the end must read the fields back.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class GenerativeSummary extends SummaryBase {

    public final String overview;
    public final String overviewLanguageCode;
    public final Uri flagContentUri;
    public final String disclosureText;
    public final String disclosureTextLanguageCode;

    public GenerativeSummary(String overview, String overviewLanguageCode, Uri flagContentUri, String disclosureText, String disclosureTextLanguageCode) {
        this.overview = overview;
        this.overviewLanguageCode = overviewLanguageCode;
        this.flagContentUri = flagContentUri;
        this.disclosureText = disclosureText;
        this.disclosureTextLanguageCode = disclosureTextLanguageCode;
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch; a null field equals
     * only another null, and because instanceof rejects null, equals(null) is false.
     */
    @Override
    public final boolean equals(Object object)
    {
        if (object == this)
            return true;

        if (!(object instanceof GenerativeSummary))
            return false;

        GenerativeSummary that = (GenerativeSummary) object;
        String overview = this.overview;
        String thatOverview = that.overview;
        boolean sameOverview =
                overview == null
                        ? thatOverview == null
                        : overview.equals(thatOverview);
        if (!sameOverview)
            return false;

        String overviewLanguageCode = this.overviewLanguageCode;
        String thatOverviewLanguageCode =
                that.overviewLanguageCode;
        boolean sameOverviewLanguageCode =
                overviewLanguageCode == null
                        ? thatOverviewLanguageCode == null
                        : overviewLanguageCode.equals(thatOverviewLanguageCode);
        if (!sameOverviewLanguageCode)
            return false;

        Uri flagContentUri = this.flagContentUri;
        Uri thatFlagContentUri =
                that.flagContentUri;
        boolean sameFlagContentUri =
                flagContentUri == null
                        ? thatFlagContentUri == null
                        : flagContentUri.equals(thatFlagContentUri);
        if (!sameFlagContentUri)
            return false;

        String disclosureText = this.disclosureText;
        String thatDisclosureText =
                that.disclosureText;
        boolean sameDisclosureText =
                disclosureText == null
                        ? thatDisclosureText == null
                        : disclosureText.equals(thatDisclosureText);
        if (!sameDisclosureText)
            return false;

        String disclosureTextLanguageCode = this.disclosureTextLanguageCode;
        String thatDisclosureTextLanguageCode = that.disclosureTextLanguageCode;
        if (disclosureTextLanguageCode == null) {
            return thatDisclosureTextLanguageCode == null;
        }

        return disclosureTextLanguageCode.equals(thatDisclosureTextLanguageCode);
    }

    /**
     * Null fields contribute 0. The overview hash is XORed with 1000003, then each step multiplies
     * by 1000003 and XORs in the next field hash, wrapping on int overflow. Field order therefore
     * matters: swapping the overview and disclosureText values usually changes the result. Since
     * equals uses the same five fields, equal objects always get equal hashes.
     */
    @Override
    public final int hashCode() {
        String overview = this.overview;
        int n = 0;
        int n2 =
                overview == null
                        ? 0
                        : overview.hashCode();

        String overviewLanguageCode = this.overviewLanguageCode;
        int n3 =
                overviewLanguageCode == null
                        ? 0
                        : overviewLanguageCode.hashCode();

        Uri flagContentUri = this.flagContentUri;
        int n4 =
                flagContentUri == null
                        ? 0
                        : flagContentUri.hashCode();

        String disclosureText = this.disclosureText;
        int n5 =
                disclosureText == null
                        ? 0
                        : disclosureText.hashCode();

        String disclosureTextLanguageCode = this.disclosureTextLanguageCode;
        if (disclosureTextLanguageCode != null)
            n = disclosureTextLanguageCode.hashCode();

        return (((((n2 ^ 1000003) * 1000003 ^ n3) * 1000003 ^ n4) * 1000003 ^ n5) * 1000003) ^ n;
    }

    /**
     * Returns 0 because the parcel holds only strings and a Uri, with no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String overview = this.overview;
        String overviewLanguageCode = this.overviewLanguageCode;
        // String.valueOf turns a null Uri into "null"; null String fields print "null" the same
        // way through concatenation.
        String flagContentUri = String.valueOf(this.flagContentUri);
        String disclosureText = this.disclosureText;
        String disclosureTextLanguageCode =
                this.disclosureTextLanguageCode;
        return
                "GenerativeSummary{overview="
                        + overview
                        + ", overviewLanguageCode="
                        + overviewLanguageCode
                        + ", flagContentUri="
                        + flagContentUri
                        + ", disclosureText="
                        + disclosureText
                        + ", disclosureTextLanguageCode="
                        + disclosureTextLanguageCode
                        + "}";
    }

    /**
     * Each String is preceded by an int marker: 1 means null with nothing after it, and 0 means
     * the value follows. For example, a null overview and an overviewLanguageCode of "en" write 1,
     * then 0 and "en". The Uri gets no marker because writeParcelable records null on its own.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        String string = this.overview;
        if (string == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(string);
        }

        string = this.overviewLanguageCode;
        if (string == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(string);
        }

        dest.writeParcelable(this.flagContentUri, flags);
        string = this.disclosureText;
        if (string == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(string);
        }

        string = this.disclosureTextLanguageCode;
        if (string == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(string);
        }
    }

    /**
     * Android looks this field up by its exact name when unparceling; it must read markers and
     * values in the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<GenerativeSummary> CREATOR =
            new ParcelCreator(23);
}
