/*
 * Keeps a wallet screen's views in step with a WalletViewModel and routes its button taps to a
 * WalletNavigator. The constructor pulls the views out of the inflated layout, creates seven click
 * listeners that call back into this object with a numeric id, and marks everything dirty. Setting
 * a variable, or a change in one of nine observed LiveData values, ORs a bit into the shared
 * mDirtyFlags under this object's lock and asks for a rebind. executeBindings then takes and
 * clears that mask, reads only the values whose bits are set, and works out combined conditions,
 * which add branch bits to its local copy. It then pushes visibility, enabled state, text and
 * listeners onto the views. The flag mapping comment at the end gives the meaning of each bit.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

/**
 * Implements the click Listener interface so that each listener object built in the constructor
 * can call _internalCallbackOnClick with its own id. That one method then picks the navigator
 * action.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    /**
     * Null means this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots 18 to 21 of the bindings array. These four views are found by id,
     * and no code in executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The static block fills the map once, so every instance shares it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.transactionsTabs, 20);
        sViewsWithIds.put(R.id.transactionsFrame, 21);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N]. The suffix is the view's slot in the array that
     * mapBindings fills. Some are changed by executeBindings, and some are only passed to the base
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ProgressBar mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN field holds a listener created with a fixed source id. For example,
     * mCallback9 has id 1, which _internalCallbackOnClick turns into goToPoints.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view and fills a 22-slot array, indices 0 to 21, which the
     * private constructor casts slot by slot.
     */
    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 9 is the number of observable local fields, matching the registration slots 0 to 8
        // used by updateLiveDataRegistration and onFieldChange. The cast views fill the base
        // class's named fields by array index.
        super(bindingComponent, root, 9
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[18]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
        , (android.widget.FrameLayout) bindings[21]
        , (com.google.android.material.tabs.TabLayout) bindings[20]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
        );
        // Each bound view has its tag cleared once it has been mapped, so the layout's marker does
        // not stay on the live view.
        this.actions.setTag(null);
        this.availableForGamingLabel.setTag(null);
        this.balance.setTag(null);
        this.gamingBalanceInfoButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.notificationsIcon.setTag(null);
        this.pointsIcon.setTag(null);
        this.recyclerview.setTag(null);
        this.topUp.setTag(null);
        this.transfer.setTag(null);
        this.withdraw.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback15 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 7);
        // The ids given here, together with 7 for mCallback15 just above, are the sourceId cases
        // handled in _internalCallbackOnClick: 7 actions, 3 gaming balance info, 4 top-up, 1
        // points, 5 withdraw, 6 payments, 2 notifications.
        mCallback11 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 2);
        // Runs last, so every view field and listener exists before the first bind pass reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any other pending bits are replaced. Bit 0x800
                // is part of every view-model mask in executeBindings, so one pass rereads all
                // values. It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set. It returns false only after
            // executeBindings has taken and cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 26 are the variable ids for navigator and viewModel. Any other id returns false,
        // which tells the caller this layout has no such variable.
        if (17 == variableId) {
            setNavigator((com.daltelor.muchbetter.domain.wallet.WalletNavigator) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavigator(@Nullable com.daltelor.muchbetter.domain.wallet.WalletNavigator Navigator) {
        // Sets bit 0x200 and requests a rebind. That bit is not in the 0xdff mask, so no view is
        // rewritten. Click handling reads mNavigator when a tap arrives, so the new navigator
        // takes effect without rebinding.
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.wallet.WalletViewModel ViewModel) {
        // Sets bit 0x400, which every view-model mask such as 0xc01 or 0xc80 contains. The next
        // pass therefore rereads each value from the new model and moves every LiveData
        // registration onto that model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. The return value says
        // whether a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPoints((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanTransfer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanWithdraw((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGamingBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNews((androidx.lifecycle.LiveData<java.util.List<com.daltelor.muchbetter.api.config.model.News>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowGamingBalance((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHasTransactions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same rule: a change with fieldId 0 sets bit 1 shifted by the slot
     * and returns true. For example, slot 3 (gamingBalance) sets 0x8, and that bit reaches the
     * label through the 0xc08 mask.
     */
    private boolean onChangeViewModelShowPoints(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanTransfer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanTransfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanWithdraw(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamingBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelGamingBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNews(androidx.lifecycle.LiveData<java.util.List<com.daltelor.muchbetter.api.config.model.News>> ViewModelNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGamingBalance(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowGamingBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTransactions(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasTransactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that lands during the rest of
        // the pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowPointsGetValue = null;
        java.lang.Boolean viewModelCanTransferGetValue = null;
        java.lang.Boolean viewModelCanWithdrawGetValue = null;
        java.lang.String viewModelGamingBalanceGetValue = null;
        java.lang.String viewModelGamingBalanceAndroidStringsWalletGamingBalanceGamingBalance = null;
        boolean viewModelCanTopUp = false;
        java.util.List<com.daltelor.muchbetter.api.config.model.News> viewModelNewsGetValue = null;
        boolean viewModelNewsGetValueIsEmpty = false;
        boolean viewModelNewsGetValueIsEmptyNot = false;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        boolean viewModelIsBusyGetValueUnbox = false;
        java.lang.Boolean viewModelShowGamingBalanceGetValue = null;
        boolean viewModelShowGamingBalanceGetValueUnbox = false;
        java.lang.String viewModelBalanceGetValue = null;
        boolean viewModelFabEnabledNot = false;
        boolean viewModelFabEnabled = false;
        java.lang.Boolean viewModelHasTransactionsGetValue = null;
        boolean viewModelHasTransactionsGetValueNot = false;
        boolean viewModelShowPointsGetValueUnbox = false;
        boolean viewModelCanTransferGetValueUnbox = false;
        boolean viewModelCanWithdrawGetValueUnbox = false;
        boolean viewModelShowIdVerifyCard = false;
        boolean viewModelNewsNotEmptyViewModelShowIdVerifyCard = false;
        boolean viewModelHasTransactionsNotViewModelCanTopUp = false;
        boolean viewModelCanTopUpViewModelCanWithdraw = false;
        boolean viewModelCanTopUpViewModelCanWithdrawViewModelCanTransfer = false;
        boolean viewModelFabEnabledNotViewModelCanTopUpViewModelCanWithdrawViewModelCanTransfer = false;
        androidx.lifecycle.LiveData<java.util.List<com.daltelor.muchbetter.api.config.model.News>> viewModelNews = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPoints = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanWithdraw = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanTransfer = null;
        // The view model is read into a local once, so a concurrent setViewModel cannot swap it
        // partway through the pass.
        com.daltelor.muchbetter.domain.wallet.WalletViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGamingBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowGamingBalance = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalance = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasTransactions = null;

        // 0xdff covers flags 0 to 8, 10 and 11: any LiveData change, a new view model, or a full
        // invalidate. The navigator bit 0x200 is outside this mask.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each block tests its own bit plus 0x400 and 0x800. With a null view model the
            // LiveData stays null, and registering null drops the old observer. safeUnbox then
            // turns the null value into false.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showPoints
                    viewModelShowPoints = viewModel.getShowPoints();
                }
                // The slot number passed here must match the case in onFieldChange, or a change
                // would set the wrong dirty bit.
                updateLiveDataRegistration(0, viewModelShowPoints);


                if (viewModelShowPoints != null) {
                    // read viewModel.showPoints.getValue()
                    viewModelShowPointsGetValue = viewModelShowPoints.getValue();
                }
                    // read ViewModel.showPoints.getValue().booleanValue()
                    viewModelShowPointsGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPointsGetValue);
            }
            // Slot 1 holds canTransfer. A null value or null LiveData leaves the unboxed result
            // false, so the transfer row and button are turned off.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canTransfer
                    viewModelCanTransfer = viewModel.getCanTransfer();
                }
                updateLiveDataRegistration(1, viewModelCanTransfer);


                if (viewModelCanTransfer != null) {
                    // read viewModel.canTransfer.getValue()
                    viewModelCanTransferGetValue = viewModelCanTransfer.getValue();
                }
                    // read ViewModel.canTransfer.getValue().booleanValue()
                    viewModelCanTransferGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanTransferGetValue);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canWithdraw
                    viewModelCanWithdraw = viewModel.getCanWithdraw();
                }
                updateLiveDataRegistration(2, viewModelCanWithdraw);


                if (viewModelCanWithdraw != null) {
                    // read viewModel.canWithdraw.getValue()
                    viewModelCanWithdrawGetValue = viewModelCanWithdraw.getValue();
                }
                    // read ViewModel.canWithdraw.getValue().booleanValue()
                    viewModelCanWithdrawGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanWithdrawGetValue);
            }
            // The gaming balance string is fed into a format string resource, even when it is
            // null, and the result becomes the label text at the 0xc08 step.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gamingBalance
                    viewModelGamingBalance = viewModel.getGamingBalance();
                }
                updateLiveDataRegistration(3, viewModelGamingBalance);


                if (viewModelGamingBalance != null) {
                    // read viewModel.gamingBalance.getValue()
                    viewModelGamingBalanceGetValue = viewModelGamingBalance.getValue();
                }


                // read @android:string/wallet_gaming_balance(gamingBalance)
                viewModelGamingBalanceAndroidStringsWalletGamingBalanceGamingBalance = availableForGamingLabel.getResources().getString(R.string.wallet_gaming_balance, viewModelGamingBalanceGetValue);
            }
            // canTopUp is a plain boolean rather than LiveData, so it is never registered and is
            // only reread on a new view model or a full invalidate (0xc00).
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canTopUp
                    viewModelCanTopUp = viewModel.getCanTopUp();
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (viewModelCanTopUp) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // A null news list leaves isEmpty false, so it counts as not empty. This sets 0x8000,
            // and the recycler view is driven as if news were present.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.news
                    viewModelNews = viewModel.getNews();
                }
                updateLiveDataRegistration(4, viewModelNews);


                if (viewModelNews != null) {
                    // read viewModel.news.getValue()
                    viewModelNewsGetValue = viewModelNews.getValue();
                }


                if (viewModelNewsGetValue != null) {
                    // read viewModel.news.getValue().isEmpty()
                    viewModelNewsGetValueIsEmpty = viewModelNewsGetValue.isEmpty();
                }


                // read !viewModel.news.getValue().isEmpty()
                viewModelNewsGetValueIsEmptyNot = !viewModelNewsGetValueIsEmpty;
                // These branch bits exist only in the local copy. 0x4000, meaning the list is
                // empty, makes the second stage read showIdVerifyCard, which is not needed
                // otherwise.
                if (viewModelNewsGetValueIsEmptyNot) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                updateLiveDataRegistration(5, viewModelIsBusy);


                // A null isBusy value unboxes to false, which is what reaches the progress bar.
                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                viewModelIsBusyGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
            }
            // Slot 6 feeds the gaming balance container, which uses invisibleUnless rather than
            // goneUnless.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showGamingBalance
                    viewModelShowGamingBalance = viewModel.getShowGamingBalance();
                }
                updateLiveDataRegistration(6, viewModelShowGamingBalance);


                if (viewModelShowGamingBalance != null) {
                    // read viewModel.showGamingBalance.getValue()
                    viewModelShowGamingBalanceGetValue = viewModelShowGamingBalance.getValue();
                }
                    // read ViewModel.showGamingBalance.getValue().booleanValue()
                    viewModelShowGamingBalanceGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGamingBalanceGetValue);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                }
                updateLiveDataRegistration(7, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = viewModelBalance.getValue();
                }
            }
            // fabEnabled is reread when canTransfer or canWithdraw changes (0xc06) because the
            // combined value at 585 depends on all three. A false fabEnabled sets 0x20000, which
            // opens the chain of fallbacks below.
            if ((dirtyFlags & 0xc06L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fabEnabled
                    viewModelFabEnabled = viewModel.getFabEnabled();
                }
                // read !viewModel.fabEnabled
                viewModelFabEnabledNot = !viewModelFabEnabled;
                if (viewModelFabEnabledNot) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // A null hasTransactions value unboxes to false, so its negation is true and sets
            // 0x80000.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasTransactions
                    viewModelHasTransactions = viewModel.getHasTransactions();
                }
                updateLiveDataRegistration(8, viewModelHasTransactions);


                if (viewModelHasTransactions != null) {
                    // read viewModel.hasTransactions.getValue()
                    viewModelHasTransactionsGetValue = viewModelHasTransactions.getValue();
                }
                    // read !viewModel.hasTransactions.getValue()
                    viewModelHasTransactionsGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTransactionsGetValue);
                // Bit 0x80000 (no transactions) is the branch on which the 535 step needs
                // canTopUp.
                if (viewModelHasTransactionsGetValueNot) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0xa4000 joins 0x80000, 0x20000 and 0x4000. This second stage reads values that only some
        // branches need: canTopUp when fab is off, and showIdVerifyCard when news is empty.
        if ((dirtyFlags & 0xa4000L) != 0) {

            if ((dirtyFlags & 0xa0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canTopUp
                    viewModelCanTopUp = viewModel.getCanTopUp();
                }
                // Branch bits for canTopUp are set here as well, because 0x20000 only becomes set
                // during the fabEnabled step, after the earlier canTopUp block.
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (viewModelCanTopUp) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }

            // showIdVerifyCard is read only when the news list is empty, because a non-empty list
            // already makes the recycler visible.
            if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showIdVerifyCard
                    viewModelShowIdVerifyCard = viewModel.getShowIdVerifyCard();
                }
            }
        }
        // Example: news of [] with showIdVerifyCard true gives true. Any non-empty news gives true
        // without looking at showIdVerifyCard.
        if ((dirtyFlags & 0xc10L) != 0) {

                // read !viewModel.news.getValue().isEmpty() ? true : viewModel.showIdVerifyCard
                viewModelNewsNotEmptyViewModelShowIdVerifyCard = viewModelNewsGetValueIsEmptyNot ? true : viewModelShowIdVerifyCard;
        }
        // Example: hasTransactions false and canTopUp true gives true, so mboundView7 is shown.
        // Any case where transactions are present gives false.
        if ((dirtyFlags & 0xd00L) != 0) {

                // read !viewModel.hasTransactions.getValue() ? viewModel.canTopUp : false
                viewModelHasTransactionsNotViewModelCanTopUp = viewModelHasTransactionsGetValueNot ? viewModelCanTopUp : false;
        }
        // Bit 0x100000 means canTopUp is false, so canWithdraw decides the next fallback.
        // Registering slot 2 here keeps it observed even when 0xc04 was not dirty.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canWithdraw
                    viewModelCanWithdraw = viewModel.getCanWithdraw();
                }
                updateLiveDataRegistration(2, viewModelCanWithdraw);


                if (viewModelCanWithdraw != null) {
                    // read viewModel.canWithdraw.getValue()
                    viewModelCanWithdrawGetValue = viewModelCanWithdraw.getValue();
                }
                    // read ViewModel.canWithdraw.getValue().booleanValue()
                    viewModelCanWithdrawGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanWithdrawGetValue);
        }
        // Example: canTopUp true gives true and sets 0x2000, so canTransfer is never read.
        // canTopUp false and canWithdraw false gives false and sets 0x1000.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read viewModel.canTopUp ? true : viewModel.canWithdraw
                viewModelCanTopUpViewModelCanWithdraw = viewModelCanTopUp ? true : viewModelCanWithdrawGetValueUnbox;
                if (viewModelCanTopUpViewModelCanWithdraw) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
        }
        // Bit 0x1000 is the only path that reaches canTransfer as the last fallback, and slot 1 is
        // registered again for it.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canTransfer
                    viewModelCanTransfer = viewModel.getCanTransfer();
                }
                updateLiveDataRegistration(1, viewModelCanTransfer);


                if (viewModelCanTransfer != null) {
                    // read viewModel.canTransfer.getValue()
                    viewModelCanTransferGetValue = viewModelCanTransfer.getValue();
                }
                    // read ViewModel.canTransfer.getValue().booleanValue()
                    viewModelCanTransferGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanTransferGetValue);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // read viewModel.canTopUp ? true : viewModel.canWithdraw ? true : viewModel.canTransfer
                viewModelCanTopUpViewModelCanWithdrawViewModelCanTransfer = viewModelCanTopUpViewModelCanWithdraw ? true : viewModelCanTransferGetValueUnbox;
        }
        // Example: fabEnabled false, canTopUp false, canWithdraw false and canTransfer true gives
        // true, which shows mboundView8. When fabEnabled is true the result is false whatever the
        // other values are.
        if ((dirtyFlags & 0xc06L) != 0) {

                // read !viewModel.fabEnabled ? (any wallet action available) : false
                viewModelFabEnabledNotViewModelCanTopUpViewModelCanWithdrawViewModelCanTransfer = viewModelFabEnabledNot ? viewModelCanTopUpViewModelCanWithdrawViewModelCanTransfer : false;
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

            // The actions button follows fabEnabled, and the top-up row and button both follow
            // canTopUp, rewritten only on 0xc00.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.actions, viewModelFabEnabled);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView9, viewModelCanTopUp);
            this.topUp.setEnabled(viewModelCanTopUp);
                }
        // The listeners are attached only on a full invalidate. They are final and read the
        // navigator when tapped, so a navigator change never needs them attached again.
        if ((dirtyFlags & 0x800L) != 0) {

            this.actions.setOnClickListener(mCallback15);
            this.gamingBalanceInfoButton.setOnClickListener(mCallback11);
            this.notificationsIcon.setOnClickListener(mCallback10);
            this.pointsIcon.setOnClickListener(mCallback9);
            this.topUp.setOnClickListener(mCallback12);
            this.transfer.setOnClickListener(mCallback14);
            this.withdraw.setOnClickListener(mCallback13);
                }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The label gets the formatted gaming balance string built at the 0xc08 step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableForGamingLabel, viewModelGamingBalanceAndroidStringsWalletGamingBalanceGamingBalance);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, viewModelBalanceGetValue);
                }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The withdraw row's visibility and the withdraw button's enabled state both take the
            // same unboxed canWithdraw value.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView11, viewModelCanWithdrawGetValueUnbox);
            this.withdraw.setEnabled(viewModelCanWithdrawGetValueUnbox);
                }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView13, viewModelCanTransferGetValueUnbox);
            this.transfer.setEnabled(viewModelCanTransferGetValueUnbox);
                }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView16, viewModelIsBusyGetValueUnbox);
                }
        if ((dirtyFlags & 0xc40L) != 0) {

            // This uses a different helper from the other visibility bindings.
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.mboundView4, viewModelShowGamingBalanceGetValueUnbox);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Uses the combined no-transactions-and-canTopUp value from 535.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView7, viewModelHasTransactionsNotViewModelCanTopUp);
        }
        if ((dirtyFlags & 0xc06L) != 0) {

            // Uses the combined value from 585, which is false unless fabEnabled is false and at
            // least one wallet action is allowed.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView8, viewModelFabEnabledNotViewModelCanTopUpViewModelCanWithdrawViewModelCanTransfer);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.pointsIcon, viewModelShowPointsGetValueUnbox);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.recyclerview, viewModelNewsNotEmptyViewModelShowIdVerifyCard);
        }
    }
    /**
     * sourceId is the id given to the listener in the constructor. The navigator is copied to a
     * local, so a concurrent setNavigator cannot make it null between the check and the call. With
     * no navigator set, the tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.daltelor.muchbetter.domain.wallet.WalletNavigator navigator = mNavigator;

        switch(sourceId) {
            case 6: {
                if (navigator != null) {
                    navigator.goToPayments();
                }
                break;
            }
            case 1: {
                if (navigator != null) {
                    navigator.goToPoints();
                }
                break;
            }
            case 2: {
                if (navigator != null) {
                    navigator.goToNotifications();
                }
                break;
            }
            // The early return and the break lead to the same outcome, since nothing follows the
            // switch.
            case 7: {
                if (navigator == null) {
                    return;
                }

                navigator.openActions();
                break;
            }
            case 3: {
                if (navigator != null) {
                    navigator.goToGamingBalanceInfo();
                }
                break;
            }
            case 5: {
                if (navigator != null) {
                    navigator.goToWithdraw();
                }
                break;
            }
            case 4: {
                if (navigator != null) {
                    navigator.goToTopUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPoints
        flag 1 (0x2L): viewModel.canTransfer
        flag 2 (0x4L): viewModel.canWithdraw
        flag 3 (0x8L): viewModel.gamingBalance
        flag 4 (0x10L): viewModel.news
        flag 5 (0x20L): viewModel.isBusy
        flag 6 (0x40L): viewModel.showGamingBalance
        flag 7 (0x80L): viewModel.balance
        flag 8 (0x100L): viewModel.hasTransactions
        flag 9 (0x200L): navigator
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.canTopUp ? true : viewModel.canWithdraw is false
        flag 13 (0x2000L): viewModel.canTopUp ? true : viewModel.canWithdraw is true
        flag 14 (0x4000L): !viewModel.news.getValue().isEmpty() is false
        flag 15 (0x8000L): !viewModel.news.getValue().isEmpty() is true
        flag 16 (0x10000L): !viewModel.fabEnabled is false
        flag 17 (0x20000L): !viewModel.fabEnabled is true
        flag 18 (0x40000L): !viewModel.hasTransactions is false
        flag 19 (0x80000L): !viewModel.hasTransactions is true
        flag 20 (0x100000L): viewModel.canTopUp is false
        flag 21 (0x200000L): viewModel.canTopUp is true
    flag mapping end*/
}
