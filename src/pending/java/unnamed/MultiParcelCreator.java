/*
 * Rebuilds many unrelated parcelable types from a Parcel through one Parcelable.Creator.
 * createFromParcel and newArray switch on the same kind values, so a creator built with kind k
 * yields objects and arrays of one matching type. Kinds 0 through 28 each have their own branch,
 * and any other value falls to the ElementKind branch. Most branches read values in a strict
 * sequence that must mirror the order in which the matching writer wrote them, because a mismatch
 * shifts every later read. The only state is kind, so one instance can serve any number of calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

// One creator shared by several parcelable types, selected by kind.
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Branch selector for both createFromParcel and newArray; it is final, so an instance keeps
     * producing the same type.
     */
    public final int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch must consume exactly the bytes its writer produced, because callers that read
     * several objects from one parcel start the next read where this one stops.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                BadgeSavedState result = new BadgeSavedState(0);
                result.alpha = 255;
                result.number = -2;
                result.maxCharacterCount = -2;
                result.maxNumber = -2;
                result.isVisible = Boolean.TRUE;
                // The boxed Integer, Boolean and Locale values come back through readSerializable,
                // which returns null when null was written, so any of these fields may end up
                // null.
                result.badgeResId = parcel.readInt();
                result.backgroundColor = (Integer) parcel.readSerializable();
                result.badgeTextColor = (Integer) parcel.readSerializable();
                result.badgeTextAppearanceResId = (Integer) parcel.readSerializable();
                result.badgeShapeAppearanceResId = (Integer) parcel.readSerializable();
                result.badgeShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                result.badgeWithTextShapeAppearanceResId = (Integer) parcel.readSerializable();
                result.badgeWithTextShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                result.alpha = parcel.readInt();
                result.text = parcel.readString();
                result.number = parcel.readInt();
                result.maxCharacterCount = parcel.readInt();
                result.maxNumber = parcel.readInt();
                result.contentDescriptionForText = parcel.readString();
                result.contentDescriptionNumberless = parcel.readString();
                result.contentDescriptionQuantityStrings = parcel.readInt();
                result.contentDescriptionExceedsMaxNumber = (Integer) parcel.readSerializable();
                result.badgeGravity = (Integer) parcel.readSerializable();
                result.badgeHorizontalPadding = (Integer) parcel.readSerializable();
                result.badgeVerticalPadding = (Integer) parcel.readSerializable();
                result.horizontalOffsetWithoutText = (Integer) parcel.readSerializable();
                result.verticalOffsetWithoutText = (Integer) parcel.readSerializable();
                result.horizontalOffsetWithText = (Integer) parcel.readSerializable();
                result.verticalOffsetWithText = (Integer) parcel.readSerializable();
                result.additionalHorizontalOffset = (Integer) parcel.readSerializable();
                result.additionalVerticalOffset = (Integer) parcel.readSerializable();
                result.isVisible = (Boolean) parcel.readSerializable();
                result.numberLocale = (Locale) parcel.readSerializable();
                result.autoAdjustToWithinGrandparentBounds = (Boolean) parcel.readSerializable();
                result.largeFontVerticalOffsetAdjustment = (Integer) parcel.readSerializable();
                return result;
            }
            case 1: {
                ProductEntry result = new ProductEntry();
                result.id = parcel.readLong();
                result.title = parcel.readString();
                result.subtitle = parcel.readString();
                result.body = parcel.readString();
                result.link = parcel.readString();
                result.iconUrl = parcel.readString();
                result.createdAt = parcel.readLong();
                // The stored int is used as an index into the array from
                // ComposerSlotHelper.ordinals(2); a value outside that array throws
                // ArrayIndexOutOfBoundsException. The state field below is mapped the same way.
                result.kind = ComposerSlotHelper.ordinals(2)[parcel.readInt()];
                ArrayList keywords = (ArrayList) parcel.readSerializable();
                // A null keyword list leaves result.keywords as constructed; otherwise the read
                // items are appended to it.
                if (keywords != null) {
                    result.keywords.addAll(keywords);
                }
                // ProductData's class loader is passed so the nested parcelable's class can be
                // resolved.
                result.product = (ProductData) parcel.readParcelable(ProductData.class.getClassLoader());
                result.state = ComposerSlotHelper.ordinals(2)[parcel.readInt()];
                return result;
            }
            case 2: {
                // Values are read in the order start, center, end, validator, but the constructor
                // takes start, center, validator, end. Both sides must keep this exact sequence.
                CalendarMonth start = (CalendarMonth) parcel.readParcelable(CalendarMonth.class.getClassLoader());
                CalendarMonth center = (CalendarMonth) parcel.readParcelable(CalendarMonth.class.getClassLoader());
                CalendarMonth end = (CalendarMonth) parcel.readParcelable(CalendarMonth.class.getClassLoader());
                DateRangeValidator validator = (DateRangeValidator) parcel.readParcelable(DateRangeValidator.class.getClassLoader());
                int enabledTrackIndex = parcel.readInt();
                return new CalendarBounds(start, center, validator, end, enabledTrackIndex);
            }
            case 3: {
                ProductData data = new ProductData();
                // The enum-like ints are written as names and mapped back by a linear search over
                // the candidate ints. The first candidate whose name matches wins, and a null,
                // empty or unmatched name leaves 0. Example: if the name matches the name of
                // candidates[3], productId becomes candidates[3]. The productId, status and unit
                // lookups ignore case.
                String productIdName = parcel.readString();
                int productId = 0;
                if (!TextUtils.isEmpty(productIdName)) {
                    int[] candidates = ComposerSlotHelper.ordinals(24);
                    int length = candidates.length;
                    int index = 0;
                    while (index < length) {
                        int candidate = candidates[index];
                        if (ProductEnumNames.productIdName(candidate).equalsIgnoreCase(productIdName)) {
                            productId = candidate;
                            break;
                        }
                        index++;
                    }
                }
                data.productId = productId;
                data.price = (Double) parcel.readSerializable();
                data.originalPrice = (Double) parcel.readSerializable();
                String currencyName = parcel.readString();
                int currency = 0;
                if (!TextUtils.isEmpty(currencyName)) {
                    int[] candidates = ComposerSlotHelper.ordinals(178);
                    int length = candidates.length;
                    int index = 0;
                    while (index < length) {
                        int candidate = candidates[index];
                        // Unlike the other three lookups, currency names must match exactly,
                        // including case.
                        if (NodeInitializer.currencyName(candidate).equals(currencyName)) {
                            currency = candidate;
                            break;
                        }
                        index++;
                    }
                }
                data.currency = currency;
                data.title = parcel.readString();
                data.description = parcel.readString();
                data.imageUrl = parcel.readString();
                String statusName = parcel.readString();
                int status = 0;
                if (!TextUtils.isEmpty(statusName)) {
                    int[] candidates = ComposerSlotHelper.ordinals(21);
                    int length = candidates.length;
                    int index = 0;
                    while (index < length) {
                        int candidate = candidates[index];
                        if (StringBuilderHelper.statusName(candidate).equalsIgnoreCase(statusName)) {
                            status = candidate;
                            break;
                        }
                        index++;
                    }
                }
                data.status = status;
                String unitName = parcel.readString();
                int unit = 0;
                if (!TextUtils.isEmpty(unitName)) {
                    int[] candidates = ComposerSlotHelper.ordinals(8);
                    int length = candidates.length;
                    int index = 0;
                    while (index < length) {
                        int candidate = candidates[index];
                        if (ProductEnumNames.unitName(candidate).equalsIgnoreCase(unitName)) {
                            unit = candidate;
                            break;
                        }
                        index++;
                    }
                }
                data.unit = unit;
                data.sku = parcel.readString();
                data.weight = (Double) parcel.readSerializable();
                data.rating = (Double) parcel.readSerializable();
                data.stock = (Integer) parcel.readSerializable();
                data.discount = (Double) parcel.readSerializable();
                data.brand = parcel.readString();
                data.category = parcel.readString();
                data.url = parcel.readString();
                data.merchant = parcel.readString();
                data.note = parcel.readString();
                data.width = (Double) parcel.readSerializable();
                data.height = (Double) parcel.readSerializable();
                // The images and attributes are merged into the collections ProductData already
                // holds rather than replacing them.
                ArrayList images = (ArrayList) parcel.readSerializable();
                data.images.addAll(images);
                HashMap attrs = (HashMap) parcel.readSerializable();
                data.attributes.putAll(attrs);
                return data;
            }
            case 4: {
                return new ParceledEntry(parcel);
            }
            case 5: {
                // Each of the two validator kinds is rebuilt from a single long.
                return new PointBackwardValidator(parcel.readLong());
            }
            case 6: {
                return new PointForwardValidator(parcel.readLong());
            }
            case 7: {
                FormData result = new FormData();
                result.title = parcel.readString();
                result.subtitle = parcel.readString();
                result.message = parcel.readString();
                result.action = parcel.readString();
                result.url = parcel.readString();
                result.type = parcel.readInt();
                ArrayList values = (ArrayList) parcel.readSerializable();
                // The values are appended to the list FormData already holds.
                result.values.addAll(values);
                // Extras are stored as a count followed by that many key/value string pairs. A
                // repeated key keeps the value read last.
                int n = parcel.readInt();
                for (int i = 0; i < n; i++) {
                    String key = parcel.readString();
                    String value = parcel.readString();
                    result.extras.put(key, value);
                }
                return result;
            }
            case 8: {
                IntegerSavedState result = new IntegerSavedState(parcel);
                // The value is read only after the constructor has been given the parcel, so
                // anything the constructor reads comes first in the stream.
                result.value = (Integer) parcel.readValue(IntegerSavedState.class.getClassLoader());
                return result;
            }
            case 9: {
                return new MediaBrowserCompat$MediaItem(parcel);
            }
            case 10: {
                // The platform MediaDescription is unparceled first and then copied field by field
                // into the compat type.
                Object rawDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                if (rawDescription == null) {
                    return null;
                }
                MediaDescription description = (MediaDescription) rawDescription;
                String mediaId = description.getMediaId();
                CharSequence title = description.getTitle();
                CharSequence subtitle = description.getSubtitle();
                CharSequence summary = description.getDescription();
                Bitmap iconBitmap = description.getIconBitmap();
                Uri iconUri = description.getIconUri();
                Bundle extras = description.getExtras();
                Uri mediaUri = null;
                if (extras != null) {
                    BundleHelper.ensureClassLoader(extras);
                    // A media URI stored in the extras under the support key takes priority over
                    // description.getMediaUri().
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                if (mediaUri != null) {
                    // If the extras hold only the two helper keys (size exactly 2), the bundle is
                    // treated as absent and set to null. Otherwise both helper keys are removed so
                    // the result's extras hold only the caller's entries.
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                // Falls back to the platform's own media URI when the extras carried none.
                if (mediaUri == null) {
                    mediaUri = description.getMediaUri();
                }
                MediaDescriptionCompat result = new MediaDescriptionCompat(mediaId, title, subtitle, summary, iconBitmap, iconUri, extras, mediaUri);
                result.i = rawDescription;
                return result;
            }
            case 11: {
                return new MediaMetadataCompat(parcel);
            }
            case 12: {
                return new MediaSessionCompat$QueueItem(parcel);
            }
            case 13: {
                MediaSessionCompat$ResultReceiverWrapper result = new MediaSessionCompat$ResultReceiverWrapper();
                // The receiver is unparceled with the platform ResultReceiver creator.
                result.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return result;
            }
            case 14: {
                // A null class loader makes readParcelable fall back to the framework's default
                // loader. The second constructor argument is passed as null.
                Parcelable sessionToken = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(sessionToken, null);
            }
            case 15: {
                String requestKey = parcel.readString();
                // getClass() serves as a null check here and below: a null string throws
                // NullPointerException before it reaches the map.
                requestKey.getClass();

                int n = parcel.readInt();
                // LinkedHashMap keeps the tags in the order they were read, sized to the declared
                // count. A repeated tag keeps the last name read.
                Map map = new LinkedHashMap(n);

                for (int i = 0; i < n; i++) {
                    String tag = parcel.readString();
                    tag.getClass();

                    String name = parcel.readString();
                    name.getClass();

                    map.put(tag, name);
                }

                return new coil.memory.a(requestKey, map);
            }
            case 16: {
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument to create.
                return CalendarMonth.create(parcel.readInt(), parcel.readInt());
            }
            case 17: {
                ParcelableVolumeInfo result = new ParcelableVolumeInfo();
                // The five ints are assigned in the fixed order shown, so the writer must emit
                // them in the same order.
                result.a = parcel.readInt();
                result.c = parcel.readInt();
                result.d = parcel.readInt();
                result.e = parcel.readInt();
                result.b = parcel.readInt();
                return result;
            }
            case 18: {
                return new SessionListener(parcel);
            }
            case 19: {
                return new PlaybackStateCompat(parcel);
            }
            case 20: {
                // The rating type is read before its float value, matching the constructor's
                // parameter order.
                int type = parcel.readInt();
                float value = parcel.readFloat();
                return new RatingCompat(type, value);
            }
            case 21: {
                // Reads a safe-parcel object. validateObjectHeader returns the end position, and
                // each field header is then read in turn. Field id 2 becomes the bundle and every
                // other id is skipped, so unknown fields are tolerated. ensureAtEnd then checks
                // that reading stopped exactly at the end. If field 2 is absent the wrapper gets a
                // null bundle; if it appears twice, the last one wins.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleWrapper(bundle);
            }
            case 22: {
                CallbackHolder wrapper = new CallbackHolder();
                IBinder rawCallback = parcel.readStrongBinder();
                int transactionCode = CallbackStub.transactionCode;
                Object callback = null;
                // A null binder leaves callback null. A same-process binder whose local interface
                // is an ICallback is used directly; any other binder is wrapped in a proxy that
                // holds the remote binder.
                if (rawCallback != null) {
                    IInterface local = rawCallback.queryLocalInterface(ICallback.DESCRIPTOR);
                    if (local == null || !(local instanceof ICallback)) {
                        CallbackProxy proxy = new CallbackProxy();
                        proxy.remote = rawCallback;
                        callback = proxy;
                    } else {
                        callback = local;
                    }
                }
                wrapper.callback = (ICallback) callback;
                return wrapper;
            }
            case 23: {
                LongValueHolder result = new LongValueHolder();
                // readValue can return null, so value may be null.
                result.value = (Long) parcel.readValue(Long.class.getClassLoader());
                return result;
            }
            case 24: {
                // The two longs are passed in the order read, the first read as the first
                // argument.
                return new TimeInterval(parcel.readLong(), parcel.readLong());
            }
            case 25: {
                // parcel.getClass() only guards against a null parcel.
                parcel.getClass();
                long timestampMillis = parcel.readLong();
                int sampleCount = parcel.readInt();
                return new TimedSample(timestampMillis, sampleCount);
            }
            case 26: {
                return new Trace(parcel, false);
            }
            case 27: {
                parcel.getClass();
                // Each known name maps to 1 through 5. An unknown name goes to
                // Check.reportIllegalArgument and a null name to ErrorReporter.reportNullPointer;
                // unless those calls throw, the value stays 0.
                String verificationVariantName = parcel.readString();
                int verificationVariant = 0;
                if (verificationVariantName != null) {
                    if (verificationVariantName.equals("VARIANT_UNDEFINED")) {
                        verificationVariant = 1;
                    } else if (verificationVariantName.equals("VARIANT_COMPACT")) {
                        verificationVariant = 2;
                    } else if (verificationVariantName.equals("VARIANT_FULL")) {
                        verificationVariant = 3;
                    } else if (verificationVariantName.equals("VARIANT_COMPACT_ADVANCED")) {
                        verificationVariant = 4;
                    } else if (verificationVariantName.equals("VARIANT_FULL_ADVANCED")) {
                        verificationVariant = 5;
                    } else {
                        Check.reportIllegalArgument("No enum constant com.google.android.libraries.places.internal.zzarg.".concat(verificationVariantName));
                    }
                } else {
                    ErrorReporter.reportNullPointer("Name is null");
                }

                // Same scheme as above: the three known names map to 1 through 3, with the same
                // error calls for unknown or null names.
                String placeWidgetOrientationName = parcel.readString();
                int placeWidgetOrientation = 0;
                if (placeWidgetOrientationName != null) {
                    if (placeWidgetOrientationName.equals("PLACE_WIDGET_ORIENTATION_UNSPECIFIED")) {
                        placeWidgetOrientation = 1;
                    } else if (placeWidgetOrientationName.equals("VERTICAL")) {
                        placeWidgetOrientation = 2;
                    } else if (placeWidgetOrientationName.equals("HORIZONTAL")) {
                        placeWidgetOrientation = 3;
                    } else {
                        Check.reportIllegalArgument("No enum constant com.google.android.libraries.places.internal.zzasw.".concat(placeWidgetOrientationName));
                    }
                } else {
                    ErrorReporter.reportNullPointer("Name is null");
                }

                // A count is followed by that many enum names. Enum.valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException for a null
                // one.
                int fieldSelectionCount = parcel.readInt();
                ArrayList fieldSelections = new ArrayList(fieldSelectionCount);
                for (int i = 0; i != fieldSelectionCount; i++) {
                    String selectionName = parcel.readString();
                    fieldSelections.add((PlaceFieldType) Enum.valueOf(PlaceFieldType.class, selectionName));
                }

                int apiCallCount = parcel.readInt();
                // privateFollowUp is a nullable Boolean stored as a presence flag. A flag of 0
                // means null, with no further int. Otherwise a second int gives the value, where
                // nonzero means true. Example: ints 1, 0 give false; a lone 0 gives null.
                int rawPrivateFollowUp = parcel.readInt();
                Boolean privateFollowUp = null;
                if (rawPrivateFollowUp != 0) {
                    privateFollowUp = parcel.readInt() != 0;
                }

                // Both bounds are read with readValue and PlacesWidgetConfig's class loader, so
                // either one may be null.
                LocationBounds locationBias = (LocationBounds) parcel.readValue(PlacesWidgetConfig.class.getClassLoader());
                LocationBounds locationRestriction = (LocationBounds) parcel.readValue(PlacesWidgetConfig.class.getClassLoader());
                return new PlacesWidgetConfig(
                        verificationVariant,
                        placeWidgetOrientation,
                        fieldSelections,
                        apiCallCount,
                        privateFollowUp,
                        locationBias,
                        locationRestriction
                );
            }
            case 28: {
                parcel.getClass();

                String enumName = parcel.readString();
                // valueOf throws if the name is null or matches no constant.
                return ItemSpacing.valueOf(enumName);
            }
            default: {
                // The default branch reads a name, rejects null via getClass(), and maps the name
                // to an ElementKind constant.
                String elementType = parcel.readString();
                elementType.getClass();
                return ElementKind.valueOf(elementType);
            }
        }
    }

    /**
     * Must return an array of the same type that createFromParcel builds for each kind, since
     * typed-array unparceling stores the created objects in this array.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new BadgeSavedState[size];
            case 1:
                return new ProductEntry[size];
            case 2:
                return new CalendarBounds[size];
            case 3:
                return new ProductData[size];
            case 4:
                return new ParceledEntry[size];
            case 5:
                return new PointBackwardValidator[size];
            case 6:
                return new PointForwardValidator[size];
            case 7:
                return new FormData[size];
            case 8:
                return new IntegerSavedState[size];
            case 9:
                return new MediaBrowserCompat$MediaItem[size];
            case 10:
                return new MediaDescriptionCompat[size];
            case 11:
                return new MediaMetadataCompat[size];
            case 12:
                return new MediaSessionCompat$QueueItem[size];
            case 13:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 14:
                return new MediaSessionCompat$Token[size];
            case 15:
                return new coil.memory.a[size];
            case 16:
                return new CalendarMonth[size];
            case 17:
                return new ParcelableVolumeInfo[size];
            case 18:
                return new SessionListener[size];
            case 19:
                return new PlaybackStateCompat[size];
            case 20:
                return new RatingCompat[size];
            case 21:
                return new BundleWrapper[size];
            case 22:
                return new CallbackHolder[size];
            case 23:
                return new LongValueHolder[size];
            case 24:
                return new TimeInterval[size];
            case 25:
                return new TimedSample[size];
            case 26:
                return new Trace[size];
            case 27:
                return new PlacesWidgetConfig[size];
            case 28:
                return new ItemSpacing[size];
            default:
                return new ElementKind[size];
        }
    }
}
