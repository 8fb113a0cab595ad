/*
 * Remote task that asks a bound integrity service for a token. executeRequest builds a bundle from
 * the request bytes and nonce, then writes it with a callback binder into a Parcel. It sends the
 * Parcel with a one-way transact, and the callback later completes taskSource. A RemoteException
 * is logged and completes taskSource with error code -100. fail reports connection errors with
 * code -9.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntegrityTokenRequest extends RemoteTask {
    public final byte[] requestBytes;
    public final Long nonce;
    public final TaskCompletionSource taskSource;
    public final TokenRequestParams request;
    public final IntegrityClient integrityManager;

    /**
     * Two completion sources are held: the first goes to RemoteTask, and taskSource gets the
     * callback's result or the -100 error.
     */
    public IntegrityTokenRequest(IntegrityClient client, TaskCompletionSource taskCompletionSource, byte[] bArr, Long l, TaskCompletionSource taskCompletionSource2, TokenRequestParams params) {
        super(taskCompletionSource);
        this.requestBytes = bArr;
        this.nonce = l;
        this.taskSource = taskCompletionSource2;
        this.request = params;
        this.integrityManager = client;
    }

    @Override // unnamed.RemoteTask
    public final void fail(Exception exc) {
        // Connection failures are wrapped with code -9, so callers see an integrity error instead
        // of the raw connection exception.
        if (exc instanceof ServiceConnectionException) {
            super.fail(new IntegrityRequestException(exc, -9));
        } else {
            super.fail(exc);
        }
    }

    @Override // unnamed.RemoteTask
    public final void executeRequest() {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        IntegrityClient client = this.integrityManager;
        try {
            RemoteIntegrityService service = client.connection.service;
            Bundle bundle = IntegrityClient.buildRequestBundle(client, this.requestBytes, this.nonce);
            IntegrityTokenCallback callback = new IntegrityTokenCallback(client, taskCompletionSource);
            IntegrityServiceProxy proxy = (IntegrityServiceProxy) service;
            proxy.getClass();
            // The write order must match what the service reads: interface token, presence flag,
            // bundle, then callback binder.
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
            int i = ParcelUtils.marker;
            // Marks the following bundle as present
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            obtain.writeStrongBinder(callback);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY. No reply parcel is expected, so null is passed
                // and the result can only arrive through the callback.
                proxy.remote.transact(2, obtain, null, 1);
            } finally {
                // Recycling in finally returns the Parcel to the pool even when transact throws.
                obtain.recycle();
            }
        } catch (RemoteException e) {
            ServiceLogger logger = client.logger;
            Object[] objArr = {this.request};
            logger.getClass();
            // Level 6 is Log.ERROR; checking first skips the string formatting when that level is
            // off.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", ServiceLogger.format(logger.prefix, "requestIntegrityToken(%s)", objArr), e);
            }
            // trySetException does not throw if the task has already been completed.
            taskCompletionSource.trySetException(new IntegrityRequestException(e, -100));
        }
    }
}
