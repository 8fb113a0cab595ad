/*
 * Bundles many single-method callbacks into one class. apply(Object) and test(Object) pick their
 * behaviour from kind, while the other callbacks ignore it. Static helpers build an exception
 * message and throw, so a caller can end a path with a single call. parseKey turns a serialized
 * HMAC key record into a key object after checking its type URL and version. The two-argument
 * apply pairs a name with a token, and kind 8 of test keeps only pairs whose name and token value
 * are both non-empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.ListenableWorker;

import com.ixrerex.defaultui.IxrerexActivity;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

public final class DispatchingCallback implements KeyParser, Function, BiFunction, Predicate, OnApplyWindowInsetsListener, ShouldPauseCallback, CallbackToFutureAdapter.Resolver, ParserSupplier {
    /**
     * apply(Object) has its own branch for 5, and test(Object) has branches for 7 and 8; any other
     * value takes each method's default, and in test, 7 behaves like the default.
     */
    public final int kind;

    public DispatchingCallback(int kind) {
        this.kind = kind;
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwNullSubfield(int index, Object value) {
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + value);
    }

    public static void throwDateTimeParse(int position, Object problem, Object input) {
        // The message is built as problem, then the position, then the quoted input; for example,
        // position 4 gives "... at position 4 when parsing a LocalIsoWeekDate from ...".
        throw new kotlinx.datetime.b(problem + " at position " + position + " when parsing a LocalIsoWeekDate from \"" + input + "\"");
    }

    public static void throwIoException(int value, String message) {
        // sneakyThrow lets the checked IOException escape without a throws clause; message comes
        // first, then value, so ("Bad size ", 3) gives "Bad size 3".
        throw sneakyThrow(new IOException(message + value));
    }

    public static void throwIllegalArgumentChars(int character, String message, Object first, Object second, Object third) {
        // The int is cast to char before it is appended, so 65 adds the letter A after first,
        // second and third.
        throw new IllegalArgumentException(message + first + second + third + (char) character);
    }

    public static void throwIllegalStateWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalArgumentFloat(String message, float value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwDateTimeParseAt(String message, int position, Object input) {
        throw new kotlinx.datetime.b(message + position + " when parsing a LocalIsoWeekDate from \"" + input + '\"');
    }

    public static void throwIllegalArgumentWithChar(String message, Object value, int character) {
        throw new IllegalArgumentException(message + value + (char) character);
    }

    public static void throwRuntimeWithCause(String message, Object value, Throwable cause) {
        throw new RuntimeException(message + value, cause);
    }

    public static void throwIllegalArgumentFormatted(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void throwAtPath(StringBuilder sb, Object path) {
        // The suffix is appended to the caller's own builder, so that builder keeps it;
        // PathException gets the full text and a null second argument.
        sb.append(" at path ");
        sb.append(path);
        String message = sb.toString();
        throw new PathException(message, null);
    }

    public static void throwRuntimeWrapping(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwUnsupported() {
        throw new UnsupportedException();
    }

    public static void throwIllegalStateMessage(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIllegalArgumentWithInt(Object value, String message, int number) {
        // number is appended before value even though it is the last parameter; for example, ("x",
        // "Bad ", 2) gives "Bad 2x".
        throw new IllegalArgumentException(message + number + value);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwEofException(Object value, String message) {
        // As in throwIoException, the checked EOFException escapes through sneakyThrow with no
        // throws clause.
        throw sneakyThrow(new EOFException(message + value));
    }

    public static void throwGeneralSecurity(Object value, String message) throws GeneralSecurityException {
        // This helper declares its checked exception, so callers must handle or declare
        // GeneralSecurityException.
        throw new GeneralSecurityException(message + value);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                return ImageCapture.e((List) obj);
            default:
                Payload payload = (Payload) obj;
                // getClass() is called only to fail fast with NullPointerException on a null
                // payload or binding.
                payload.getClass();
                CarouselBinding carouselBinding = BindingRegistry.DEFAULT;
                carouselBinding.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The output is held in memory; writeTo declares IOException, and the catch lets
                // the method return whatever bytes were written.
                try {
                    carouselBinding.writeTo(payload, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ListenableWorker.a(completer);
    }

    @Override
    public final MessageFormatter parseKey(MediaBinding mediaBinding) throws GeneralSecurityException {
        // Only records with the HmacKey type URL are parsed; for any other URL, null is returned
        // if Check.fail returns.
        if (!((String) mediaBinding.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            Check.fail("Wrong type URL in call to HmacProtoSerialization.parseKey");
            return null;
        }
        try {
            HmacKeyProto bundle = HmacKeyProto.parseFrom((ByteString) mediaBinding.serializedKey, ExtensionRegistryLite.getEmptyRegistry());
            // This GeneralSecurityException is not one of the types caught below, so it reaches
            // the caller unchanged.
            if (bundle.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The initial null and default values are all overwritten below: key size from the key
            // bytes, tag size and hash from the params, and variant from the record's output
            // prefix type.
            ConfigHolder configHolder = new ConfigHolder(9, false);
            configHolder.first = null;
            configHolder.second = null;
            configHolder.third = null;
            configHolder.fourth = Defaults.VARIANT;
            configHolder.first = bundle.getKeyValue().size();
            configHolder.second = bundle.getParams().getTagSize();
            configHolder.third = HmacConversions.toHashType(bundle.getParams().getHash());
            configHolder.fourth = HmacConversions.toVariant((PrefixType) mediaBinding.outputPrefixType);
            HmacParams params = configHolder.buildParams();
            KeyBuilder builder = new KeyBuilder(21);
            builder.keyBytes = null;
            builder.idRequirement = null;
            builder.parameters = params;
            byte[] keyValue = bundle.getKeyValue().toByteArray();
            builder.keyBytes = new PushNotificationHandler(ByteArrays.wrap(keyValue), 20);
            builder.idRequirement = (Integer) mediaBinding.idRequirement;
            return builder.build();
        } catch (ProtoParseException | IllegalArgumentException e) {
            IndexFailure.fail("Parsing HmacKey failed");
            return null;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return IxrerexActivity.w(view, windowInsetsCompat);
    }

    @Override
    public final boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 7:
                // Negates a Boolean; a null input throws NullPointerException on unboxing, and the
                // default branch behaves the same way.
                return !((Boolean) obj).booleanValue();
            case 8:
                NamedToken entry = (NamedToken) obj;
                // A NamedToken passes only when both its name and its token's value are non-empty;
                // TextUtils.isEmpty treats null as empty.
                return !(TextUtils.isEmpty(entry.name) || TextUtils.isEmpty(entry.token.value));
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Fails with ClassCastException unless obj is a String and obj2 is a Token.
        return new NamedToken((String) obj, (Token) obj2);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast, so it never fails at runtime; the declared RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
