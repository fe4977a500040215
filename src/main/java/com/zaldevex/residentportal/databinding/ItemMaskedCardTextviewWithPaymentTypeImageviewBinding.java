/*
 * Holds typed references to the three views of the masked card row: a root container, a
 * payment-type image and a text view. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which makes the actual call and narrows the result to
 * this type. A subclass supplies the mapped views through the protected constructor, and they stay
 * fixed after that.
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

public abstract class ItemMaskedCardTextviewWithPaymentTypeImageviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootMaskedCardTextview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgMaskedCardPaymentTypeImageview;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.GenericTextView txtMaskedCardTextview;
    /**
     * _localFieldCount tells the base class how many observable fields a subclass watches. The
     * view arguments are stored as given, without checks.
     */
    protected ItemMaskedCardTextviewWithPaymentTypeImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRootMaskedCardTextview, androidx.appcompat.widget.AppCompatImageView imgMaskedCardPaymentTypeImageview, com.zaldevex.residentportal.common.components.textview.GenericTextView txtMaskedCardTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootMaskedCardTextview = clRootMaskedCardTextview;
        this.imgMaskedCardPaymentTypeImageview = imgMaskedCardPaymentTypeImageview;
        this.txtMaskedCardTextview = txtMaskedCardTextview;
    }
    @NonNull
    public static ItemMaskedCardTextviewWithPaymentTypeImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot as true only when root is non-null and the row should be added to it
        // at once. With false, a non-null root still supplies layout params for the row's root
        // without attaching it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMaskedCardTextviewWithPaymentTypeImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID selects what is inflated and which binding class is created for it, which
        // is what lets the cast hold.
        return (ItemMaskedCardTextviewWithPaymentTypeImageviewBinding)inflateInternal(inflater, R.layout.item_masked_card_textview_with_payment_type_imageview, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMaskedCardTextviewWithPaymentTypeImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMaskedCardTextviewWithPaymentTypeImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflater cannot build layout params for the root, so those declared
        // on the layout's root are not applied and the view comes back detached.
        return (ItemMaskedCardTextviewWithPaymentTypeImageviewBinding)inflateInternal(inflater, R.layout.item_masked_card_textview_with_payment_type_imageview, null, false, component);
    }
    @NonNull
    public static ItemMaskedCardTextviewWithPaymentTypeImageviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMaskedCardTextviewWithPaymentTypeImageviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree inflated from
        // item_masked_card_textview_with_payment_type_imageview, since the layout ID is passed
        // along to pick the binding class.
        return (ItemMaskedCardTextviewWithPaymentTypeImageviewBinding)bind(component, view, R.layout.item_masked_card_textview_with_payment_type_imageview);
    }
}
