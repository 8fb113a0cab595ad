/*
 * Turns a Throwable into a replacement value by passing it to one static handler chosen by kind;
 * each instance is fixed to one handler at construction.
 */
package unnamed;

import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel;
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel;
import com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import io.reactivex.rxjava3.functions.Function;

// Maps an error to a fallback value; kind picks the handler.
public final class ErrorMapper implements Function {
    /**
     * Values 0 to 15 pick explicit handlers; any other value, negative ones included, falls to the
     * default branch.
     */
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Throwable, or this cast throws ClassCastException before any handler
        // runs.
        Throwable error = (Throwable) obj;
        switch (this.kind) {
            case 0:
                return CacheRefresher.onOffersError(error);
            case 1:
                return CacheRefresher.onCoinStatementError(error);
            case 2:
                return CacheRefresher.onNewsError(error);
            case 3:
                return CacheRefresher.onLoadMethodNewsError(error);
            case 4:
                return CacheRefresher.onCardDesignsError(error);
            case 5:
                return CacheRefresher.onNotificationsError(error);
            case 6:
                return CacheRefresher.onCardsError(error);
            case 7:
                return CacheRefresher.onWithdrawMethodNewsError(error);
            case 8:
                return CacheRefresher.onIxrerexIntroMessageError(error);
            case 9:
                return CacheRefresher.onVersionError(error);
            case 10:
                return CacheRefresher.onBillPaymentsError(error);
            case 11:
                return CacheRefresher.onPVRDetailsError(error);
            case 12:
                return IdVerifyViewModel.toIdVerificationError(error);
            case 13:
                return IdVerifyViewModel.toAddressVerificationError(error);
            case 14:
                return PasscodeViewModel.toErrorResponse(error);
            case 15:
                return VerificationCodeViewModel.mapRequestError(error);
            // Reached for 16 and every value outside 0 to 15; for example kind 42 maps the error
            // with mapRequestErrorLogin.
            default:
                return VerificationCodeViewModel.mapRequestErrorLogin(error);
        }
    }
}
