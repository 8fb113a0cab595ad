/*
 * Adapts one of three navigation content functions to the four-argument Function4 used for a
 * composable destination. Kind 0 and kind 1 call WalletFragment's destination and route content
 * with the fragment, its ComposeView and the nav controller. Any other kind calls
 * TransactionsActivity's route content with a Context. invoke takes the animated scope, back stack
 * entry, Composer and an Integer, in that order, and casts each, so owner and view must match
 * kind.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.daltelor.muchbetter.domain.wallet.WalletFragment;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsActivity;

import kotlin.jvm.functions.Function4;

public final class NavComposableLambda implements Function4 {

    public final int kind;
    public final Object owner;


    public final  NavHostController navController;

    public final Object view;

    /**
     * This constructor always selects kind 1, the wallet route content.
     */
    public NavComposableLambda(
            WalletFragment owner,

            ComposeView showWalletScreen,
            NavHostController navController
    ) {
        this.kind = 1;
        this.owner = owner;

        this.view = showWalletScreen;
        this.navController = navController;
    }


    public NavComposableLambda(Object owner, NavHostController navController, Object state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.navController = navController;

        this.view = state;
    }


    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                return WalletFragment.walletDestinationContent(
                        (WalletFragment) owner, (ComposeView) view, navController,
                        (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, (Integer) p4
                );
            case 1:
                return WalletFragment.walletRouteContent(
                        (WalletFragment) owner, (ComposeView) view, navController,
                        (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, (Integer) p4
                );
            // Every kind except 0 and 1 lands here, so view is cast to Context instead of
            // ComposeView.
            default:
                return TransactionsActivity.transactionsRouteContent(
                        (TransactionsActivity) owner, navController,
                        (Context) view, (AnimatedContentScope) p1, (NavBackStackEntry) p2,
                        (Composer) p3, (Integer) p4
                );
        }
    }
}
