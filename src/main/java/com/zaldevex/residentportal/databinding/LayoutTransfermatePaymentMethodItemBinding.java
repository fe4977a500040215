/*
 * Declares final, non-null references to the views of one TransferMate payment-method item, plus
 * the static factories that inflate or bind that item layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the item layout's resource id. The concrete
 * subclass's constructor supplies each field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zaldevex.residentportal.common.components.ReSkinTextWithImage;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * The payment box binding holds one instance of this type as its layoutPaymentMethod.
 */
public abstract class LayoutTransfermatePaymentMethodItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView appCompatImageViewCard;
    @NonNull
    public final LinearLayout llCardDetailContainer;
    @NonNull
    public final MaterialRadioButton radioPaymentMethod;
    @NonNull
    public final ReSkinGenericTextView tvConvertedAmount;
    @NonNull
    public final ReSkinGenericTextView tvReSkinCardName;
    @NonNull
    public final ReSkinTextWithImage txtViewPaymentMethodError;
    protected LayoutTransfermatePaymentMethodItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView appCompatImageViewCard,
        LinearLayout llCardDetailContainer, MaterialRadioButton radioPaymentMethod,
        ReSkinGenericTextView tvConvertedAmount, ReSkinGenericTextView tvReSkinCardName,
        ReSkinTextWithImage txtViewPaymentMethodError) {
        // The local field count goes to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageViewCard = appCompatImageViewCard;
        this.llCardDetailContainer = llCardDetailContainer;
        this.radioPaymentMethod = radioPaymentMethod;
        this.tvConvertedAmount = tvConvertedAmount;
        this.tvReSkinCardName = tvReSkinCardName;
        this.txtViewPaymentMethodError = txtViewPaymentMethodError;
    }

    @NonNull
    public static LayoutTransfermatePaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutTransfermatePaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout under root; it is added to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutTransfermatePaymentMethodItemBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.layout_transfermate_payment_method_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTransfermatePaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutTransfermatePaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<LayoutTransfermatePaymentMethodItemBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.layout_transfermate_payment_method_item, null, false, component);
    }
    @NonNull
    public static LayoutTransfermatePaymentMethodItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static LayoutTransfermatePaymentMethodItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The given view must be the root of the item layout, because that layout id decides which
        // binding is built.
        return (LayoutTransfermatePaymentMethodItemBinding)bind(component, view, com.zaldevex.residentportal.R.layout.layout_transfermate_payment_method_item);
    }
}
