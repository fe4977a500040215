/*
 * Declares final, non-null references to the views of the TransferMate payment box layout, plus
 * static factories that inflate or bind that layout. Every factory uses the same layout resource.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one. Instances come from ViewDataBinding.inflateInternal or
 * bind, which pick the concrete subclass for this layout, and that subclass's constructor supplies
 * every field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Every field is final and set once in the protected constructor. layoutPaymentMethod is a nested
 * binding for an included layout, not a single view.
 */
public abstract class LayoutTransfermatePaymentBoxComponentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView apImageViewExpandCollapse;
    @NonNull
    public final MaterialCardView cardViewMakeOneTapPaymentMethodBox;
    @NonNull
    public final LayoutTransfermatePaymentMethodItemBinding layoutPaymentMethod;
    @NonNull
    public final ReSkinGenericTextView reSkinAddNew;
    @NonNull
    public final ReSkinGenericTextView reSkinNoPaymentMethodAvailable;
    @NonNull
    public final ReSkinGenericTextView reSkinPaymentBoxHeader;
    @NonNull
    public final CustomMaxHeightRecyclerView rvPaymentMethod;
    protected LayoutTransfermatePaymentBoxComponentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView apImageViewExpandCollapse,
        MaterialCardView cardViewMakeOneTapPaymentMethodBox,
        LayoutTransfermatePaymentMethodItemBinding layoutPaymentMethod,
        ReSkinGenericTextView reSkinAddNew, ReSkinGenericTextView reSkinNoPaymentMethodAvailable,
        ReSkinGenericTextView reSkinPaymentBoxHeader,
        CustomMaxHeightRecyclerView rvPaymentMethod) {
        // _localFieldCount is passed on to ViewDataBinding, which sizes its observer slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.apImageViewExpandCollapse = apImageViewExpandCollapse;
        this.cardViewMakeOneTapPaymentMethodBox = cardViewMakeOneTapPaymentMethodBox;
        this.layoutPaymentMethod = layoutPaymentMethod;
        this.reSkinAddNew = reSkinAddNew;
        this.reSkinNoPaymentMethodAvailable = reSkinNoPaymentMethodAvailable;
        this.reSkinPaymentBoxHeader = reSkinPaymentBoxHeader;
        this.rvPaymentMethod = rvPaymentMethod;
    }

    @NonNull
    public static LayoutTransfermatePaymentBoxComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutTransfermatePaymentBoxComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the box layout under root; as with LayoutInflater, attachToRoot false returns
        // the layout without adding it to root.
        return ViewDataBinding.<LayoutTransfermatePaymentBoxComponentBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.layout_transfermate_payment_box_component, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTransfermatePaymentBoxComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutTransfermatePaymentBoxComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, no parent layout parameters are applied to the
        // new view.
        return ViewDataBinding.<LayoutTransfermatePaymentBoxComponentBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.layout_transfermate_payment_box_component, null, false, component);
    }
    @NonNull
    public static LayoutTransfermatePaymentBoxComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static LayoutTransfermatePaymentBoxComponentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout, because the layout id decides which binding
        // class is built for it.
        return (LayoutTransfermatePaymentBoxComponentBinding)bind(component, view, com.zaldevex.residentportal.R.layout.layout_transfermate_payment_box_component);
    }
}
