/*
 * One View.OnClickListener class routes clicks for many screens: the constructor stores a kind and
 * two captured objects, and onClick casts those objects to the types the chosen case expects. Some
 * cases call a static handler with both objects and the clicked view, while others invoke a
 * callback field on the first object with the second. A kind outside 0 to 16 falls to the last
 * case.
 */
package unnamed;

import ai.priledex.ui.view.ActionButtonsContainerView;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.button.MaterialButton;
import com.ixrerex.commons.camera.CameraManagerInterface;
import com.ixrerex.core.views.CameraScanView;
import com.ixrerex.defaultui.view.CountrySelectionAdapter;
import com.ixrerex.defaultui.view.DocumentSelectionFragment;
import com.ixrerex.defaultui.view.StartFragment;
import com.ixrerex.sdk.document.IxrerexPhysicalDocument;
import com.daltelor.muchbetter.databinding.BottomSheetPaymentConfirmBinding;
import com.daltelor.muchbetter.databinding.BottomSheetWithdrawalConfirmBinding;
import com.daltelor.muchbetter.domain.offers.OffersActivity;
import com.daltelor.muchbetter.domain.p2p.PaymentsActivity;
import com.daltelor.muchbetter.domain.topup.ChooseMethodInfoBottomSheet;
import com.daltelor.muchbetter.domain.withdraw.BankAccountActivity;
import com.daltelor.muchbetter.util.DialogHelper;

import kotlin.jvm.functions.Function0;

// Shared click listener; "kind" selects which handler runs on the captured values.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * The two objects must suit the kind; nothing checks them, so a wrong pairing fails with
     * ClassCastException on the first click rather than at construction.
     */
    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View p1) {
        switch (this.kind) {
            case 0: {
                ActionButtonsContainerView containerView = (ActionButtonsContainerView) this.first;
                ActionButtonModel button = (ActionButtonModel) this.second;
                // The container's callback gets the button model; the clicked view is not passed
                // on.
                containerView.a.invoke(button);
                return;
            }
            case 1:
                // Static screen handlers like this one receive the owning screen, the bound sheet
                // binding and the clicked view.
                BankAccountActivity.onWithdrawalConfirmClick((BankAccountActivity) this.first, (BottomSheetWithdrawalConfirmBinding) this.second, p1);
                return;
            case 2:
                CameraScanView.a((CameraScanView) this.first, (CameraManagerInterface) this.second, p1);
                return;
            case 3:
                ChooseMethodInfoBottomSheet.onActionClick((ChooseMethodInfoBottomSheet) this.first, (Function0) this.second, p1);
                return;
            case 4:
                // Unlike most static cases, the callback is in first and the view holder is in
                // second.
                CountrySelectionAdapter.CountryViewHolder.a((Function1) this.first, (CountrySelectionAdapter.CountryViewHolder) this.second, p1);
                return;
            case 5:
                // Same order as case 4: the callback comes first, then the dialog handle.
                DialogHelper.onDialogButtonClick((Function0) this.first, (DialogHandle) this.second, p1);
                return;
            case 6:
                DocumentSelectionFragment.c((DocumentSelectionFragment) this.first, (IxrerexPhysicalDocument) this.second, p1);
                return;
            case 7: {
                ValueItemBinder binder = (ValueItemBinder) this.first;
                ValueItemModel item = (ValueItemModel) this.second;
                // The callback gets both the item and the value read from its value holder at
                // click time, so it sees the latest value rather than one captured at
                // construction.
                binder.onClick.invoke(item, item.value.get());
                return;
            }
            case 8: {
                ListItemBinder binder = (ListItemBinder) this.first;
                ListItemModel item = (ListItemModel) this.second;
                binder.onClick.invoke(item);
                return;
            }
            case 9:
                // The controller and app bar configuration are passed to NavigationUI.a unchanged,
                // together with the clicked view.
                NavigationUI.a((NavController) this.first, (AppBarConfiguration) this.second, p1);
                return;
            case 10:
                OffersActivity.OffersAdapter.ViewHolder.onItemClick((OffersActivity.OffersAdapter.ViewHolder) this.first, (OffersActivity.OffersAdapter) this.second, p1);
                return;
            case 11:
                PaymentsActivity.onPaymentConfirmClick((PaymentsActivity) this.first, (BottomSheetPaymentConfirmBinding) this.second, p1);
                return;
            case 12:
                StartFragment.e((StartFragment) this.first, (MaterialButton) this.second, p1);
                return;
            case 13: {
                CallbackHolder holder = (CallbackHolder) this.first;
                CallbackArgument argument = (CallbackArgument) this.second;
                ((Function1) holder.callback).invoke(argument);
                return;
            }
            case 14: {
                OptionBinder binder = (OptionBinder) this.first;
                OptionModel option = (OptionModel) this.second;
                binder.onClick.invoke(option);
                return;
            }
            case 15: {
                ChoiceBinder binder = (ChoiceBinder) this.first;
                ChoiceModel choice = (ChoiceModel) this.second;
                binder.onClick.invoke(choice);
                return;
            }
            case 16: {
                EntryBinder binder = (EntryBinder) this.first;
                EntryModel entry = (EntryModel) this.second;
                binder.onClick.invoke(entry);
                return;
            }
            default: {
                // Reached for kind 17 and for any other unlisted value, including negatives.
                ElementBinder binder = (ElementBinder) this.first;
                ElementModel element = (ElementModel) this.second;
                binder.onClick.invoke(element);
                return;
            }
        }
    }
}
