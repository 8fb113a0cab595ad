/*
 * Adapts a navigation controller and an integer id into the four-argument content function that
 * Compose navigation calls for a destination. Each call to invoke casts the raw arguments and
 * forwards them, with the stored controller, to one static screen builder chosen by the id.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.daltelor.muchbetter.domain.wallet.WalletFragment;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsActivity;

import kotlin.jvm.functions.Function4;

/**
 * A single class serves several navigation destinations. destinationId chooses the screen: 0 to 5
 * map to specific screens, and any other value falls back to the bill payments list. The composer
 * and Compose's changed bitmask pass through unchanged, so each screen takes part in recomposition
 * normally.
 */
public final class NavComposableRoute implements Function4 {
    /**
     * Set once in the constructor and read on every invoke, so one instance renders the same
     * screen each time.
     */
    public final int destinationId;
    /**
     * Handed to every screen builder so the shown screen can navigate onward.
     */
    public final NavHostController navController;

    /**
     * The controller comes first and the id second; for example, new
     * NavComposableRoute(controller, 3) shows bill payment details.
     */
    public NavComposableRoute(NavHostController navHostController, int i) {
        this.destinationId = i;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerArg, Object changed) {
        // The casts expect scope, back-stack entry, composer and an Integer mask in that order;
        // other types throw ClassCastException.
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if changed is null.
        int i = (Integer) changed;
        Object content;
        NavHostController navHostController = this.navController;
        switch (this.destinationId) {
            case 0:
                content = TransactionsActivity.buildBillPaymentScreen(navHostController, animatedContentScope, navBackStackEntry, composer, i);
                break;
            case 1:
                content = TransactionsActivity.buildReceiptScreen(navHostController, animatedContentScope, navBackStackEntry, composer, i);
                break;
            case 2:
                content = WalletFragment.showPendingReservation(navHostController, animatedContentScope, navBackStackEntry, composer, i);
                break;
            case 3:
                content = WalletFragment.showBillPaymentDetails(navHostController, animatedContentScope, navBackStackEntry, composer, i);
                break;
            case 4:
                content = WalletFragment.showProcessingBillPayment(navHostController, animatedContentScope, navBackStackEntry, composer, i);
                break;
            case 5:
                content = WalletFragment.showReceipt(navHostController, animatedContentScope, navBackStackEntry, composer, i);
                break;
            default:
                // For example, id 6 or -1 reaches this branch.
                content = WalletFragment.showBillPaymentsScreen(navHostController, animatedContentScope, navBackStackEntry, composer, i);
                break;
        }
        return content;
    }
}
