/*
 * Single-argument suspend lambda that, when run, passes a fixed update and value to the scan
 * part's interface through onUpdate. It captures scanPart, update and value at construction.
 * create copies them into a fresh instance bound to a new continuation, and invoke runs that copy
 * immediately.
 */
package ixrerex.core;

import com.ixrerex.core.scanpart.ScanPart;
import com.ixrerex.sdk.enums.IxrerexScanUpdate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

// Forwards a scan update to the scan part's interface
public final class ScanUpdateContinuation extends SuspendLambda implements Function1<Object, Object> {

    public final ScanPart scanPart;

    public final IxrerexScanUpdate update;

    public final Object value;

    public ScanUpdateContinuation(ScanPart scanPart, IxrerexScanUpdate ixrerexScanUpdate, Object obj, Continuation continuation2) {
        super(1, continuation2);
        this.scanPart = scanPart;
        this.update = ixrerexScanUpdate;
        this.value = obj;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new ScanUpdateContinuation(this.scanPart, this.update, this.value, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ScanUpdateContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Rethrows if the incoming result is a failure, then calls onUpdate synchronously and
     * completes with Unit without ever suspending.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.scanPart.getScanPartInterface().onUpdate(this.update, this.value);
        return Unit.INSTANCE;
    }
}
