/*
 * Two-argument coroutine body that, for a ByteArrayResult holding data, passes that data and the
 * target DataInterface to ByteArrayDataKt.copyFrom. Any other result, or null data, leaves the
 * target untouched. It runs to completion in one step and never suspends.
 */
package ixrerex.core;

import com.ixrerex.core.data.scan.ByteArrayData;
import com.ixrerex.core.data.scan.ByteArrayDataKt;
import com.ixrerex.core.data.scan.ByteArrayResult;
import com.ixrerex.core.data.scan.DataInterface;
import com.ixrerex.core.data.scan.ScanResult;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ScanResultCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanResult scanResult;
    public final DataInterface dataInterface;

    public ScanResultCopier(ScanResult scanResult, DataInterface dataInterface, Continuation continuation) {
        super(2, continuation);
        this.scanResult = scanResult;
        this.dataInterface = dataInterface;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured result and target carry over into the
        // new instance.
        return new ScanResultCopier(scanResult, dataInterface, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        // Every invoke runs a fresh instance with Unit as its resume value, so the receiver itself
        // is never advanced.
        return new ScanResultCopier(scanResult, dataInterface, cont).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        ScanResult scanResult = this.scanResult;
        ByteArrayResult result;
        // A null scanResult fails instanceof and is treated like any result that is not a byte
        // array.
        if (scanResult instanceof ByteArrayResult) {
            result = (ByteArrayResult) scanResult;
        } else {
            result = null;
        }
        if (result != null) {
            ByteArrayData data = result.getData();
            if (data != null) {
                // The target is cast to ByteArrayData only on this path, so a DataInterface of
                // another type fails with ClassCastException only when there is data to copy.
                ByteArrayDataKt.copyFrom(data, (ByteArrayData) dataInterface);
            }
        }
        return Unit.INSTANCE;
    }
}
