/*
 * Declares typed view fields for the insurance credit-card layout and static entry points that
 * create a binding for that layout. A binding is created either by inflating the layout resource
 * or by attaching to a view that is already inflated. Every entry point ends in a ViewDataBinding
 * call that is given this layout's resource ID. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.creditCardEdittext.RPCreditCardEditText;
import com.zaldevex.residentportal.common.components.expiryDateView.RPExpiryDateEditText;

@SuppressWarnings("unused")
public abstract class LayoutRpCreditCardForInsuranceBinding extends ViewDataBinding {

    @NonNull
    public final BaseButtonView btnSavePaymentInfo;

    @NonNull
    public final RPCreditCardEditText edtCreditCardNumber;

    @NonNull
    public final RPExpiryDateEditText edtExpDate;

    @NonNull
    public final RPCommonEditText edtNameOnCard;

    /**
     * A subclass finds and casts the four views before passing them in. The local field count goes
     * to ViewDataBinding, which uses it to size its set of observed fields.
     */
    protected LayoutRpCreditCardForInsuranceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BaseButtonView btnSavePaymentInfo,
        RPCreditCardEditText edtCreditCardNumber, RPExpiryDateEditText edtExpDate,
        RPCommonEditText edtNameOnCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSavePaymentInfo = btnSavePaymentInfo;
        this.edtCreditCardNumber = edtCreditCardNumber;
        this.edtExpDate = edtExpDate;
        this.edtNameOnCard = edtNameOnCard;
    }

    @NonNull
    public static LayoutRpCreditCardForInsuranceBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Forwards to the deprecated overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpCreditCardForInsuranceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, so the parent's layout parameters are
        // not applied to the root view.
        return ViewDataBinding.<LayoutRpCreditCardForInsuranceBinding>inflateInternal(inflater, R.layout.layout_rp_credit_card_for_insurance, null, false, component);
    }

    @NonNull
    public static LayoutRpCreditCardForInsuranceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpCreditCardForInsuranceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutRpCreditCardForInsuranceBinding>inflateInternal(inflater, R.layout.layout_rp_credit_card_for_insurance, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRpCreditCardForInsuranceBinding bind(@NonNull View view) {
        // Uses the default component, the same way the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRpCreditCardForInsuranceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view is expected to be the root of this layout. The cast holds only if the library
        // returns a binding for this layout ID.
        return (LayoutRpCreditCardForInsuranceBinding)bind(component, view, R.layout.layout_rp_credit_card_for_insurance);
    }
}
