/*
 * Wraps one of seven static helpers as a Kotlin Function0, so it can be passed wherever a
 * no-argument callback is expected. Both the target and the selector are fixed at construction.
 * Each invoke() reads the selector, casts the target to the parameter type of the chosen helper,
 * and returns whatever that helper returns.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

import kotlin.jvm.functions.Function0;

import unnamed.h63;

/**
 * Runs one of several lambda bodies, chosen by {@code selector}, on {@code target}.
 *
 * @see kotlin.jvm.functions.Function0
 * @see com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity$approveTransaction$1.refreshActivity
 * @see com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity$approveTransaction$2.refreshOnRetry
 * @see com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity$approveTransaction$2.refreshOnDismiss
 * @see com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity$rejectTransaction$1.refreshActivity
 * @see com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity$rejectTransaction$2.refreshOnRetry
 * @see com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity$rejectTransaction$2.refreshOnDismiss
 * @see com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestComponentsKt$ViewPager$1$1.currentPageOf
 */
public final class SwitchedFunction0 implements Function0<Object> {
    public final int selector;
    public final Object target;

    /**
     * The constructor takes the target first and the selector second; the final fields keep both
     * for the life of the instance.
     */
    public SwitchedFunction0(Object target, int selector) {
        super();
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 5 cast target to PendingRequestActivity: 0 to 2 use the
        // approveTransaction helpers and 3 to 5 the rejectTransaction ones. For example, selector
        // 4 returns rejectTransaction$2.refreshOnRetry(target).
        switch (selector) {
            case 0: return PendingRequestActivity$approveTransaction$1.refreshActivity((PendingRequestActivity) target);
            case 1: return PendingRequestActivity$approveTransaction$2.refreshOnRetry((PendingRequestActivity) target);
            case 2: return PendingRequestActivity$approveTransaction$2.refreshOnDismiss((PendingRequestActivity) target);
            case 3: return PendingRequestActivity$rejectTransaction$1.refreshActivity((PendingRequestActivity) target);
            case 4: return PendingRequestActivity$rejectTransaction$2.refreshOnRetry((PendingRequestActivity) target);
            case 5: return PendingRequestActivity$rejectTransaction$2.refreshOnDismiss((PendingRequestActivity) target);
            // Every other selector, including negatives and any value of 6 or more, casts target
            // to h63 and ends here. A target of another type, such as a PendingRequestActivity
            // with selector 7, throws ClassCastException.
            default: return PendingRequestComponentsKt$ViewPager$1$1.currentPageOf((h63) target);
        }
    }
}
