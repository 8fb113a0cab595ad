/*
 * One-shot suspend lambda that tells the controller's callback interface that initialization
 * finished, passing credentials and a terms-of-use URL read from the data manager alongside the
 * stored item list. invoke creates a fresh instance for the given continuation and runs the body,
 * which never suspends.
 */
package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.core.models.CredentialsModel;
import com.ixrerex.core.models.TermsOfUseModel;
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class InitializedCallbackCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Passed to onInitialized unchanged, between the credentials and the terms-of-use URL.
     */
    public final List items;
    public final Controller controller;

    public InitializedCallbackCoroutine(Controller controller, List list, Continuation continuation2) {
        super(1, continuation2);
        this.controller = controller;
        this.items = list;
    }

    public final Continuation create(Continuation continuation2) {
        return new InitializedCallbackCoroutine(this.controller, this.items, continuation2);
    }

    public final Object invoke(Object obj) {
        return ((InitializedCallbackCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Any throwable, including checked exceptions from the data manager lookups, leaves
        // through sneakyThrow without being wrapped.
        try {
            ResultKt.throwOnFailure(obj);
            IxrerexControllerInterface ixrerexControllerInterface = this.controller.controllerInterface;
            // Without a callback interface the data manager is not consulted at all; otherwise
            // both models are fetched anew on every run.
            if (ixrerexControllerInterface != null) {
                ixrerexControllerInterface.onInitialized(((CredentialsModel) this.controller.getDataManager().get(CredentialsModel.class)).getCredentials(), this.items, ((TermsOfUseModel) this.controller.getDataManager().get(TermsOfUseModel.class)).termsOfUseUrl);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the checked exceptions of DataManager.get unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
