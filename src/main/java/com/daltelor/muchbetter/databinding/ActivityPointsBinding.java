package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.points.PointsViewModel;

/**
 * Base binding for R.layout.activity_points. It exposes the container, tab strip and toolbar views
 * and a PointsViewModel variable; ActivityPointsBindingImpl does the wiring.
 */
public abstract class ActivityPointsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Set through setViewModel, which also marks the binding dirty and requests a rebind. Writing
     * this field directly skips both, so the views would not refresh.
     */
    @Bindable
    protected PointsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The three views are
     * taken from the subclass's bindings array.
     */
    protected ActivityPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, TabLayout tabs, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PointsViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public PointsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates, binds and attaches the layout to a view hierarchy.
     *
     * @param inflater An inflater used to inflate this layout.
     * @param root The root view to attach the layout to.
     * @param attachToRoot True if the inflated layout should be attached to {@code root}.
     * @param bindingBundle The binding component to use with this binding.
     * @return The bound ActivityPointsBinding.
     */
    @NonNull
    @Deprecated
    public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingBundle) {
        return ViewDataBinding.<ActivityPointsBinding>inflateInternal(inflater,
            R.layout.activity_points, root, attachToRoot, bindingBundle);
    }

    /**
     * Inflates, binds and attaches the layout to a view hierarchy.
     *
     * @param inflater An inflater used to inflate this layout.
     * @param root The root view to attach the layout to.
     * @param attachToRoot True if the inflated layout should be attached to {@code root}.
     * @return The bound ActivityPointsBinding.
     */
    @NonNull
    public static ActivityPointsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The non-deprecated overloads pass the default component from DataBindingUtil. Only the
        // deprecated ones let the caller supply another.
        return ActivityPointsBinding.inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout without attaching it to a parent.
     *
     * @param inflater An inflater used to inflate this layout.
     * @param bindingBundle The binding component to use with this binding.
     * @return The bound ActivityPointsBinding.
     */
    @NonNull
    @Deprecated
    public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingBundle) {
        return ViewDataBinding.<ActivityPointsBinding>inflateInternal(inflater,
            R.layout.activity_points, null, false, bindingBundle);
    }

    /**
     * Inflates and binds the layout without attaching it to a parent.
     *
     * @param inflater An inflater used to inflate this layout.
     * @return The bound ActivityPointsBinding.
     */
    @NonNull
    public static ActivityPointsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is used here, so the layout is inflated with root null and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an existing view to a ActivityPointsBinding.
     *
     * @param view The existing view.
     * @param bindingBundle The binding component to use with this binding.
     * @return The bound ActivityPointsBinding.
     */
    @Deprecated
    public static ActivityPointsBinding bind(@NonNull View view, @Nullable Object bindingBundle) {
        return (ActivityPointsBinding)bind(bindingBundle, view, R.layout.activity_points);
    }

    /**
     * Bind an existing view to a ActivityPointsBinding.
     *
     * @param view The existing view.
     * @return The bound ActivityPointsBinding.
     */
    public static ActivityPointsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
