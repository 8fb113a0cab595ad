/*
 * Reports whether a lock flag kept in the file tmp_lock under the app's data directory is set.
 * isLocked reads the whole file as UTF-8 and parses it as a boolean, treating a missing file as
 * unlocked. lockStateFlow is a callback flow whose producer is set up by
 * ObserverCoroutineKt.observeWatcher with this checker and the collector's scope; FileLockObserver
 * offers a fresh isLocked result to such a scope on each modification of its path.
 */
package ixrerex.core;

import android.content.Context;

import com.ixrerex.core.environment.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class FileLockChecker {

    public final File lockFile;

    public final Flow lockStateFlow;

    public FileLockChecker(Context context) {
        File file = new File(Environment.INSTANCE.getDataDirectory(context), "tmp_lock");
        context.getClass();
        this.lockFile = file;
        // callbackFlow is cold: observeWatcher runs again for each collector, with that
        // collector's own ProducerScope.
        this.lockStateFlow = FlowKt.<Boolean>callbackFlow((scope, cont) -> ObserverCoroutineKt.observeWatcher(this, scope, (Continuation<kotlin.Unit>) cont));
    }

    public final boolean isLocked() {
        try {
            String str;
            File file = this.lockFile;
            if (file.exists()) {
                Charset charset = Charsets.UTF_8;
                charset.getClass();
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
                try {
                    StringWriter writer = new StringWriter();
                    char[] cArr = new char[8192];
                    // Reads in 8192-char chunks until read returns -1, appending each chunk so the
                    // whole content is kept.
                    for (int i = inputStreamReader.read(cArr); i >= 0; i = inputStreamReader.read(cArr)) {
                        writer.write(cArr, 0, i);
                    }
                    String string = writer.toString();
                    string.getClass();
                    str = string;
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        // closeFinally closes the reader and attaches any close failure to th as
                        // suppressed, so the read failure stays the one thrown.
                        CloseableKt.closeFinally(inputStreamReader, th);
                        throw th2;
                    }
                }
                inputStreamReader.close();
            } else {
                // A missing lock file counts as unlocked.
                str = "false";
            }
            // parseBoolean is true only for the text true in any letter case; content such as
            // "true\n" with a trailing newline gives false.
            return Boolean.parseBoolean(str);
        } catch (Throwable thrown) {
            // Checked IOExceptions from opening or reading the file leave unchanged, though
            // isLocked declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
