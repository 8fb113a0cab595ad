/*
 * Adapts a stored no-argument callback into a two-argument invoker that renders one of thirty
 * composable functions from the app's screens, selected by the kind fixed at construction. Each
 * invoke takes a Composer and a boxed Integer, unboxes the integer, and passes it with the stored
 * callback to the selected function. It returns that function's result unchanged. The mapping from
 * kind to function exists only in the switch, so callers must build the wrapper with the number
 * that matches the screen they want.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.account.AccountActivityKt;
import com.daltelor.muchbetter.domain.account.AutoLogoffActivityKt;
import com.daltelor.muchbetter.domain.account.CloseAccountActivityKt;
import com.daltelor.muchbetter.domain.account.PrivacyActivityKt;
import com.daltelor.muchbetter.domain.card.CardActivationActivityKt;
import com.daltelor.muchbetter.domain.card.CardLimitsJetpackActivityKt;
import com.daltelor.muchbetter.domain.card.CardSuccessActivityKt;
import com.daltelor.muchbetter.domain.card.CardSuccessUpsellActivityKt;
import com.daltelor.muchbetter.domain.card.CardsActivityKt;
import com.daltelor.muchbetter.domain.card.OrderVirtualCardActivityKt;
import com.daltelor.muchbetter.domain.card.OrderWidgetsOptionActivityKt;
import com.daltelor.muchbetter.domain.dashboard.EventActivityKt;
import com.daltelor.muchbetter.domain.dashboard.NotificationsNudgeActivityKt;
import com.daltelor.muchbetter.domain.gamification.CoinsConvertedActivityKt;
import com.daltelor.muchbetter.domain.gamification.CoinsScreenKt;
import com.daltelor.muchbetter.domain.gamification.CoinsStatementScreenKt;
import com.daltelor.muchbetter.domain.iban.IbanActivityKt;
import com.daltelor.muchbetter.domain.iban.IbanDisplayActivityKt;
import com.daltelor.muchbetter.domain.idVerify.AddressVerificationPendingActivityKt;
import com.daltelor.muchbetter.domain.idVerify.AddressVerifyIntroActivityKt;
import com.daltelor.muchbetter.domain.idVerify.CheckDetailsActivityKt;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyEmailActivityKt;
import com.daltelor.muchbetter.domain.profile.PersonalDetailsScreenKt;
import com.daltelor.muchbetter.domain.wallet.billPayments.BillPaymentsScreenKt;
import com.daltelor.muchbetter.domain.wallet.billPayments.PendingReservationScreenKt;
import com.daltelor.muchbetter.domain.wearables.ActivateWearableActivityKt;
import com.daltelor.muchbetter.theme.ComponentsKt;

import kotlin.jvm.functions.Function0;

/**
 * Both fields are final, so an instance keeps the same target function and callback for its whole
 * life.
 */
public final class ComposableWrapper implements BinaryInvoker {

    /**
     * Kinds 0 to 28 select distinct functions; any other value, including 29 and negatives,
     * reaches the default branch and renders the privacy screen's top bar.
     */
    public final int kind;
    /**
     * Passed unchanged to the selected composable; the wrapper never calls it, so what it does is
     * decided entirely by the callee.
     */
    public final Function0 content;

    public ComposableWrapper(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Returns whatever the chosen function returns, without inspecting or transforming it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Function0 content = this.content;
        // p1 must be a Composer, or this cast throws ClassCastException before any function is
        // chosen.
        Composer composer = (Composer) p1;
        // p2 must be an Integer; null throws NullPointerException on unboxing, and any other value
        // is forwarded as-is to the chosen function.
        int compositionHash = (Integer) p2;
        // To add a screen, insert a new case before default, since the default already stands for
        // every number outside 0 to 28.
        switch (kind) {
            case 0:
                return AccountActivityKt.accountTopBar(content, composer, compositionHash);
            case 1:
                return ActivateWearableActivityKt.wearableTopBar(content, composer, compositionHash);
            case 2:
                return AddressVerificationPendingActivityKt.addressVerificationTopBarContent(content, composer, compositionHash);
            case 3:
                return AddressVerifyIntroActivityKt.composeTopBar(content, composer, compositionHash);
            case 4:
                return AutoLogoffActivityKt.renderTopBar(content, composer, compositionHash);
            case 5:
                return BillPaymentsScreenKt.invokeTopBarContent(content, composer, compositionHash);
            case 6:
                return CardActivationActivityKt.cardActivationTopBar(content, composer, compositionHash);
            case 7:
                return CardLimitsJetpackActivityKt.invokeCardLimitsTopBar(content, composer, compositionHash);
            case 8:
                return CardSuccessActivityKt.renderTopBar(content, composer, compositionHash);
            case 9:
                return CardSuccessUpsellActivityKt.CardSuccessTopBar(content, composer, compositionHash);
            case 10:
                return CardsActivityKt.topBarContent(content, composer, compositionHash);
            // Kinds 10 and 11 call two different functions from the same cards file, so
            // neighbouring numbers can belong to the same screen.
            case 11:
                return CardsActivityKt.frozenCardAlertContent(content, composer, compositionHash);
            case 12:
                return CheckDetailsActivityKt.topBarContent(content, composer, compositionHash);
            case 13:
                return CloseAccountActivityKt.composeTopBar(content, composer, compositionHash);
            case 14:
                return CoinsConvertedActivityKt.invokeTopBarContent(content, composer, compositionHash);
            case 15:
                return CoinsScreenKt.topBarContent(content, composer, compositionHash);
            case 16:
                return CoinsStatementScreenKt.topBarContent(content, composer, compositionHash);
            // Kind 17 reaches the shared theme components rather than a single screen's file.
            case 17:
                return ComponentsKt.forwardOopsErrorDialogButton(content, composer, compositionHash);
            case 18:
                return EventActivityKt.topUpFlowAlertDialog(content, composer, compositionHash);
            case 19:
                return IbanActivityKt.ibanTopBar(content, composer, compositionHash);
            // Kinds 19 and 20 likewise both come from the IBAN screen file, and kinds 21 and 22
            // from the IBAN display file.
            case 20:
                return IbanActivityKt.showInsufficientBalanceDialogContent(content, composer, compositionHash);
            case 21:
                return IbanDisplayActivityKt.navigationIconButton(content, composer, compositionHash);
            case 22:
                return IbanDisplayActivityKt.alertDialogContent(content, composer, compositionHash);
            case 23:
                return IdVerifyEmailActivityKt.topBar(content, composer, compositionHash);
            case 24:
                return NotificationsNudgeActivityKt.invokeTopBarContent(content, composer, compositionHash);
            case 25:
                return OrderVirtualCardActivityKt.renderTopBar(content, composer, compositionHash);
            case 26:
                return OrderWidgetsOptionActivityKt.orderWidgetsOptionScreenTopBar(content, composer, compositionHash);
            case 27:
                return PendingReservationScreenKt.invokePendingReservationTopBarContent(content, composer, compositionHash);
            case 28:
                return PersonalDetailsScreenKt.topBarContent(content, composer, compositionHash);
            // Kind 29 is reached only through this default, so nothing distinguishes it from an
            // invalid kind.
            default:
                return PrivacyActivityKt.composeTopBar(content, composer, compositionHash);
        }
    }
}
