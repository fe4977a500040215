/*
 * Gives typed access to four views of one layout resource: a ConstraintLayout, an ImageView, a
 * NestedScrollView and a ReSkinGenericTextView. Static factories either inflate that layout or
 * attach to a view already built from it. Each factory ends in a ViewDataBinding call with this
 * layout's ID, and the component-free overloads fill in DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

@SuppressWarnings("unused")
public abstract class LayoutRpErrorBannerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clErrorAlert;

    @NonNull
    public final ImageView ivErrorAlert;

    @NonNull
    public final NestedScrollView nsvErrorLabel;

    @NonNull
    public final ReSkinGenericTextView txtErrorLabel;

    /**
     * A concrete subclass calls this constructor after it finds the views. The local field count
     * tells ViewDataBinding how many observed fields to track.
     */
    protected LayoutRpErrorBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clErrorAlert, ImageView ivErrorAlert, NestedScrollView nsvErrorLabel,
        ReSkinGenericTextView txtErrorLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clErrorAlert = clErrorAlert;
        this.ivErrorAlert = ivErrorAlert;
        this.nsvErrorLabel = nsvErrorLabel;
        this.txtErrorLabel = txtErrorLabel;
    }

    @NonNull
    public static LayoutRpErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, and the view is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false leaves the inflated view without a parent, so no parent layout
        // parameters apply.
        return ViewDataBinding.<LayoutRpErrorBannerBinding>inflateInternal(inflater, R.layout.layout_rp_error_banner, null, false, component);
    }

    @NonNull
    public static LayoutRpErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same layout with an optional parent; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRpErrorBannerBinding>inflateInternal(inflater, R.layout.layout_rp_error_banner, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRpErrorBannerBinding bind(@NonNull View view) {
        // Delegates to the component overload using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpErrorBannerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects a view inflated from this layout. The cast fails if the library returns a
        // different binding class for the view.
        return (LayoutRpErrorBannerBinding)bind(component, view, R.layout.layout_rp_error_banner);
    }
}
