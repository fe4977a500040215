/*
 * Holds references to the five views of a row made of a title, a detail, a type label and a right
 * arrow inside a ConstraintLayout. It also offers static factories that either inflate that layout
 * or attach to an already inflated view. Every factory ends in the library's inflateInternal or
 * bind, keyed by R.layout.layout_text_with_anim_circular_icon. The overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

/**
 * Declares no bindable variables, so a subclass only has to wire views.
 */
public abstract class LayoutTextWithAnimCircularIconBinding extends androidx.databinding.ViewDataBinding {

    // views ------------
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTextWithAnimIconRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgRightArrow;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtDetail;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtTitle;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtType;

    // view component --------------------------------------------------------------------

    protected LayoutTextWithAnimCircularIconBinding(
            Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clTextWithAnimIconRoot
            , androidx.appcompat.widget.AppCompatImageView imgRightArrow
            , com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtDetail
            , com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtTitle
            , com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtType
    ) {
        // _localFieldCount tells the base class how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTextWithAnimIconRoot = clTextWithAnimIconRoot;
        this.imgRightArrow = imgRightArrow;
        this.txtDetail = txtDetail;
        this.txtTitle = txtTitle;
        this.txtType = txtType;
    }

    // inflate ---------------------------------------------------------------------------

    @NonNull
    public static LayoutTextWithAnimCircularIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component, which may be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextWithAnimCircularIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root is used
        // only for layout parameters.
        return androidx.databinding.ViewDataBinding.<LayoutTextWithAnimCircularIconBinding>inflateInternal(inflater, R.layout.layout_text_with_anim_circular_icon, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTextWithAnimCircularIconBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextWithAnimCircularIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned view is detached, and layout
        // attributes on its XML root that need a parent are not applied.
        return androidx.databinding.ViewDataBinding.<LayoutTextWithAnimCircularIconBinding>inflateInternal(inflater, R.layout.layout_text_with_anim_circular_icon, null, false, component);
    }

    @NonNull
    public static LayoutTextWithAnimCircularIconBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTextWithAnimCircularIconBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (LayoutTextWithAnimCircularIconBinding)bind(component, view, R.layout.layout_text_with_anim_circular_icon);
    }
}
