/*
 * Camera retry policy that hands each decision request unchanged to RetryPolicy.a and returns its
 * config.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

public final class DefaultRetryPolicy implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.a(executionState);
    }
}
