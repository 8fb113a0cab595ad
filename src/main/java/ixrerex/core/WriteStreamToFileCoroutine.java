/*
 * Coroutine body that copies a download stream into the task's file and reports success as a
 * Boolean instead of throwing.
 */
package ixrerex.core;

import com.ixrerex.commons.log.Log;

import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.ByteStreamsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class WriteStreamToFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputStream stream;
    public final FileDownloadTask downloadTask;

    public WriteStreamToFileCoroutine(InputStream inputStream, FileDownloadTask fileDownloadTask, Continuation continuation2) {
        super(2, continuation2);
        this.stream = inputStream;
        this.downloadTask = fileDownloadTask;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new WriteStreamToFileCoroutine(this.stream, this.downloadTask, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((WriteStreamToFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = false;
        try {
            // Opening truncates any existing file; try-with-resources closes only the output, the
            // input stream is not closed here, and the copy uses an 8192-byte buffer.
            try (FileOutputStream out = new FileOutputStream(this.downloadTask.file)) {
                ByteStreamsKt.copyTo(this.stream, out, 8192);
            }
            // Reached only after the copy and the close both succeed; any Exception is logged and
            // yields false, with a partly written file left in place, while Errors still
            // propagate.
            z = true;
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        return Boolean.valueOf(z);
    }
}
