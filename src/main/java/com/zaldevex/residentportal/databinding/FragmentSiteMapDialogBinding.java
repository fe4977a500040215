/*
 * Declares the binding type for the fragment_site_map_dialog layout: public final fields hold its
 * views, and static factories inflate that layout or bind an existing view of it. Every inflate
 * overload leads to ViewDataBinding.inflateInternal with the layout id, and the bind overloads
 * lead to ViewDataBinding.bind with the same id. The constructor only stores the views it is given
 * and leaves binding behavior to a subclass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.zoomAndScrollLayout.ZoomLayout;

public abstract class FragmentSiteMapDialogBinding extends ViewDataBinding {

    @NonNull
    public final BaseButtonView btnCloseMap;

    @NonNull
    public final ConstraintLayout clInner;

    @NonNull
    public final ConstraintLayout clRootLayout;

    @NonNull
    public final Guideline gdlHorizontalOuterBottom;

    @NonNull
    public final Guideline gdlHorizontalOuterTop;

    @NonNull
    public final Guideline gdlVerticalInnerLeft;

    @NonNull
    public final Guideline gdlVerticalInnerRight;

    @NonNull
    public final Guideline gdlVerticalOuterLeft;

    @NonNull
    public final Guideline gdlVerticalOuterRight;

    /**
     * The error banner is held as a plain View, not as a binding of its own.
     */
    @NonNull
    public final View incErrorBanner;

    @NonNull
    public final RelativeLayout llLayout;

    @NonNull
    public final CustomMaxHeightRecyclerView rvAvailableSiteMapItem;

    @NonNull
    public final AppCompatTextView txtManagedPropertyOrLeaseTitle;

    @NonNull
    public final AppCompatTextView txtSelectedItem;

    @NonNull
    public final View view;

    @NonNull
    public final ZoomLayout zoomAndScrollableLayout;

    /**
     * Only subclasses call this. Each view argument is stored unchanged in its final field, and
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected FragmentSiteMapDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseButtonView btnCloseMap, ConstraintLayout clInner, ConstraintLayout clRootLayout,
        Guideline gdlHorizontalOuterBottom, Guideline gdlHorizontalOuterTop,
        Guideline gdlVerticalInnerLeft, Guideline gdlVerticalInnerRight,
        Guideline gdlVerticalOuterLeft, Guideline gdlVerticalOuterRight, View incErrorBanner,
        RelativeLayout llLayout, CustomMaxHeightRecyclerView rvAvailableSiteMapItem,
        AppCompatTextView txtManagedPropertyOrLeaseTitle, AppCompatTextView txtSelectedItem,
        View view, ZoomLayout zoomAndScrollableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseMap = btnCloseMap;
        this.clInner = clInner;
        this.clRootLayout = clRootLayout;
        this.gdlHorizontalOuterBottom = gdlHorizontalOuterBottom;
        this.gdlHorizontalOuterTop = gdlHorizontalOuterTop;
        this.gdlVerticalInnerLeft = gdlVerticalInnerLeft;
        this.gdlVerticalInnerRight = gdlVerticalInnerRight;
        this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
        this.gdlVerticalOuterRight = gdlVerticalOuterRight;
        this.incErrorBanner = incErrorBanner;
        this.llLayout = llLayout;
        this.rvAvailableSiteMapItem = rvAvailableSiteMapItem;
        this.txtManagedPropertyOrLeaseTitle = txtManagedPropertyOrLeaseTitle;
        this.txtSelectedItem = txtSelectedItem;
        this.view = view;
        this.zoomAndScrollableLayout = zoomAndScrollableLayout;
    }

    /**
     * Uses the default DataBindingComponent. As with LayoutInflater, attachToRoot controls whether
     * the new root view is added to root.
     */
    @NonNull
    public static FragmentSiteMapDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates fragment_site_map_dialog with the given parent and attach choice
     * and returns the binding created for that layout.
     */
    @NonNull
    @Deprecated
    public static FragmentSiteMapDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteMapDialogBinding>inflateInternal(inflater, R.layout.fragment_site_map_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static FragmentSiteMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSiteMapDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, which is what the single-argument
        // overload relies on.
        return ViewDataBinding.<FragmentSiteMapDialogBinding>inflateInternal(inflater, R.layout.fragment_site_map_dialog, null, false, component);
    }

    /**
     * For a view already inflated from fragment_site_map_dialog; binds it using the default
     * component.
     */
    public static FragmentSiteMapDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSiteMapDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that ViewDataBinding.bind can find or create the binding for
        // this layout; the result is cast to this type.
        return (FragmentSiteMapDialogBinding)bind(component, view, R.layout.fragment_site_map_dialog);
    }
}
