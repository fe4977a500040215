/*
 * Declares the typed view handles and static factories for the layout_bank_account_for_insurance
 * layout, plus one bindable slot for an AddEditPaymentMethodForInsuranceFragment. A concrete
 * subclass supplies the seven views through the protected constructor and implements
 * setInsurancePaymentMethodBinder. The inflate overloads all end in inflateInternal with that one
 * layout id, and the bind overloads wrap a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.RoutingNumberEditText;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment;

public abstract class LayoutBankAccountForInsuranceBinding extends ViewDataBinding {
    @NonNull
    public final BaseButtonView btnSaveAccount;
    @NonNull
    public final CommonEditText edtAccountNumber;
    @NonNull
    public final CommonEditText edtBankName;
    @NonNull
    public final CommonEditText edtConfirmAccountNumber;
    @NonNull
    public final CommonEditText edtNameOnAccount;
    @NonNull
    public final RoutingNumberEditText edtRoutingNumber;
    @NonNull
    public final TextFieldWithRightIcon viewAccountType;
    /**
     * Protected so that the subclass setter can write it. The getter reads it directly.
     */
    @Bindable
    protected AddEditPaymentMethodForInsuranceFragment mInsurancePaymentMethodBinder;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it goes
     * straight to the base class.
     */
    protected LayoutBankAccountForInsuranceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BaseButtonView btnSaveAccount, CommonEditText edtAccountNumber,
        CommonEditText edtBankName, CommonEditText edtConfirmAccountNumber,
        CommonEditText edtNameOnAccount, RoutingNumberEditText edtRoutingNumber,
        TextFieldWithRightIcon viewAccountType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveAccount = btnSaveAccount;
        this.edtAccountNumber = edtAccountNumber;
        this.edtBankName = edtBankName;
        this.edtConfirmAccountNumber = edtConfirmAccountNumber;
        this.edtNameOnAccount = edtNameOnAccount;
        this.edtRoutingNumber = edtRoutingNumber;
        this.viewAccountType = viewAccountType;
    }

    /**
     * Abstract, so the subclass decides whether setting the fragment also records dirty state or
     * schedules a rebind.
     */
    public abstract void setInsurancePaymentMethodBinder(
            @Nullable AddEditPaymentMethodForInsuranceFragment InsurancePaymentMethodBinder);

    @Nullable
    public AddEditPaymentMethodForInsuranceFragment getInsurancePaymentMethodBinder() {
        return mInsurancePaymentMethodBinder;
    }

    @NonNull
    public static LayoutBankAccountForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root. With a null root, nothing is
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBankAccountForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id: the object returned for this layout is a subclass of
        // this type.
        return (LayoutBankAccountForInsuranceBinding)inflateInternal(inflater, R.layout.layout_bank_account_for_insurance, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBankAccountForInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and without attaching it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBankAccountForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutBankAccountForInsuranceBinding)inflateInternal(inflater, R.layout.layout_bank_account_for_insurance, null, false, component);
    }

    public static LayoutBankAccountForInsuranceBinding bind(@NonNull View view) {
        // The view must come from this layout, because the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBankAccountForInsuranceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast gives callers this abstract type, whichever concrete subclass matched the view.
        return (LayoutBankAccountForInsuranceBinding)bind(component, view, R.layout.layout_bank_account_for_insurance);
    }
}
