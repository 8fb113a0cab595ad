/*
 * Declares the binding for the pending-transactions layout. It holds references to six views from
 * that layout and a nullable PendingTransactionsViewModel. The static bind and inflate overloads
 * all produce this type from R.layout.activity_pending_transactions, and the overloads without a
 * component argument use DataBindingUtil's default component. A concrete subclass supplies
 * setModel, so callers get that subclass from bind or inflate and set the model on it.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel;
import com.daltelor.muchbetter.view.Overlay;

public abstract class ActivityPendingTransactionsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final MaterialCardView header;

    @NonNull
    public final TabLayout indicator;

    @NonNull
    public final Overlay overlay;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only a subclass's setModel writes this field, so getModel returns null until a model has
     * been set.
     */
    @Bindable
    protected PendingTransactionsViewModel mModel;

    /**
     * _localFieldCount is passed straight to the superclass, and each view argument is stored once
     * in a final field.
     */
    protected ActivityPendingTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttons, MaterialCardView header, TabLayout indicator, Overlay overlay, Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.header = header;
        this.indicator = indicator;
        this.overlay = overlay;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Nullable
    public PendingTransactionsViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable PendingTransactionsViewModel model);

    public static ActivityPendingTransactionsBinding bind(@NonNull View view) {
        // This resolves to the deprecated overload with the default component. The view must come
        // from the pending-transactions layout for the cast there to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPendingTransactionsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The generic bind result is cast to this type, which holds only if the layout binding for
        // that resource is a subclass of this class.
        return (ActivityPendingTransactionsBinding)bind(bindingComponent, view, R.layout.activity_pending_transactions);
    }

    @NonNull
    public static ActivityPendingTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPendingTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form skips a parent and lets the deprecated overload below inflate with
        // a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPendingTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPendingTransactionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pending_transactions, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPendingTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null root and false means the inflated view is not attached, so the caller
        // must add getRoot() to a parent itself.
        return (ActivityPendingTransactionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pending_transactions, null, false, bindingComponent);
    }
}
