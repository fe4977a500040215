/*
 * Holds a DottedTextView and two TextViewBlackPrimary views for one layout resource, and offers
 * static inflate and bind entry points for that layout. A concrete subclass supplies the views
 * through the protected constructor. Each factory passes this layout's ID to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.DottedTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

@SuppressWarnings("unused")
public abstract class LayoutRpDotsInBetweenTextsBinding extends ViewDataBinding {

    @NonNull
    public final DottedTextView tvCenter;

    @NonNull
    public final TextViewBlackPrimary tvPrefix;

    @NonNull
    public final TextViewBlackPrimary tvSuffix;

    /**
     * Each field is final and set only here. This constructor does no null check, despite the
     * NonNull annotations on the fields.
     */
    protected LayoutRpDotsInBetweenTextsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DottedTextView tvCenter, TextViewBlackPrimary tvPrefix,
        TextViewBlackPrimary tvSuffix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCenter = tvCenter;
        this.tvPrefix = tvPrefix;
        this.tvSuffix = tvSuffix;
    }

    @NonNull
    public static LayoutRpDotsInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned binding's root view has
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpDotsInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The deprecated component overload. The other inflate overloads reach the same library
        // call.
        return ViewDataBinding.<LayoutRpDotsInBetweenTextsBinding>inflateInternal(inflater, R.layout.layout_rp_dots_in_between_texts, null, false, component);
    }

    @NonNull
    public static LayoutRpDotsInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpDotsInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // of the inflated view.
        return ViewDataBinding.<LayoutRpDotsInBetweenTextsBinding>inflateInternal(inflater, R.layout.layout_rp_dots_in_between_texts, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRpDotsInBetweenTextsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpDotsInBetweenTextsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds to a view that was already inflated from this layout. The cast holds only if the
        // library returns a binding for this layout ID.
        return (LayoutRpDotsInBetweenTextsBinding)bind(component, view, R.layout.layout_rp_dots_in_between_texts);
    }
}
