/*
 * Static helpers for file-extension MimeType lookup, constraint-layout aspect ratios, atomicfu
 * holder factories, closing a resource while keeping the primary exception, HMAC key derivation,
 * component descriptors, coroutine resumption, bounded system-property reads, string quoting and a
 * place's opening-hours status. The opening-hours helpers are layered. getOpenState classifies an
 * Item (cast to Source) into an OpeningStatus, and getStatusColor, getStatusLabel and
 * getOpenStatusText build on it. getOpenStatusText also uses getDayLabel and formatTime, which
 * both convert instants with toOffsetDateTime using the place's UTC offset in minutes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.format.DateFormat;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.io.Closeable;
import java.security.InvalidKeyException;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public abstract class ContentHelpers {
    public static final MimeTypeFactory mimeTypeFactory = new MimeTypeFactory(7);
    public static final RatioFormatter ratioFormatter = new RatioFormatter(8);
    public static final Logger2 idFactory = new Logger2(2);

    /**
     * Takes the text after the last '.' (str is passed as the fallback) and lower-cases it with
     * Locale.ROOT so the result does not depend on the device locale. It then tests that text
     * against a fixed chain of extensions, where the first match wins. Anything unmatched returns
     * APPLICATION_OCTET_STREAM. bufferSizeSource is only null-checked. Example: "Report.PDF" gives
     * "pdf" and APPLICATION_PDF.
     */
    public static final MimeType mimeTypeFor(BufferSizeSource bufferSizeSource, String str) {
        bufferSizeSource.getClass();
        String lowerCase = StringSearch.afterLast('.', str, str).toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // The condition is negated, so jpeg, jpg and jfif skip this block and reach the IMAGE_JPEG
        // return at the bottom.
        if (!lowerCase.equals("jpeg") && !lowerCase.equals("jpg") && !lowerCase.equals("jfif") && !lowerCase.equals("") && !lowerCase.equals("")) {
            if (lowerCase.equals("png")) {
                return MimeType.IMAGE_PNG;
            }
            if (lowerCase.equals("gif")) {
                return MimeType.IMAGE_GIF;
            }
            if (lowerCase.equals("")) {
                return MimeType.VIDEO_MP4;
            }
            if (lowerCase.equals("pdf")) {
                return MimeType.APPLICATION_PDF;
            }
            if (lowerCase.equals("")) {
                return MimeType.AUDIO_MPEG;
            }
            if (lowerCase.equals("")) {
                return MimeType.AUDIO_AAC;
            }
            if (lowerCase.equals("doc")) {
                return MimeType.APPLICATION_MSWORD;
            }
            if (lowerCase.equals("")) {
                return MimeType.APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_WORDPROCESSINGML_DOCUMENT;
            }
            if (lowerCase.equals("txt")) {
                return MimeType.TEXT_PLAIN;
            }
            if (lowerCase.equals("")) {
                return MimeType.TEXT_RICHTEXT;
            }
            if (lowerCase.equals("zip")) {
                return MimeType.APPLICATION_ZIP;
            }
            if (lowerCase.equals("")) {
                return MimeType.APPLICATION_VND_RAR;
            }
            if (lowerCase.equals("")) {
                return MimeType.APPLICATION_X_ZIP_COMPRESSED;
            }
            // Also negated: html and the other value tested here fall through to the TEXT_HTML
            // return after the block.
            if (!lowerCase.equals("html") && !lowerCase.equals("")) {
                if (lowerCase.equals("")) {
                    return MimeType.VIDEO_QUICKTIME;
                }
                if (lowerCase.equals("avi")) {
                    return MimeType.VIDEO_X_MSVIDEO;
                }
                if (lowerCase.equals("")) {
                    return MimeType.APPLICATION_VND_MS_EXCEL;
                }
                if (lowerCase.equals("")) {
                    return MimeType.APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_SPREADSHEETML_SHEET;
                }
                if (lowerCase.equals("csv")) {
                    return MimeType.TEXT_CSV;
                }
                if (lowerCase.equals("") || lowerCase.equals("")) {
                    return MimeType.AUDIO_X_SPEEX_OGG;
                }
                if (lowerCase.equals("ogg")) {
                    return MimeType.AUDIO_OGG;
                }
                return MimeType.APPLICATION_OCTET_STREAM;
            }
            return MimeType.TEXT_HTML;
        }
        return MimeType.IMAGE_JPEG;
    }

    /**
     * Turns a ratio descriptor into ConstraintLayout's "w:h" text: landscape becomes "1.91:1",
     * square becomes "1:1", and a CustomRatio becomes width:height, so width 4 and height 3 give
     * "4:3". It then copies the layout's current constraints, sets the ratio for the view's id and
     * applies them back. The view needs an id inside this layout for the ratio to take effect. Any
     * other descriptor goes to DispatchingCallback.throwUnsupported and nothing is changed.
     */
    public static final void applyAspectRatio(View view, NetworkUtils networkUtils, ConstraintLayout constraintLayout) {
        constraintLayout.getClass();
        String str;
        if (networkUtils.equals(AspectRatios.landscape)) {
            str = "1.91:1";
        } else if (networkUtils.equals(AspectRatios.square)) {
            str = "1:1";
        } else if (networkUtils instanceof CustomRatio) {
            CustomRatio ratio = (CustomRatio) networkUtils;
            str = ratio.width + ":" + ratio.height;
        } else {
            DispatchingCallback.throwUnsupported();
            return;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.setDimensionRatio(view.getId(), str);
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * The boolean is stored in the int field as 1 for true and 0 for false.
     */
    public static final kotlinx.atomicfu.a atomicBoolean(boolean z) {
        kotlinx.atomicfu.a aVar = new kotlinx.atomicfu.a();
        aVar.a = z ? 1 : 0;
        return aVar;
    }

    public static final kotlinx.atomicfu.b atomicInt(int i) {
        kotlinx.atomicfu.b bVar = new kotlinx.atomicfu.b();
        bVar.a = i;
        return bVar;
    }

    public static final kotlinx.atomicfu.d atomicRef(Object obj) {
        kotlinx.atomicfu.d dVar = new kotlinx.atomicfu.d();
        dVar.a = obj;
        return dVar;
    }

    /**
     * With no primary throwable, a failure from close propagates to the caller through
     * sneakyThrow, even if it is a checked exception. With a primary throwable, a failure from
     * close is handed to PrimitiveSerialDescriptors.attachSuppressed with it, so the primary error
     * stays the one reported. A null closeable does nothing.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    PrimitiveSerialDescriptors.attachSuppressed(th, th2);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * HMAC extract-then-expand key derivation. PRK is the MAC of ikm keyed by salt. Output blocks
     * are T(i) = MAC keyed by PRK over T(i-1), info and the one-byte counter i, with T(0) empty,
     * concatenated and cut to size. Example with 32-byte HMAC-SHA256 and size 40: block 1 fills
     * bytes 0..31, and block 2 contributes only its first 8 bytes.
     */
    public static byte[] hmacExpand(String algo, byte[] ikm, byte[] salt, byte[] info, int size) throws InvalidKeyException {
        byte[] prk;
        byte[] okm;
        byte[] t;
        Mac mac = (Mac) CryptoEngines.MAC.provider.getInstance(algo);
        // The counter is a single byte, so at most 255 blocks can be produced. Larger sizes go to
        // IndexFailure.fail.
        if (size > mac.getMacLength() * 255) {
            IndexFailure.fail("size too large");
            return null;
        }
        // An empty salt is replaced by a key of macLength zero bytes, because a key spec cannot be
        // built from an empty array.
        if(salt.length == 0) {
            mac.init(new SecretKeySpec(new byte[mac.getMacLength()], algo));
        } else {
            mac.init(new SecretKeySpec(salt, algo));
        }
        prk = mac.doFinal(ikm);
        okm = new byte[size];
        // The same Mac object is re-keyed with PRK for the expand phase. Every later doFinal
        // resets it for the next block.
        mac.init(new SecretKeySpec(prk, algo));

        // Step 2: expand
        int offset = 0;
        int blockIndex = 1;
        t = new byte[0];
        while(true) {
            mac.update(t);
            mac.update(info);
            mac.update((byte) blockIndex);
            t = mac.doFinal(); // T(i)
            // The loop breaks before copying the block that reaches or passes size, so that block
            // can be truncated below. When size is 0, one block is computed and zero bytes are
            // copied.
            if (offset + t.length >= size) {
                break;
            }
            System.arraycopy(t, 0, okm, offset, t.length);
            offset += t.length;
            blockIndex++;
        }
        System.arraycopy(t, 0, okm, offset, size - offset); // Copy remainder bytes to the output
        return okm;
    }

    /**
     * Builds a descriptor of type 1 for VersionInfo whose factory returns the given name/version
     * pair.
     */
    public static ComponentDescriptor registerComponent(String str, String str2) {
        VersionInfo version = new VersionInfo(str, str2);
        ComponentBuilder builder = ComponentDescriptor.optional(VersionInfo.class);
        builder.type = 1;
        builder.factory = new InstanceFactory(version, 0);
        return builder.build();
    }

    /**
     * Reuses an existing ChainedFlow when its selector and comparator are the very same objects
     * (reference equality), so repeated calls do not nest wrappers. Otherwise it wraps dataFlow in
     * a new one.
     */
    public static final ChainedFlow getOrWrapChain(Flow dataFlow, Function1 function1, BinaryInvoker binaryInvoker) {
        if ((dataFlow instanceof ChainedFlow) && ((ChainedFlow) dataFlow).selector == function1 && ((ChainedFlow) dataFlow).comparator == binaryInvoker) {
            return (ChainedFlow) dataFlow;
        }
        return new ChainedFlow(dataFlow, function1, binaryInvoker);
    }

    /**
     * Like registerComponent, but the descriptor declares a required Context dependency, and its
     * factory is a MultiplexCallback carrying str and provider.
     */
    public static ComponentDescriptor provideMessaging(String str, ContextNameProvider provider) {
        ComponentBuilder builder = ComponentDescriptor.optional(VersionInfo.class);
        builder.type = 1;
        builder.add(ComponentDependency.required(Context.class));
        builder.factory = new MultiplexCallback(17, str, provider);
        return builder.build();
    }

    /**
     * Prefers the application context so every caller gets the same preferences file whatever
     * context it passes, falling back to the given context when there is none. Mode 0 is private
     * to the app.
     */
    public static SharedPreferences getMessagingPrefs(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * Takes the task's state once and turns it into either a FailureResult wrapping the exception
     * or the successful value. When z is set, continuation2 must be a DispatchedDelegate,
     * otherwise the cast throws, and the inner continuation is resumed with the delegate's thread
     * state installed. Otherwise the continuation is resumed directly.
     */
    public static final void resumeContinuation(QueuedTask task, Continuation continuation2, boolean z) {
        Object state = task.takeState();
        Throwable exception = task.exceptionalResult(state);
        Object result = exception != null ? new FailureResult(exception) : task.successfulResult(state);
        if (z) {
            continuation2.getClass();
            DispatchedDelegate dispatched = (DispatchedDelegate) continuation2;
            Continuation delegate = dispatched.continuation;
            Object stateKey = dispatched.threadState;
            CoroutineContext context = delegate.getContext();
            Object oldState = ThreadStateUtils.update(context, stateKey);
            // Installs the thread-local context state before resuming. When something was
            // installed, UndispatchedSupport may take over responsibility for restoring it.
            UndispatchedTask undispatched = oldState != ThreadStateUtils.NO_STATE ? UndispatchedSupport.prepare(delegate, context, oldState) : null;
            try {
                delegate.resumeWith(result);
            } finally {
                // Restores the previous thread state in finally, even if resumeWith throws. This
                // is skipped only when an undispatched task exists and clearThreadState reports
                // false.
                if(undispatched == null || undispatched.clearThreadState()) {
                    ThreadStateUtils.restore(context, oldState);
                }
            }
        } else {
            continuation2.resumeWith(result);
        }
    }

    /**
     * Reads system property str. j is the default, returned when the property is absent or reading
     * it throws SecurityException. A value must parse as a long within j2..j3 inclusive, otherwise
     * IllegalStateException is thrown. Example: with range 1..10, "5" returns 5, "0" throws the
     * range message, and "abc" throws the unrecognized-value message.
     */
    public static final long getLongProperty(long j, long j2, long j3, String str) {
        int marker = SystemProps.marker;
        String str2 = null;
        try {
            str2 = System.getProperty(str);
        } catch (SecurityException unused) {
        }
        if (str2 == null) {
            return j;
        }
        Long parsed = IntParser.parseLongOrNull(str2);
        if (parsed != null) {
            long longValue = parsed.longValue();
            if (j2 <= longValue && longValue <= j3) {
                return longValue;
            }
            throw new IllegalStateException(("System property '" + str + "' should be in range " + j2 + ".." + j3 + ", but is '" + longValue + '\'').toString());
        }
        throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + str2 + '\'').toString());
    }

    /**
     * i is the default and 1 is the minimum. The maximum is Integer.MAX_VALUE when bit 8 of i2 is
     * set, and 2097150 otherwise. Example: i2 = 8 allows up to Integer.MAX_VALUE, while i2 = 0
     * caps at 2097150.
     */
    public static int getIntProperty(int i, int i2, String str) {
        return (int) getLongProperty(i, 1L, (i2 & 8) != 0 ? Integer.MAX_VALUE : 2097150, str);
    }

    /**
     * Wraps str in double quotes, escaping backslash as two backslashes and a double quote as
     * backslash-quote. \r, \b, \t and \n are replaced by the fixed strings in their branches, and
     * every other character is copied unchanged. Example: a"b becomes "a\"b" including the outer
     * quotes.
     */
    public static final String escapeQuoted(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder("\"");
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt != '\r') {
                if (charAt != '\"') {
                    if (charAt != '\\') {
                        switch (charAt) {
                            case '\b':
                                sb.append("");
                                break;
                            case '\t':
                                sb.append("");
                                break;
                            case '\n':
                                sb.append("");
                                break;
                            default:
                                sb.append(charAt);
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\\"");
                }
            } else {
                sb.append("");
            }
        }
        sb.append('\"');
        return sb.toString();
    }

    /**
     * Looks up a status color from the theme style i. Open states use attribute index 19, the
     * three closed states use 9, and UNKNOWN uses 17. The color resource read first is the
     * fallback when the style does not define that attribute. The TypedArray is recycled after the
     * single read.
     */
    public static final int getStatusColor(Item item, Context context, int i) {
        item.getClass();
        int color = context.getResources().getColor(2131100960, context.getTheme());
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, ThemeAttrs.statusColors);
        int i2 = 19;
        switch (getOpenState(item)) {
            case OPEN_24_HOURS:
            case OPEN_NOW:
                break;
            case PERMANENTLY_CLOSED:
            case TEMPORARILY_CLOSED:
            case CLOSED:
                i2 = 9;
                break;
            case UNKNOWN:
                i2 = 17;
                break;
            default:
                DispatchingCallback.throwUnsupported();
                return 0;
        }
        int color2 = obtainStyledAttributes.getColor(i2, color);
        obtainStyledAttributes.recycle();
        return color2;
    }

    /**
     * Needs the place's UTC offset and a reference instant, and returns null without either.
     * OPEN_NOW with a known close time and CLOSED with a known open time produce time-based text.
     * The text includes a weekday only when getDayLabel returns one. Every other state returns
     * null, including OPEN_24_HOURS, which getOpenState reports ahead of OPEN_NOW.
     */
    public static final String getOpenStatusText(Item item, Instant instant, Context context) {
        item.getClass();
        Source source = (Source) item;
        Integer num = source.utcOffsetMinutes;
        PlaceDetails placeDetails = source.openingHours;
        Instant openTime = null;
        Instant closeTime = placeDetails != null ? placeDetails.nextCloseTime : null;
        if (placeDetails != null) {
            openTime = placeDetails.nextOpenTime;
        }
        if (num == null || instant == null) {
            return null;
        }
        if (getOpenState(item) == OpeningStatus.OPEN_NOW && closeTime != null) {
            String dayLabel = getDayLabel(closeTime, num, instant, context);
            if (dayLabel == null) {
                return context.getString(2132084627, formatTime(closeTime, num.intValue(), context));
            }
            return context.getString(2132084628, formatTime(closeTime, num.intValue(), context), dayLabel);
        } else if (getOpenState(item) != OpeningStatus.CLOSED || openTime == null) {
            return null;
        } else {
            String dayLabel2 = getDayLabel(openTime, num, instant, context);
            if (dayLabel2 == null) {
                return context.getString(2132084629, formatTime(openTime, num.intValue(), context));
            }
            return context.getString(2132084630, formatTime(openTime, num.intValue(), context), dayLabel2);
        }
    }

    /**
     * Maps each OpeningStatus to its label string. UNKNOWN has no label and returns null.
     */
    public static final String getStatusLabel(Item item, Context context) {
        item.getClass();
        OpeningStatus openState = getOpenState(item);
        switch (openState) {
            case OPEN_24_HOURS:
                return context.getString(2132084640);
            case TEMPORARILY_CLOSED:
                return context.getString(2132084639);
            case OPEN_NOW:
                return context.getString(2132084641);
            case PERMANENTLY_CLOSED:
                return context.getString(2132084643);
            case CLOSED:
                return context.getString(2132084642);
            default:
                return null;
        }
    }

    /**
     * The offset is given in minutes and converted to seconds. Example: 330 becomes +05:30.
     * ZoneOffset rejects anything beyond ±18 hours with DateTimeException.
     */
    public static final OffsetDateTime toOffsetDateTime(Instant instant, int i) {
        ZoneOffset ofTotalSeconds = ZoneOffset.ofTotalSeconds(i * 60);
        ofTotalSeconds.getClass();
        OffsetDateTime atOffset = instant.atOffset(ofTotalSeconds);
        atOffset.getClass();
        return atOffset;
    }

    /**
     * Returns a weekday name for instant only when it falls on a different local calendar day than
     * instant2, with both converted at the same place offset. A target at exactly local midnight
     * less than 24 hours away gets no weekday, so "closes at midnight" reads without naming the
     * next day.
     */
    public static final String getDayLabel(Instant instant, int i, Instant instant2, Context context) {
        OffsetDateTime offsetDateTime = toOffsetDateTime(instant, i);
        OffsetDateTime offsetDateTime2 = toOffsetDateTime(instant2, i);
        long hours = Duration.between(instant, instant2).abs().toHours();
        // Example: reference Monday 22:00 and close Tuesday 00:00 are on different days, but the
        // close is at midnight and only 2 hours away, so the result is null. A close on Tuesday at
        // 02:00 returns the Tuesday label.
        if ((offsetDateTime.getYear() != offsetDateTime2.getYear() || offsetDateTime.getDayOfYear() != offsetDateTime2.getDayOfYear()) && (offsetDateTime.getHour() != 0 || offsetDateTime.getMinute() != 0 || hours >= 24)) {
            switch (offsetDateTime.getDayOfWeek()) {
                case MONDAY:
                    return context.getString(2132084605);
                case TUESDAY:
                    return context.getString(2132084609);
                case WEDNESDAY:
                    return context.getString(2132084610);
                case THURSDAY:
                    return context.getString(2132084608);
                case FRIDAY:
                    return context.getString(2132084604);
                case SATURDAY:
                    return context.getString(2132084606);
                case SUNDAY:
                    return context.getString(2132084607);
                default:
                    DispatchingCallback.throwUnsupported();
                    return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Midnight and noon get fixed strings instead of clock digits. Other times are formatted with
     * a locale-best pattern, chosen by the device's 24-hour setting. In 12-hour mode, whole hours
     * use a separate pattern from times with minutes.
     */
    public static final String formatTime(Instant instant, int i, Context context) {
        OffsetDateTime offsetDateTime = toOffsetDateTime(instant, i);
        Locale locale = context.getResources().getConfiguration().locale;
        if (offsetDateTime.getHour() == 0 && offsetDateTime.getMinute() == 0) {
            String string = context.getString(2132084678);
            string.getClass();
            return string;
        } else if (offsetDateTime.getHour() == 12 && offsetDateTime.getMinute() == 0) {
            String string2 = context.getString(2132084679);
            string2.getClass();
            return string2;
        } else if (DateFormat.is24HourFormat(context)) {
            String format = offsetDateTime.format(DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "")));
            format.getClass();
            return format;
        } else {
            String pattern;
            if (offsetDateTime.getMinute() == 0) {
                pattern = DateFormat.getBestDateTimePattern(locale, "");
            } else {
                pattern = DateFormat.getBestDateTimePattern(locale, "");
            }
            String format2 = offsetDateTime.format(DateTimeFormatter.ofPattern(pattern));
            format2.getClass();
            return format2;
        }
    }

    /**
     * Checks in priority order: permanent closure, then temporary closure, then the 24-hour rule,
     * then openNow. openNow TRUE gives OPEN_NOW and FALSE gives CLOSED, while a missing openNow or
     * missing opening hours give UNKNOWN.
     */
    public static final OpeningStatus getOpenState(Item item) {
        AccountState accountState;
        TimeOfDay time;
        if (((Source) item).businessStatus == BusinessStatus.CLOSED_PERMANENTLY) {
            return OpeningStatus.PERMANENTLY_CLOSED;
        }
        PlaceDetails placeDetails = ((Source) item).openingHours;
        if (((Source) item).businessStatus == BusinessStatus.CLOSED_TEMPORARILY) {
            return OpeningStatus.TEMPORARILY_CLOSED;
        }
        List periods = placeDetails != null ? placeDetails.periods : null;
        Period period = periods == null ? null : periods.size() == 1 ? (Period) periods.get(0) : null;
        // The 24-hour rule applies only when there is exactly one period and it opens at 00:00.
        // That period must also have no close entry or close at 23:59. Example: a single period
        // opening at 00:00 with no close is OPEN_24_HOURS even when openNow is FALSE.
        boolean opensAtMidnight = period != null && (accountState = period.open) != null && (time = accountState.time) != null && time.hour == 0 && time.minute == 0;
        AccountState close = period != null ? period.close : null;
        return (close == null || ((close = period.close) != null && (time = close.time) != null && time.hour == 23 && (close = period.close) != null && (time = close.time) != null && time.minute == 59)) && opensAtMidnight ? OpeningStatus.OPEN_24_HOURS : (placeDetails == null || !Intrinsics.areEqual(placeDetails.openNow, Boolean.TRUE)) ? (placeDetails == null || !Intrinsics.areEqual(placeDetails.openNow, Boolean.FALSE)) ? OpeningStatus.UNKNOWN : OpeningStatus.CLOSED : OpeningStatus.OPEN_NOW;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler accepts the branch as ending.
        throw (T) thrown;
    }
}
