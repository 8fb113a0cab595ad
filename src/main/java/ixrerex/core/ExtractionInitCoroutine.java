/*
 * Coroutine body that initializes an extraction client, built in the shape Kotlin uses for a
 * two-argument suspend lambda taking a scope and a continuation. invoke builds a fresh copy bound
 * to the given continuation and runs it at once; the body never suspends, so Unit comes back as
 * soon as init returns.
 */
package ixrerex.core;

import com.ixrerex.core.extraction.ExtractionClient;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ExtractionInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtractionClient extractionClient;

    public ExtractionInitCoroutine(ExtractionClient extractionClient, Continuation continuation2) {
        super(2, continuation2);
        this.extractionClient = extractionClient;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new ExtractionInitCoroutine(this.extractionClient, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ExtractionInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resumption before any work happens.
        ResultKt.throwOnFailure(obj);
        this.extractionClient.init();
        return Unit.INSTANCE;
    }
}
