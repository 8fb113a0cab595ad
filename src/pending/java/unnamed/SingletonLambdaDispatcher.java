/*
 * Single three-argument function that stands in for thirty separate layout or composable lambdas,
 * choosing the target by the index fixed at construction. Each case casts the three untyped
 * arguments to the types its target declares and returns that target's result unchanged. Indices 0
 * to 2 reach measure functions taking a MeasureScope, a Measurable and Constraints. Every other
 * index reaches a function whose second and third arguments are a Composer and an Integer. An
 * argument of the wrong type for the chosen index fails its cast with a ClassCastException before
 * the target runs.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt;
import androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt;
import androidx.compose.material.ComposableSingletons$AppBarKt;
import androidx.compose.material.ComposableSingletons$BackdropScaffoldKt;
import androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt;
import androidx.compose.material.ComposableSingletons$ScaffoldKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.daltelor.muchbetter.domain.account.ComposableSingletons$CloseAccountActivityKt;
import com.daltelor.muchbetter.domain.card.ComposableSingletons$CardActivationActivityKt;
import com.daltelor.muchbetter.domain.card.ComposableSingletons$CardActivityKt;
import com.daltelor.muchbetter.domain.card.ComposableSingletons$CardOrderActivityKt;
import com.daltelor.muchbetter.domain.gamification.ComposableSingletons$CoinsStatementScreenKt;
import com.daltelor.muchbetter.domain.signup.ComposableSingletons$PasscodeEntryScreenKt;
import com.daltelor.muchbetter.domain.signup.ComposableSingletons$PasscodeLoginScreenKt;
import com.daltelor.muchbetter.domain.wallet.billPayments.ComposableSingletons$QRScannerScreenKt;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.ComposableSingletons$PaymentApprovalComponentsKt;
import com.daltelor.muchbetter.domain.wallet.transactions.ComposableSingletons$PendingRequestComponentsKt;
import com.daltelor.muchbetter.theme.ComposableSingletons$ComponentsKt;

public final class SingletonLambdaDispatcher implements Function32 {
	
	/**
	 * Values 0 to 28 each select their own case. Every other value, including 29 and any negative
	 * number, reaches the ScaffoldKt.c default.
	 */
	public final int index;

    public SingletonLambdaDispatcher(int index) {
        this.index = index;
    }

	@Override
	public final Object invoke(Object a, Object b, Object c) {
		// The index is the only state read, so a given instance always dispatches to the same
		// target no matter which arguments arrive.
		switch (index) {
            // Cases 0 to 2 return whatever the measure function yields for the given scope, child
            // and constraints. Cases 0 and 1 use the accessibility utility functions and case 2
            // uses the badge function.
            case 0:
                return AccessibilityUtilKt.f((MeasureScope) a, (Measurable) b, (Constraints) c);
            case 1:
                return AccessibilityUtilKt.d((MeasureScope) a, (Measurable) b, (Constraints) c);
            case 2:
                return BadgeKt.c((MeasureScope) a, (Measurable) b, (Constraints) c);
            // Cases 3 and 4 both take a RowScope receiver and call the app bar functions b and a,
            // in that order.
            case 3:
                return ComposableSingletons$AppBarKt.b((RowScope) a, (Composer) b, (Integer) c);
            case 4:
                return ComposableSingletons$AppBarKt.a((RowScope) a, (Composer) b, (Integer) c);
            // SnackbarHostState as the first argument is shared by cases 5, 10 and 28 and by the
            // default, which target the backdrop, bottom sheet and plain scaffold functions.
            case 5:
                return ComposableSingletons$BackdropScaffoldKt.a((SnackbarHostState) a, (Composer) b, (Integer) c);
            // Cases 6 to 9 and case 19 take a ComposableBlock first and call the basic and core
            // text field functions.
            case 6:
                return ComposableSingletons$BasicTextFieldKt.c((ComposableBlock) a, (Composer) b, (Integer) c);
            case 7:
                return ComposableSingletons$BasicTextFieldKt.d((ComposableBlock) a, (Composer) b, (Integer) c);
            case 8:
                return ComposableSingletons$BasicTextFieldKt.a((ComposableBlock) a, (Composer) b, (Integer) c);
            case 9:
                return ComposableSingletons$BasicTextFieldKt.b((ComposableBlock) a, (Composer) b, (Integer) c);
            case 10:
                return ComposableSingletons$BottomSheetScaffoldKt.c((SnackbarHostState) a, (Composer) b, (Integer) c);
            // Cases 11 to 14, 17 and 20 to 25 share the RowScope, Composer and Integer shape.
            // Passing a LazyItemScope or PaddingValues to any of them fails the first cast.
            case 11:
                return ComposableSingletons$CardActivationActivityKt.cardNotArrivedRow((RowScope) a, (Composer) b, (Integer) c);
            case 12:
                return ComposableSingletons$CardActivityKt.cardNumberAgainRow((RowScope) a, (Composer) b, (Integer) c);
            case 13:
                return ComposableSingletons$CardOrderActivityKt.editRowContent((RowScope) a, (Composer) b, (Integer) c);
            case 14:
                return ComposableSingletons$CloseAccountActivityKt.CloseAccountTitlePreview((RowScope) a, (Composer) b, (Integer) c);
            // The only case whose first argument is a LazyItemScope.
            case 15:
                return ComposableSingletons$CoinsStatementScreenKt.NoTransactionsItem((LazyItemScope) a, (Composer) b, (Integer) c);
            // Cases 16, 26 and 27 take PaddingValues as the first argument. Case 16 and case 17
            // call the same components holder with different receiver types.
            case 16:
                return ComposableSingletons$ComponentsKt.previewColumnContent((PaddingValues) a, (Composer) b, (Integer) c);
            case 17:
                return ComposableSingletons$ComponentsKt.okTextContent((RowScope) a, (Composer) b, (Integer) c);
            case 18:
                // The only case whose first argument is ContextMenuColors.
                return ComposableSingletons$ContextMenuUiKt.a((ContextMenuColors) a, (Composer) b, (Integer) c);
            case 19:
                return ComposableSingletons$CoreTextFieldKt.a((ComposableBlock) a, (Composer) b, (Integer) c);
            case 20:
                return ComposableSingletons$PasscodeEntryScreenKt.GetHelpText((RowScope) a, (Composer) b, (Integer) c);
            case 21:
                return ComposableSingletons$PasscodeLoginScreenKt.ForgotPasscodeText((RowScope) a, (Composer) b, (Integer) c);
            case 22:
                return ComposableSingletons$PaymentApprovalComponentsKt.DeclineButtonText((RowScope) a, (Composer) b, (Integer) c);
            case 23:
                return ComposableSingletons$PendingRequestComponentsKt.rejectLabel((RowScope) a, (Composer) b, (Integer) c);
            case 24:
                return ComposableSingletons$PendingRequestComponentsKt.findOutMoreRow((RowScope) a, (Composer) b, (Integer) c);
            // Cases 25 to 27 all call the QR scanner holder, but 25 expects a RowScope while 26
            // and 27 expect PaddingValues.
            case 25:
                return ComposableSingletons$QRScannerScreenKt.renderTitleText((RowScope) a, (Composer) b, (Integer) c);
            case 26:
                return ComposableSingletons$QRScannerScreenKt.renderCameraPermissionPrompt((PaddingValues) a, (Composer) b, (Integer) c);
            case 27:
                return ComposableSingletons$QRScannerScreenKt.renderCameraPermissionOverlay((PaddingValues) a, (Composer) b, (Integer) c);
            case 28:
                return ComposableSingletons$ScaffoldKt.b((SnackbarHostState) a, (Composer) b, (Integer) c);
            // Catches 29 and every out-of-range index. An unexpected index therefore calls
            // ScaffoldKt.c rather than throwing at the switch.
            default:
                return ComposableSingletons$ScaffoldKt.c((SnackbarHostState) a, (Composer) b, (Integer) c);
        }
    }
}
