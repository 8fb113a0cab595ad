/*
 * Rebuilds many different model objects from an Android Parcel through one creator class whose
 * integer id, fixed at construction, picks the type. createFromParcel and newArray switch on the
 * same id, so one instance yields objects and arrays of one matching type. Ids 0 through 28 each
 * name a type, and any other id falls back to FallbackParcel. Every branch reads fields strictly
 * in sequence, so the reads must mirror the order the values were written, and one extra or
 * missing read shifts every later field. Optional values are preceded by an int marker, where 0
 * means a value follows.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once by the caller and never changed. The same value steers both createFromParcel and
     * newArray, so a creator built with 9 reads PhoneContact objects and makes PhoneContact
     * arrays.
     */
    public final int id;

    public ParcelCreator(int id) {
        this.id = id;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int id = this.id;
        // Shared scratch locals: the two flags are used only by case 28 and value only by cases 6
        // and 27, while the other branches return directly.
        boolean firstFlag = false;
        boolean secondFlag = true;
        Object value = null;
        switch (id) {
            case 0:
                // Nullable strings use the marker rule: an int 0 means a string follows, and any
                // other int gives null without consuming a string. For example, a marker 0
                // followed by "a" yields "a", while a marker 5 yields null and the next field is
                // read right after the 5.
                return new CameraPosition2((CameraTarget) parcel.readParcelable(CameraPosition2.class.getClassLoader()), (CameraTarget) parcel.readParcelable(CameraPosition2.class.getClassLoader()), (Uri) parcel.readParcelable(CameraPosition2.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 1:
                // The optional Boolean takes two ints: marker 0, then a value where only 1 becomes
                // TRUE and any other number FALSE, while a non-zero marker gives null. Both
                // Instant fields are read with readSerializable behind the same kind of marker.
                return new PlaceDetails((PlaceCategory) parcel.readParcelable(PlaceDetails.class.getClassLoader()), parcel.readArrayList(PlaceDetails.class.getClassLoader()), parcel.readArrayList(PlaceDetails.class.getClassLoader()), parcel.readArrayList(PlaceDetails.class.getClassLoader()), parcel.readInt() == 0 ? Boolean.valueOf(parcel.readInt() == 1) : null, parcel.readInt() == 0 ? (Instant) parcel.readSerializable() : null, parcel.readInt() == 0 ? (Instant) parcel.readSerializable() : null);
            case 2:
                // Seven MapPoint values are read in a row with no markers, so a missing point is
                // carried only by readParcelable's own null encoding.
                return new RouteSegments((MapPoint) parcel.readParcelable(RouteSegments.class.getClassLoader()), (MapPoint) parcel.readParcelable(RouteSegments.class.getClassLoader()), (MapPoint) parcel.readParcelable(RouteSegments.class.getClassLoader()), (MapPoint) parcel.readParcelable(RouteSegments.class.getClassLoader()), (MapPoint) parcel.readParcelable(RouteSegments.class.getClassLoader()), (MapPoint) parcel.readParcelable(RouteSegments.class.getClassLoader()), (MapPoint) parcel.readParcelable(RouteSegments.class.getClassLoader()));
            case 3:
                // Rebuilds a constant from its name through ItemSize.valueOf. The same
                // single-string pattern recurs in case 13 and in cases 18 to 24.
                return ItemSize.valueOf(parcel.readString());
            case 4:
                return new LocationBounds((MapPoint) parcel.readParcelable(LocationBounds.class.getClassLoader()), (MapPoint) parcel.readParcelable(LocationBounds.class.getClassLoader()), (MapPoint) parcel.readParcelable(LocationBounds.class.getClassLoader()), (MapPoint) parcel.readParcelable(LocationBounds.class.getClassLoader()));
            case 5:
                return new Period((AccountState) parcel.readParcelable(Period.class.getClassLoader()), (AccountState) parcel.readParcelable(Period.class.getClassLoader()));
            case 6:
                // ContactInfo starts with a string, two ints and a second string. One optional
                // string follows, held in the shared value local until the constructor runs. The
                // avatar and both Uri values are read with the ContactSource class loader.
                String readString = parcel.readString();
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                String readString2 = parcel.readString();
                if (parcel.readInt() == 0) {
                    value = parcel.readString();
                }
                return new ContactInfo(readString, readInt, readInt2, readString2, (String) value, (ContactAvatar) parcel.readParcelable(ContactSource.class.getClassLoader()), (Uri) parcel.readParcelable(ContactSource.class.getClassLoader()), (Uri) parcel.readParcelable(ContactSource.class.getClassLoader()));
            case 7:
                // Source is the longest record: dozens of values read in one fixed sequence,
                // mixing parcelables, lists, marker-guarded strings and Integers, a marker-guarded
                // Double and an optional ZoneId read with readSerializable. Every nested
                // parcelable and list uses Item's class loader. Java evaluates constructor
                // arguments left to right, so the argument order here is the read order, and
                // moving an argument changes which bytes feed which field.
                return new Source(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null,
                        (SourceType) parcel.readParcelable(Item.class.getClassLoader()), parcel.readArrayList(Item.class.getClassLoader()),
                        (SourceKind) parcel.readParcelable(Item.class.getClassLoader()), (SourceMeta) parcel.readParcelable(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()), (PlaceDetails) parcel.readParcelable(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()), (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null,
                        parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null,
                        (LatLng) parcel.readParcelable(Item.class.getClassLoader()),
                        parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null,
                        (PlaceDetails) parcel.readParcelable(Item.class.getClassLoader()),
                        parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readArrayList(Item.class.getClassLoader()), parcel.readArrayList(Item.class.getClassLoader()), parcel.readArrayList(Item.class.getClassLoader()),
                        (AddressInfo) parcel.readParcelable(Item.class.getClassLoader()),
                        parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null,
                        (BoundsPair) parcel.readParcelable(Item.class.getClassLoader()),
                        parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? Double.valueOf(parcel.readDouble()) : null,
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        parcel.readArrayList(Item.class.getClassLoader()), parcel.readArrayList(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()), (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()), (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()), (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()), (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null,
                        (LatLngBounds) parcel.readParcelable(Item.class.getClassLoader()),
                        (Uri) parcel.readParcelable(Item.class.getClassLoader()), (Uri) parcel.readParcelable(Item.class.getClassLoader()),
                        (StatusBlock) parcel.readParcelable(Item.class.getClassLoader()), (RouteSegments) parcel.readParcelable(Item.class.getClassLoader()),
                        (LocationBounds) parcel.readParcelable(Item.class.getClassLoader()), (InfoBlock) parcel.readParcelable(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()), (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()), (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()), (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()), (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()), (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        parcel.readArrayList(Item.class.getClassLoader()),
                        (SummaryData) parcel.readParcelable(Item.class.getClassLoader()), (MapPoint) parcel.readParcelable(Item.class.getClassLoader()),
                        (GenerativeSummary) parcel.readParcelable(Item.class.getClassLoader()), (Offer) parcel.readParcelable(Item.class.getClassLoader()),
                        (CameraPosition2) parcel.readParcelable(Item.class.getClassLoader()), (ImageReference) parcel.readParcelable(Item.class.getClassLoader()),
                        (DetailBlock) parcel.readParcelable(Item.class.getClassLoader()),
                        parcel.readArrayList(Item.class.getClassLoader()),
                        parcel.readInt() == 0 ? (ZoneId) parcel.readSerializable() : null,
                        (SourceRecord) parcel.readParcelable(Item.class.getClassLoader()), (PhoneContact) parcel.readParcelable(Item.class.getClassLoader()));
            case 8:
                // Both address strings are optional, each behind its own marker.
                return new AddressInfo(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 9:
                // PhoneContact reads one mandatory string first, then six optional strings, two
                // lists and a final optional string.
                return new PhoneContact(parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(PhoneContact.class.getClassLoader()), parcel.readArrayList(PhoneContact.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null);
            case 10:
                return new BoundsPair((BoundPoint) parcel.readParcelable(BoundsPair.class.getClassLoader()), (BoundPoint) parcel.readParcelable(BoundsPair.class.getClassLoader()));
            case 11:
                // The Double has no marker and is always read and boxed. The eighth argument is a
                // mandatory string, and the remaining strings are optional.
                return new MerchantInfo(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, Double.valueOf(parcel.readDouble()), (ContactType) parcel.readParcelable(MerchantInfo.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, (Uri) parcel.readParcelable(MerchantInfo.class.getClassLoader()), (ProfileLink) parcel.readParcelable(MerchantInfo.class.getClassLoader()));
            case 12:
                return new ImageReference(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, (Uri) parcel.readParcelable(ImageReference.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, (Uri) parcel.readParcelable(ImageReference.class.getClassLoader()));
            case 13:
                return Orientation.valueOf(parcel.readString());
            case 14:
                return new PhotoList(parcel.readArrayList(PhotoList.class.getClassLoader()), (Uri) parcel.readParcelable(PhotoList.class.getClassLoader()));
            case 15:
                // The boolean travels as an int and only 1 reads as true, so a stored 2 gives
                // false. Case 28 instead treats any non-zero int as true.
                return new Attachment((ProfileLink) parcel.readParcelable(Attachment.class.getClassLoader()), parcel.readInt() == 1);
            case 16:
                // Both strings are read directly with no null markers.
                return new Credentials(parcel.readString(), parcel.readString());
            case 17:
                // Same flag rule as case 15: only an int of 1 gives true.
                return new AccountState((ProfileLink) parcel.readParcelable(AccountState.class.getClassLoader()), (AccountKind) parcel.readParcelable(AccountState.class.getClassLoader()), (AccountLimits) parcel.readParcelable(AccountState.class.getClassLoader()), parcel.readInt() == 1);
            case 18:
                String readString3 = parcel.readString();
                // Cases 18 to 24 each turn one string into a constant with the type's valueOf, so
                // only a name that valueOf accepts can be restored.
                return AccountKind.valueOf(readString3);
            case 19:
                String readString4 = parcel.readString();
                return ProductType.valueOf(readString4);
            case 20:
                String readString5 = parcel.readString();
                return AccountTier.valueOf(readString5);
            case 21:
                String readString6 = parcel.readString();
                return PlaceCategory.valueOf(readString6);
            case 22:
                String readString7 = parcel.readString();
                return MapPoint.valueOf(readString7);
            case 23:
                String readString8 = parcel.readString();
                return SourceKind.valueOf(readString8);
            case 24:
                String readString9 = parcel.readString();
                return ItemKind.valueOf(readString9);
            case 25:
                // A count precedes the names, and the list is sized to it and filled with that
                // many ItemCategory values, so 3 reads exactly three strings and 0 gives an empty
                // list. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException before any name is read.
                int readInt3 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt3);
                for (int index = 0; index != readInt3; index++) {
                    arrayList.add(ItemCategory.valueOf(parcel.readString()));
                }
                return new ContentListParcel(arrayList);
            case 26:
                // Elements are read with OfferItem.CREATOR directly, with no per-element class
                // name or null marker, so each element must have been written in that creator's
                // layout.
                int readInt4 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt4);
                for (int index = 0; index != readInt4; index++) {
                    arrayList2.add(OfferItem.CREATOR.createFromParcel(parcel));
                }
                return new OfferList(arrayList2);
            case 27:
                // Reads the header, the fee, a list passed through b12.n, the location, a LatLng
                // and two optional strings before the two checks below.
                TransactionHeader header = (TransactionHeader) parcel.readParcelable(TransactionDetails.class.getClassLoader());
                TransactionFee fee = (TransactionFee) parcel.readParcelable(TransactionDetails.class.getClassLoader());
                b12 itemKinds = b12.n(parcel.readArrayList(ItemKind.class.getClassLoader()));
                TransactionLocation location = (TransactionLocation) parcel.readParcelable(TransactionDetails.class.getClassLoader());
                LatLng latLng = (LatLng) parcel.readParcelable(TransactionDetails.class.getClassLoader());
                String readString10 = parcel.readInt() == 0 ? parcel.readString() : null;
                String readString11 = parcel.readInt() == 0 ? parcel.readString() : null;
                // Two parcelable slots are expected to be empty here
                if (parcel.readParcelable(TransactionDetails.class.getClassLoader()) == null) {
                    if (parcel.readParcelable(TransactionDetails.class.getClassLoader()) == null) {
                        b12 stringList = b12.n(parcel.readArrayList(String.class.getClassLoader()));
                        b12 stringList2 = b12.n(parcel.readArrayList(String.class.getClassLoader()));
                        // Two plain ints follow the two string lists, then an optional string. The
                        // enabled flag counts only 1 as true.
                        int readInt5 = parcel.readInt();
                        int readInt6 = parcel.readInt();
                        String readString12 = parcel.readInt() == 0 ? parcel.readString() : null;
                        TransactionReceipt receipt = (TransactionReceipt) parcel.readParcelable(TransactionDetails.class.getClassLoader());
                        boolean enabled = parcel.readInt() == 1;
                        TransactionExtras extras = (TransactionExtras) parcel.readParcelable(TransactionDetails.class.getClassLoader());
                        value = new TransactionDetails(header, fee, itemKinds, location, latLng, readString10, readString11, stringList, stringList2, readInt5, readInt6, readString12, receipt, enabled, extras);
                    } else {
                        ParcelErrors.unexpectedValue();
                    }
                } else {
                    ParcelErrors.unexpectedValue();
                }
                return value;
            case 28:
                // Each FeatureFlags field is one int where any non-zero value means true.
                // firstFlag starts false and flips on non-zero, while secondFlag starts true and
                // flips to false on zero, so both equal int != 0. For example, ints 0 and 7 give
                // false and true.
                if (parcel.readInt() != 0) {
                    firstFlag = true;
                }
                if (parcel.readInt() == 0) {
                    secondFlag = false;
                }
                return new FeatureFlags(firstFlag, secondFlag, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            default:
                // Any id outside 0 to 28, negatives included, hands the parcel to FallbackParcel's
                // constructor.
                return new FallbackParcel(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.id) {
            case 0:
                return new CameraPosition2[i];
            case 1:
                return new PlaceDetails[i];
            case 2:
                return new RouteSegments[i];
            case 3:
                return new ItemSize[i];
            case 4:
                return new LocationBounds[i];
            case 5:
                return new Period[i];
            case 6:
                return new ContactInfo[i];
            case 7:
                return new Source[i];
            case 8:
                return new AddressInfo[i];
            case 9:
                return new PhoneContact[i];
            case 10:
                return new BoundsPair[i];
            case 11:
                return new MerchantInfo[i];
            case 12:
                return new ImageReference[i];
            case 13:
                return new Orientation[i];
            case 14:
                return new PhotoList[i];
            case 15:
                return new Attachment[i];
            case 16:
                return new Credentials[i];
            case 17:
                return new AccountState[i];
            case 18:
                return new AccountKind[i];
            case 19:
                return new ProductType[i];
            case 20:
                return new AccountTier[i];
            case 21:
                return new PlaceCategory[i];
            case 22:
                return new MapPoint[i];
            case 23:
                return new SourceKind[i];
            case 24:
                return new ItemKind[i];
            case 25:
                return new ContentListParcel[i];
            case 26:
                return new OfferList[i];
            case 27:
                return new TransactionDetails[i];
            case 28:
                return new FeatureFlags[i];
            // Matches the fallback in createFromParcel, so any id outside 0 to 28 still yields
            // FallbackParcel arrays.
            default:
                return new FallbackParcel[i];
        }
    }
}
