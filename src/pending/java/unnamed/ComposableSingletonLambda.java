/*
 * Routes a Composer and an Integer to one of thirty composable functions held in the
 * ComposableSingletons classes of several screens, chosen by the kind fixed at construction. Each
 * case passes both arguments on unchanged and returns whatever the called function returns. Kinds
 * run in screen order: 0 tax number, 1 to 4 tax residency, 5 terminate, 6 terms of use, 7 to 10
 * transactions, 11 to 20 identity verification states, 21 to 23 voucher store locator, and 24
 * onward wallet components.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.account.ComposableSingletons$TaxNumberActivityKt;
import com.daltelor.muchbetter.domain.card.ComposableSingletons$TerminateActivityKt;
import com.daltelor.muchbetter.domain.dashboard.ComposableSingletons$TermsOfUseActivityKt;
import com.daltelor.muchbetter.domain.idVerify.ComposableSingletons$VerificationFailedActivityKt;
import com.daltelor.muchbetter.domain.idVerify.ComposableSingletons$VerificationPendingActivityKt;
import com.daltelor.muchbetter.domain.idVerify.ComposableSingletons$VerificationRequiredActivityKt;
import com.daltelor.muchbetter.domain.idVerify.ComposableSingletons$VerificationSuccessActivityKt;
import com.daltelor.muchbetter.domain.more.ComposableSingletons$TaxResidencyActivityKt;
import com.daltelor.muchbetter.domain.wallet.ComposableSingletons$VoucherStoreLocatorActivityKt;
import com.daltelor.muchbetter.domain.wallet.ComposableSingletons$WalletComponentsKt;
import com.daltelor.muchbetter.domain.wallet.transactions.ComposableSingletons$TransactionsActivityKt;

public final class ComposableSingletonLambda implements BinaryInvoker {
    /**
     * Selector read by invoke; values outside 0 to 28 are not rejected but fall through to the
     * default branch.
     */
    public final int kind;

    public ComposableSingletonLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Unlike ComponentLambda, the Integer is passed on boxed, so it is not unboxed here.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                return ComposableSingletons$TaxNumberActivityKt.TaxNumberScreenPreview(composer, num);
            // Kinds 1 to 4 all target the tax residency screen.
            case 1:
                return ComposableSingletons$TaxResidencyActivityKt.residencyTitleText(composer, num);
            case 2:
                return ComposableSingletons$TaxResidencyActivityKt.residencyTopBar(composer, num);
            case 3:
                return ComposableSingletons$TaxResidencyActivityKt.residencyBodyContent(composer, num);
            case 4:
                return ComposableSingletons$TaxResidencyActivityKt.residencyFooterContent(composer, num);
            // Kinds 5 and 6 are the only entries for the terminate and terms of use screens.
            case 5:
                return ComposableSingletons$TerminateActivityKt.terminateCardContent(composer, num);
            case 6:
                return ComposableSingletons$TermsOfUseActivityKt.content(composer, num);
            // Kinds 7 to 10 all target the transactions screen.
            case 7:
                return ComposableSingletons$TransactionsActivityKt.titleText(composer, num);
            case 8:
                return ComposableSingletons$TransactionsActivityKt.backIcon(composer, num);
            case 9:
                return ComposableSingletons$TransactionsActivityKt.statementIcon(composer, num);
            case 10:
                return ComposableSingletons$TransactionsActivityKt.searchIcon(composer, num);
            // Kinds 11 to 20 cover the verification screens: 11 failed, 12 to 14 pending, 15 to 17
            // required, 18 to 20 success.
            case 11:
                return ComposableSingletons$VerificationFailedActivityKt.failedScreenContent(composer, num);
            case 12:
                return ComposableSingletons$VerificationPendingActivityKt.pendingTitleText(composer, num);
            case 13:
                return ComposableSingletons$VerificationPendingActivityKt.pendingTopBar(composer, num);
            case 14:
                return ComposableSingletons$VerificationPendingActivityKt.pendingBodyContent(composer, num);
            case 15:
                return ComposableSingletons$VerificationRequiredActivityKt.requiredTitleText(composer, num);
            case 16:
                return ComposableSingletons$VerificationRequiredActivityKt.requiredTopBar(composer, num);
            case 17:
                return ComposableSingletons$VerificationRequiredActivityKt.requiredBodyContent(composer, num);
            case 18:
                return ComposableSingletons$VerificationSuccessActivityKt.successTitleText(composer, num);
            case 19:
                return ComposableSingletons$VerificationSuccessActivityKt.successTopBar(composer, num);
            case 20:
                return ComposableSingletons$VerificationSuccessActivityKt.successScreenContent(composer, num);
            // Kinds 21 to 23 cover the voucher store locator.
            case 21:
                return ComposableSingletons$VoucherStoreLocatorActivityKt.vouchersInStoreLabel(composer, num);
            case 22:
                return ComposableSingletons$VoucherStoreLocatorActivityKt.vouchersOnlineLabel(composer, num);
            case 23:
                return ComposableSingletons$VoucherStoreLocatorActivityKt.voucherStoreLocatorPreview(composer, num);
            // Kinds 24 to 28 and the default all target WalletComponentsKt.
            case 24:
                return ComposableSingletons$WalletComponentsKt.balanceHeaderPreview(composer, num);
            case 25:
                return ComposableSingletons$WalletComponentsKt.emptyLeadingContent(composer, num);
            case 26:
                return ComposableSingletons$WalletComponentsKt.emptyTrailingContent(composer, num);
            case 27:
                return ComposableSingletons$WalletComponentsKt.speedyMoneyIcon(composer, num);
            case 28:
                return ComposableSingletons$WalletComponentsKt.balanceHeaderIconButtons(composer, num);
            // Any kind above 28 or below 0 lands here, so a new kind needs its own case above, or
            // it silently renders bobBuilderCardsSection.
            default:
                return ComposableSingletons$WalletComponentsKt.bobBuilderCardsSection(composer, num);
        }
    }
}
