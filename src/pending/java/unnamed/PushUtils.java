/*
 * Static helpers for separate callers: status and viewed-flag copies of chat messages, author
 * mapping, membership and size of stepped long ranges, Base64 encoding, Application lookup from a
 * Context, image header sniffing, JSON decoding, Rx Single creation, saturating multiplication and
 * theme colour choice. The stream and buffer sniffers share one pattern: parsers are tried in list
 * order from the same start point, which is restored after every attempt, and the first definite
 * answer wins.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import ie.nordavex.extremepush.location.GeoLocationService;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class PushUtils {

    public static final Logger2 sharedCache = new Logger2(9);
    /**
     * Starts null; volatile so a value written by one thread is visible to threads that read the
     * field later.
     */
    public static volatile RpcMethod sharedInstance = null;


    // Powers of ten that fit in an int.
    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    /**
     * Picks the copy method by runtime subtype and passes the new status, false and a
     * subtype-specific trailing int. A typing indicator logs an error and yields null, so callers
     * must handle null; an unlisted subtype goes to Failures.throwUnsupported, and the final
     * return null runs only if that call returns.
     */
    public static final Message2 withStatus(Message2 m, MessageStatus status) {
        if (m instanceof TextMessage textMessage) {
            return TextMessage.copy(textMessage, null, status, false, 111);
        }
        if (m instanceof ButtonMessage buttonMessage) {
            return ButtonMessage.copy(buttonMessage, null, status, false, 239);
        }
        if (m instanceof QuickMessage quickMessage) {
            return QuickMessage.copy(quickMessage, status, false, 239);
        }
        if (m instanceof RichContentMessage richContentMessage) {
            return RichContentMessage.copy(richContentMessage, status, false, 239);
        }
        if (m instanceof ImageMessage imageMessage) {
            return ImageMessage.copy(imageMessage, status, false, 495);
        }
        if (m instanceof LocationMessage locationMessage) {
            return LocationMessage.copy(locationMessage, status, false, 239);
        }
        if (m instanceof CarouselMessage carouselMessage) {
            return CarouselMessage.copy(carouselMessage, status, false, 239);
        }
        if (m instanceof FileMessage fileMessage) {
            return FileMessage.copy(fileMessage, null, status, false, null, null, null, 8175);
        }
        if (m instanceof FormMessage formMessage) {
            return FormMessage.copy(formMessage, status, false, 239);
        }
        if (m instanceof AudioMessage audioMessage) {
            return AudioMessage.copy(audioMessage, status, false, 239);
        }
        if (m instanceof Announcement announcementMessage) {
            return Announcement.copy(announcementMessage, status, false, 239);
        }
        if (m instanceof TypingIndicator) {
            Logger1.error("could not change status of typingOn message");
            return null;
        }
        Failures.throwUnsupported();
        return null;
    }

    /**
     * Mirrors withStatus but passes null for the status and the given isViewed flag, with its own
     * trailing int per subtype; typing indicators again log and return null.
     */
    public static final Message2 withViewed(Message2 m, boolean isViewed) {
        if (m instanceof TextMessage textMessage) {
            return TextMessage.copy(textMessage, null, null, isViewed, 95);
        }
        if (m instanceof ButtonMessage buttonMessage) {
            return ButtonMessage.copy(buttonMessage, null, null, isViewed, 223);
        }
        if (m instanceof QuickMessage quickMessage) {
            return QuickMessage.copy(quickMessage, null, isViewed, 223);
        }
        if (m instanceof RichContentMessage richContentMessage) {
            return RichContentMessage.copy(richContentMessage, null, isViewed, 223);
        }
        if (m instanceof ImageMessage imageMessage) {
            return ImageMessage.copy(imageMessage, null, isViewed, 479);
        }
        if (m instanceof LocationMessage locationMessage) {
            return LocationMessage.copy(locationMessage, null, isViewed, 223);
        }
        if (m instanceof CarouselMessage carouselMessage) {
            return CarouselMessage.copy(carouselMessage, null, isViewed, 223);
        }
        if (m instanceof FileMessage fileMessage) {
            return FileMessage.copy(fileMessage, null, null, isViewed, null, null, null, 8159);
        }
        if (m instanceof FormMessage formMessage) {
            return FormMessage.copy(formMessage, null, isViewed, 223);
        }
        if (m instanceof AudioMessage audioMessage) {
            return AudioMessage.copy(audioMessage, null, isViewed, 223);
        }
        if (m instanceof Announcement announcementMessage) {
            return Announcement.copy(announcementMessage, null, isViewed, 223);
        }
        if (m instanceof TypingIndicator) {
            Logger1.error("could not change status of typingOn message");
            return null;
        }
        Failures.throwUnsupported();
        return null;
    }

    /**
     * The no-author state maps to the DefaultInstance singleton, and an AuthorState copies its id,
     * name, avatar URL and role into a new AuthorInfo; any other state reaches
     * Failures.throwUnsupported.
     */
    public static final ChatAuthor toChatAuthor(MiscUtilsKt state) {
        if (EqualityUtils.areEqual(state, NoAuthorState.INSTANCE)) {
            return DefaultInstance.INSTANCE;
        } else if (state instanceof AuthorState s) {
            return new AuthorInfo(s.id, s.name, s.avatarUrl, s.role);
        } else {
            Failures.throwUnsupported();
            return null;
        }
    }

    /**
     * Bounds are normalised so the lower one comes first whatever the step's sign, then the offset
     * from range.first must be a whole number of steps. Example: first 10, last 2, step -4 gives
     * bounds 2 to 10; value 6 passes since (6 - 10) % -4 is 0, value 7 fails since (7 - 10) % -4
     * is -3. A step of 0 takes the else branch and throws ArithmeticException at the remainder.
     */
    public static final boolean containsValue(LongStepRange range, long value) {
        long step = range.step;
        LongStepRange converted;
        if (step > 0) {
            long start = range.first;
            long end = range.last;
            converted = new LongRangeValue(start, end);
        } else {
            long start = range.last;
            long end = range.first;
            converted = new LongRangeValue(start, end);
        }
        return value <= converted.last && converted.first <= value && (value - range.first) % range.step == 0L;
    }


    /**
     * Encodes the bytes as Base64 with the alphabet from {@link Base64Table#ENCODE}.
     *
     * @param source the binary content to encode
     * @return the encoded Base64 array
     */
    public static byte[] encodeBase64(byte[] source) {
        byte[] ret = Base64Table.ENCODE;
        int i = 0;
        boolean breakLine = false;
        int len = source.length;
        // Four output bytes per full three-byte group plus four for a trailing partial group, with
        // no room for line breaks: 5 input bytes give 1 * 4 + 4 = 8.
        byte[] outBuff = new byte[((len / 3) * 4) + ((len % 3 > 0) ? 4 : 0)];

        int inPos = 0;
        int outPos = 0;
        // The loop runs only while three bytes remain; for 5 bytes it encodes bytes 0 to 2, stops
        // at inPos 3 and leaves two bytes for the tail.
        int len2 = len - 2;
        int lineLength = 0;

        int outBuffPosn;
        while (inPos < len2) {
            // Copy in the next 3 bytes of data.
            i = (source[inPos++] & 0xFF) << 16 | (source[inPos++] & 0xFF) << 8 | source[inPos++] & 0xFF;
            outBuffPosn = outPos;
            // The 24-bit group splits into four 6-bit table indexes, most significant first.
            outBuff[outBuffPosn++] = ret[i >> 18 & 0x3F];
            outBuff[outBuffPosn++] = ret[i >> 12 & 0x3F];
            outBuff[outBuffPosn++] = ret[i >> 6 & 0x3F];
            outBuff[outBuffPosn++] = ret[i & 0x3F];
            outPos += 4;

            // Line breaks are off, so no newline is written here.
            if (breakLine && ++lineLength % 19 == 0) {
                outBuff[outPos++] = 10;
            }
        }

        // Handle the left over bytes
        if (inPos == len - 1) {
            // Only one byte left
            i = (source[inPos] & 0xFF) << 4;
            // One leftover byte shifted left by 4 fills 12 bits, enough for two symbols whose last
            // four bits are zero, then two padding bytes.
            outBuffPosn = outPos;
            outBuff[outBuffPosn++] = ret[i >> 6 & 0x3F];
            outBuff[outBuffPosn++] = (ret[i & 0x3F]);

            // Add padding
            outBuff[outBuffPosn++] = '=';
            outBuff[outBuffPosn] = '=';
        } else if (inPos == len - 2) {
            // Two bytes left
            i = (source[inPos] & 0xFF) << 10 | (source[inPos + 1] & 0xFF) << 2;
            // Two leftover bytes shifted to fill 18 bits give three symbols, the last two bits
            // zero, then one padding byte.
            outBuffPosn = outPos;
            outBuff[outBuffPosn++] = ret[i >> 12 & 0x3F];
            outBuff[outBuffPosn++] = ret[i >> 6 & 0x3F];
            outBuff[outBuffPosn++] = (ret[i & 0x3F]);

            // Add padding
            outBuff[outBuffPosn] = '=';
        }
        // Empty input yields an empty array, because the loop and both tail branches are skipped.
        return outBuff;
    }

    public static final Object findApplicationObject(Context context, Class<?> clazz) {
        Context appContext = context.getApplicationContext();
        Application app = null;
        if (appContext instanceof Application application) {
            app = application;
        } else {
            Context base = appContext;
            // Unwraps ContextWrapper layers one base context at a time and stops at the first
            // Application; a chain ending in any other context leaves app null.
            while (base instanceof ContextWrapper wrapper) {
                base = wrapper.getBaseContext();
                if (base instanceof Application application) {
                    app = application;
                    break;
                }
            }
        }
        // The return null runs only if Failures.throwIllegalStateWith returns instead of throwing.
        if (app == null) {
            String message = "Could not find an Application in the given context: ";
            Failures.throwIllegalStateWith(appContext, message);
            return null;
        } else {
            return ComponentLookup.resolveComponent(app, clazz);
        }
    }

    /**
     * Returns the first orientation that one of the parsers reports, or -1 if none does.
     */
    public static int getOrientation(
            List<HeaderParser> parsers, InputStream is, BufferPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        // Streams without mark support are wrapped so the reset after each parser can rewind.
        if (!is.markSupported()) {
            is = new MarkableBufferedStream(is, byteArrayPool);
        }

        // 5 * 1024 * 1024 is 5,242,880 bytes; under the InputStream contract, reset may fail if a
        // parser reads past this limit.
        int markLimit = 5 * 1024 * 1024;
        is.mark(markLimit);
        int orientation = -1;

        // The finally block runs for the winning parser too, so the stream is left at the mark on
        // return; an empty list leaves -1.
        for (HeaderParser parser : parsers) {
            try {
                orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != -1) {
                    break;
                }
            } finally {
                // Make sure that we reset every time, regardless of success or failure.
                is.reset();
            }
        }
        return orientation;
    }

    /**
     * Counts elements as (last - first) / step + 1: first 1, last 10, step 3 gives 9 / 3 + 1 = 4
     * for 1, 4, 7, 10, and first 10, last 1, step -3 gives -9 / -3 + 1 = 4 as well. Counts above
     * Integer.MAX_VALUE are clamped to it.
     */
    public static final int getSize(LongStepRange range) {
        if (range.isEmpty()) {
            return 0;
        } else {
            int elements;
            try {
                long elementsSigned = Math.addExact(range.last, -range.first) / range.step + 1L;
                if (elementsSigned <= Integer.MAX_VALUE) {
                    if (elementsSigned < Integer.MIN_VALUE) {
                        elements = Integer.MIN_VALUE;
                    } else {
                        elements = (int) elementsSigned;
                    }
                    return elements;
                }
            } catch (ArithmeticException overflow) {
                // An overflowing size is reported as Integer.MAX_VALUE.
            }
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Same probing loop as getOrientation, returning the first type other than UNKNOWN; a null
     * stream, an empty list or no match gives UNKNOWN, and the stream is left at its mark.
     */
    public static ImageType getImageType(
            List<HeaderParser> parsers, InputStream is, BufferPool byteArrayPool) throws IOException {
        ImageType result;
        if (is != null) {
            if (!is.markSupported()) {
                is = new MarkableBufferedStream(is, byteArrayPool);
            }

            // Compare the beginning of the stream with each parser
            int markLimit = 5 * 1024 * 1024;
            is.mark(markLimit);
            int parserCount = parsers.size();
            ImageType type = ImageType.UNKNOWN;

            for (int parserNum = 0; parserNum < parserCount; ++parserNum) {
                HeaderParser parser = parsers.get(parserNum);

                try {
                    type = parser.getType(is);
                    if (type != ImageType.UNKNOWN) {
                        break;
                    }
                } finally {
                    // Make sure that we reset every time, regardless of success or failure.
                    is.reset();
                }
            }
            result = type;
        } else {
            result = ImageType.UNKNOWN;
        }
        return result;
    }

    /**
     * Returns the first parser's type other than UNKNOWN; a null buffer or no match gives UNKNOWN.
     */
    public static ImageType getImageTypeFromBuffer(List<HeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        ImageType result;
        int parserCount = parsers.size();
        result = ImageType.UNKNOWN;
        for (int parserNum = 0; parserNum < parserCount; ++parserNum) {
            HeaderParser parser = parsers.get(parserNum);
            // Position goes back to 0 after every attempt, so each parser starts at the beginning,
            // and the buffer ends at position 0 even if it started elsewhere.
            try {
                result = parser.getTypeFromBuffer(byteBuffer);
                if (result != ImageType.UNKNOWN) {
                    return result;
                }
            } finally {
                ((Buffer) byteBuffer).position(0);
            }
        }
        return result;
    }

    /**
     * Builds a reader over the whole string, shaped by the deserializer's descriptor, and decodes
     * one value with that deserializer.
     */
    public static final Object decodeFromJson(
            JsonFormat json,
            String string,
            kotlinx.serialization.json.c jsonParseOptions,
            Deserializer deserializer
    ) {
        JsonReaderDecoder lexer = new JsonReaderDecoder(json, jsonParseOptions, string, deserializer.getDescriptor());
        return lexer.decodeSerializableValue(deserializer);
    }

    /**
     * A context holding an element under JobElement.KEY is rejected through ArgumentFailures, as
     * the message states the Single's lifetime belongs to its Disposable; otherwise Single.create
     * receives a MultiplexCallback holding the context and block.
     */
    public static final Single createSingle(ExecutionContext context, BinaryInvoker block) {
        Object job = context.get(JobElement.KEY);
        if (job != null) {
            String message = "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had ";
            ArgumentFailures.throwIllegalArgumentWith(context, message);
            return null;
        } else {
            return Single.create(new MultiplexCallback(21, context, block));
        }
    }

    /**
     * y of -1 is handled apart because Long.MIN_VALUE * -1 wraps back to Long.MIN_VALUE, and
     * dividing that by -1 returns x, so the division check below would miss the overflow.
     */
    public static final long multiplySaturated(long x, long y) {
        long result;
        if (y == -1L) {
            result = x == Long.MIN_VALUE ? Long.MAX_VALUE : -x;
        } else if (y == 1L) {
            result = x;
        } else {
            // Overflow shows as r / y differing from x: x = 2^62, y = 4 wraps r to 0, 0 / 4 is not
            // x, and both being positive yields Long.MAX_VALUE; opposite signs yield
            // Long.MIN_VALUE, and y of 0 gives 0.
            long r = x * y;
            result = y != 0L && r / y != x ? ((x > 0L ? 1 : 0) == (y > 0L ? 1 : 0) ? Long.MAX_VALUE : Long.MIN_VALUE) : r;
        }
        return result;
    }

    /**
     * uiMode & 48 isolates the night-mode bits and 32 means night is on, so night reads index 3
     * and day index 4. The value maps 0 to WHITE, 2 to BLACK and anything else, including a
     * missing attribute read as -1, to GRAY; the TypedArray is recycled before the colour lookup.
     */
    public static final int getThemeColor(Context context, int nightImageSurfaceAttrId) {
        int[] attrsArray = ThemeAttrs.SURFACE_STYLEABLE;
        TypedArray ta = context.obtainStyledAttributes(nightImageSurfaceAttrId, attrsArray);
        int nightMode = ta.getResources().getConfiguration().uiMode & 48;
        int index = nightMode == 32 ? 3 : 4;
        SurfaceColor color = SurfaceColor.WHITE;
        int colorRoleResIndex = ta.getInt(index, -1);
        if (colorRoleResIndex != 0) {
            color = SurfaceColor.GRAY;
            if (colorRoleResIndex != 1) {
                if (colorRoleResIndex == 2) {
                    color = SurfaceColor.BLACK;
                }
            }
        }
        ta.recycle();
        return context.getColor(color.colorRes);

    }

    /**
     * This and getSummary both return null here; the class is abstract and neither method is
     * final, so subclasses may supply text.
     */
    public String getDetail() {
        return null;
    }

    public String getSummary() {
        return null;
    }
}
