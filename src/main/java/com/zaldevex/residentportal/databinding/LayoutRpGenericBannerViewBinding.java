/*
 * Exposes a ConstraintLayout, a MaterialCardView, an ImageView and a ReSkinGenericTextView from
 * one layout resource as final fields. Instances are made by the static factories, which either
 * inflate the layout or attach to a view already built from it. Each factory passes this layout's
 * ID to ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

@SuppressWarnings("unused")
public abstract class LayoutRpGenericBannerViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clGenericBanner;

    @NonNull
    public final MaterialCardView cvGenericBanner;

    @NonNull
    public final ImageView ivGenericBanner;

    @NonNull
    public final ReSkinGenericTextView txtDescription;

    /**
     * The four views arrive already cast by a concrete subclass. The local field count lets
     * ViewDataBinding size its set of observed fields.
     */
    protected LayoutRpGenericBannerViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clGenericBanner, MaterialCardView cvGenericBanner,
        ImageView ivGenericBanner, ReSkinGenericTextView txtDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGenericBanner = clGenericBanner;
        this.cvGenericBanner = cvGenericBanner;
        this.ivGenericBanner = ivGenericBanner;
        this.txtDescription = txtDescription;
    }

    @NonNull
    public static LayoutRpGenericBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpGenericBannerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view has no parent and no
        // parent layout parameters.
        return ViewDataBinding.<LayoutRpGenericBannerViewBinding>inflateInternal(inflater, R.layout.layout_rp_generic_banner_view, null, false, component);
    }

    @NonNull
    public static LayoutRpGenericBannerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether to attach; the default component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpGenericBannerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutRpGenericBannerViewBinding>inflateInternal(inflater, R.layout.layout_rp_generic_banner_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRpGenericBannerViewBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpGenericBannerViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold, since the library picks
        // the binding by layout ID.
        return (LayoutRpGenericBannerViewBinding)bind(component, view, R.layout.layout_rp_generic_banner_view);
    }
}
