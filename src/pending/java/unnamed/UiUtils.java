/*
 * Gathers static helpers used across screens. They launch and observe coroutine work in a
 * ViewModel's scope, resolve dependency components and composition locals, and log under one tag
 * with level checks. Other helpers read a line from standard input, remember a pager state for
 * Compose, look up a Parcelable in a version-aware way and compare themes over fixed attribute
 * lists. The console reader is the only helper with shared state: it uses Console's static buffers
 * and locks on Console for the whole read.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelKt;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class UiUtils {
    /**
     * Resource attribute IDs, grouped per widget kind by name, in the form hasThemeAttrDifference
     * accepts as its attribute list.
     */
    public static final int[] BUTTON_ATTRS = {2130969790, 2130969789, 2130969794, 2130969793, 2130969792, 2130969791, 2130969797, 2130969796, 2130969795};
    public static final int[] CARD_ATTRS = {2130969775, 2130969768, 2130969771, 2130969766, 2130969767, 2130969773, 2130969765, 2130969760, 2130969761, 2130969762, 2130969770, 2130969763, 2130969769, 2130969759, 2130969758, 2130969755, 2130969756, 2130969772, 2130969764, 2130969774, 2130969757};
    public static final int[] CHIP_ATTRS = {2130969776, 2130969777, 2130969778, 2130969782, 2130969780, 2130969779, 2130969781};
    public static final UiParams DEFAULT_PARAMS = new UiParams(null, null, 29, null);
    public static final int[] SWITCH_ATTRS = {2130969754, 2130969753};
    public static final int[] TAB_ATTRS = {2130969750, 2130969751, 2130969752};
    public static final int[] TEXT_ATTRS = {2130969784, 2130969787, 2130969786, 2130969785, 2130969783, 2130969788};
    public static UiParams sharedSlot;
    public static String[] strings;

    /**
     * Fills in defaults the way generated default-argument overloads do. The leading block and
     * callback are always fresh fixed instances, and the mask decides the trailing block. All four
     * are bundled into one ViewModelCoroutineBody and launched in viewModelScope, which androidx
     * cancels when the ViewModel is cleared.
     */
    public static LaunchedJob launchInViewModel$default(ScreenViewModel screenViewModel, SuspendLambda fallbackBlock, SuspendLambda block, int i) {
        BinarySuspendLambdaGroup leadingBlock = new BinarySuspendLambdaGroup(2, 4, null);
        // Bit 2 of the mask means the caller left the trailing block at its default.
        SuspendLambda trailingBlock = (i & 2) != 0 ? new BinarySuspendLambdaGroup(2, 5, null) : fallbackBlock;
        UnarySuspendLambdaGroup callback = new UnarySuspendLambdaGroup(1, 3, null);
        // The getClass calls here and below act as null checks, failing fast with
        // NullPointerException.
        screenViewModel.getClass();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(screenViewModel);
        viewModelScope.getClass();
        return CoroutineLauncher.launch(viewModelScope, null, null, new ViewModelCoroutineBody(leadingBlock, block, callback, trailingBlock, null), 3);
    }

    /**
     * The supplied Function0 is wrapped as a function reference so it can serve as the flow
     * factory. That reference, the block, the callback and the leading block go into one
     * ViewModelCoroutineBody, which DimensionUtils.launchObserver starts in the ViewModel's scope.
     * Nothing is returned, so the observer ends only with that scope.
     */
    public static void observeFlowInViewModel$default(StateViewModel stateViewModel, Function0 function, SuspendLambda block) {
        FlowDefaults flowDefaults = FlowDefaults.INSTANCE;
        BinarySuspendLambdaGroup leadingBlock = new BinarySuspendLambdaGroup(2, 6, null);
        UnarySuspendLambdaGroup callback = new UnarySuspendLambdaGroup(1, 4, null);
        FunctionReferenceGroup flowFactory = new FunctionReferenceGroup(1, function, ComponentFactory.class, "suspendConversion0",
                "viewModelObserveFlow$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 15);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(stateViewModel);
        viewModelScope.getClass();
        DimensionUtils.launchObserver(1, callback, leadingBlock, new ViewModelCoroutineBody(flowDefaults, flowFactory, block, callback, leadingBlock, null), viewModelScope);
    }

    /**
     * Unwraps component managers recursively until it reaches a ComponentHolder, then casts it to
     * cls; Class.cast throws ClassCastException if the holder is not of that type. Any other
     * object, including null, ends in an exception, and null fails with NullPointerException while
     * the message is being built.
     */
    public static Object resolveComponent(Object obj, Class cls) {
        if (obj instanceof ComponentHolder) {
            return cls.cast(obj);
        }
        if (obj instanceof ComponentManagerInterface) {
            return resolveComponent(((ComponentManagerInterface) obj).generatedComponent(), cls);
        }
        throw new IllegalStateException("Given component holder " + obj.getClass() + " does not implement " + ComponentHolder.class + " or " + ComponentManagerInterface.class);
    }

    /**
     * Prefers a ContextHolder supplied through the composition local. When none is provided, it
     * falls back to the shared instance derived from the current LocalContext.
     */
    public static final ContextHolder resolveLocal(ProvidableCompositionLocal providableCompositionLocal, Composer composer) {
        ContextHolder contextHolder = (ContextHolder) composer.consume(providableCompositionLocal);
        if (contextHolder == null) {
            return GenericDispatcher.getSharedInstance(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        }
        return contextHolder;
    }

    /**
     * Debug and info output appear only when the tag is loggable at DEBUG (3) or INFO (4);
     * logError always writes.
     */
    public static void logDebug(String str) {
        if (Log.isLoggable("FIAM.Display", 3)) {
            Log.d("FIAM.Display", str);
        }
    }

    public static void logError(String str) {
        Log.e("FIAM.Display", str);
    }

    /**
     * Both float helpers route through logDebug, so they stay silent unless debug logging is
     * enabled for the tag.
     */
    public static void logFloat(String str, float f) {
        logDebug(str + ": " + f);
    }

    public static void logFloatPair(String str, float f, float f2) {
        logDebug(str + ": (" + f + ", " + f2 + ")");
    }

    public static void logInfo(String str) {
        if (Log.isLoggable("FIAM.Display", 4)) {
            Log.i("FIAM.Display", str);
        }
    }

    // Reads one line from standard input using the default charset; returns null at end of input.
    public static final String readConsoleLine() {
        try {
            Console console = Console.INSTANCE;
            InputStream inputStream = System.in;
            inputStream.getClass();
            Charset defaultCharset = Charset.defaultCharset();
            defaultCharset.getClass();
            // Locking on Console serialises callers, because the byte, char and pending buffers
            // are shared static state.
            synchronized (console) {
                CharsetDecoder charsetDecoder = Console.decoder;
                // The decoder is rebuilt only when it is missing or tied to a different charset,
                // so repeat calls under the same default reuse it.
                if (charsetDecoder == null || !Intrinsics.areEqual(charsetDecoder.charset(), defaultCharset)) {
                    Console.setCharset(defaultCharset);
                }
                // i counts the undecoded bytes held in rawBytes, and i2 counts the chars decoded
                // so far.
                int i = 0;
                int i2 = 0;
                while (true) {
                    int read = inputStream.read();
                    if (read != -1) {
                        byte[] bArr = Console.rawBytes;
                        int next = i + 1;
                        bArr[i] = (byte) read;
                        // Bytes are buffered until a newline arrives, until 32 bytes are held, or
                        // on every byte when lineMode is off; only then does a decode step run.
                        // For input "hi\r\n", h, i and \r are stored, the newline triggers decode,
                        // four chars come back, and the loop stops because the last one is '\n'.
                        if (read != 10 && next != 32 && Console.lineMode) {
                            i = next;
                            continue;
                        }
                        ByteBuffer byteBuffer = Console.byteBuffer;
                        ((Buffer) byteBuffer).limit(next);
                        ((Buffer) Console.charBuffer).position(i2);
                        i2 = Console.decode(false);
                        if (i2 > 0 && Console.chars[i2 - 1] == '\n') {
                            ((Buffer) byteBuffer).position(0);
                            break;
                        }
                        // When no newline has been decoded yet, compact moves leftover undecoded
                        // bytes, such as a partial multi-byte character, to the front, and i
                        // resumes after them.
                        byteBuffer.compact();
                        i = byteBuffer.position();
                        ((Buffer) byteBuffer).position(0);
                    } else {
                        // At end of input with nothing buffered or pending the result is null.
                        // Otherwise the remaining bytes are decoded as final input and the decoder
                        // is reset for the next call.
                        if (Console.pending.length() == 0 && i == 0 && i2 == 0) {
                            return null;
                        }
                        ByteBuffer byteBuffer2 = Console.byteBuffer;
                        ((Buffer) byteBuffer2).limit(i);
                        ((Buffer) Console.charBuffer).position(i2);
                        i2 = Console.decode(true);
                        CharsetDecoder charsetDecoder2 = Console.decoder;
                        if (charsetDecoder2 != null) {
                            charsetDecoder2.reset();
                            ((Buffer) byteBuffer2).position(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("decoder");
                            throw null;
                        }
                    }
                }
                // Strips one trailing \n and a \r directly before it, so "hi\r\n" becomes "hi",
                // while a \r not followed by \n is kept.
                if (i2 > 0) {
                    char[] cArr = Console.chars;
                    if (cArr[i2 - 1] == '\n') {
                        i2--;
                        if (i2 > 0 && cArr[i2 - 1] == '\r') {
                            i2--;
                        }
                    }
                }
                // Text already held in Console.pending is placed before the decoded chars, and the
                // builder is emptied before returning.
                StringBuilder sb = Console.pending;
                if (sb.length() == 0) {
                    return new String(Console.chars, 0, i2);
                }
                sb.append(Console.chars, 0, i2);
                String sb2 = sb.toString();
                if (sb.length() > 32) {
                    sb.setLength(32);
                    sb.trimToSize();
                }
                sb.setLength(0);
                return sb2;
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from read, propagates unchecked through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps rememberSaveable in balanced replaceable groups. The factory lambda is remembered in
     * its own slot and recreated only when the slot is empty or composer.changed reports a change.
     * The PagerState saver lets the state survive recreation. Trace events are emitted only while
     * tracing is active, and each start has a matching end.
     */
    public static final PagerState rememberPagerState(Composer composer) {
        composer.startReplaceableGroup(1352421093);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1352421093, 0, -1, "com.google.accompanist.pager.rememberPagerState (PagerState.kt:66)");
        }
        // An empty key array means no input can force the saved state to reset.
        Object[] objArr = new Object[0];
        Saver saver = PagerState.Companion.getSaver();
        composer.startReplaceableGroup(-1078956111);
        boolean changed = composer.changed(0);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion_2.getEmpty()) {
            rememberedValue = new LambdaGroup(0, 10);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceableGroup();
        PagerState pagerState = (PagerState) RememberSaveableKt.rememberSaveable(objArr, saver, null, function0, composer, 72, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return pagerState;
    }

    public static final Parcelable getParcelableCompat(Bundle bundle, String str, Class cls) {
        Parcelable parcelable;
        // API 33 added the type-checked getParcelable overload; older releases use the untyped
        // one.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) bundle.getParcelable(str, cls);
        } else {
            parcelable = bundle.getParcelable(str);
        }
        if (parcelable != null) {
            return parcelable;
        }
        // A missing entry is reported through CheckUtils.fail.
        CheckUtils.fail("Required value was null.");
        return null;
    }

    /**
     * Compares each attribute in iArr between a fixed base theme and theme i, returning true at
     * the first attribute whose resolved data differs. Passing the base theme itself returns false
     * at once. An attribute that theme i cannot resolve ends the scan with false, even if later
     * attributes would differ.
     */
    public static final boolean hasThemeAttrDifference(Context context, int i, int[] iArr) {
        if (i == 2132148622) {
            return false;
        }
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, 2132148622);
        ContextThemeWrapper contextThemeWrapper2 = new ContextThemeWrapper(context, i);
        TypedValue typedValue = new TypedValue();
        TypedValue typedValue2 = new TypedValue();
        for (int i2 : iArr) {
            contextThemeWrapper.getTheme().resolveAttribute(i2, typedValue, true);
            if (contextThemeWrapper2.getTheme().resolveAttribute(i2, typedValue2, true)) {
                if (typedValue.data != typedValue2.data) {
                    return true;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
