/*
 * Holds typed references to the views of the account detail layout, plus the static methods that
 * produce them. Callers either inflate the layout resource through the inflate overloads or wrap a
 * view that is already inflated through bind. Both routes pass the layout id to ViewDataBinding,
 * which returns an instance of a concrete subclass because this class is abstract. That subclass
 * finds each view and passes it to the protected constructor, which stores it in a public final
 * field. The fields are therefore set once, and screen code reads them directly afterwards.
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

/**
 * Abstract because instances only come from a subclass that locates the views; the static methods
 * here return that subclass typed as this class.
 */
public abstract class LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding extends ViewDataBinding {

    /**
     * The two button fields, btnVerInstucciones and btnViewInstructions, are held separately; the
     * subclass fills them from different mapped slots (13 and 12), so neither refers to the
     * other's view.
     */
    @NonNull
    public final com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnVerInstucciones;

    @NonNull
    public final com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnViewInstructions;

    /**
     * The text views from here to txtMoneyGramAccountInfo come in key/value pairs for first name,
     * last name, account number and agent ID, plus a header and an info line; each is a
     * ReSkinGenericTextView, so callers get that type without casting.
     */
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
            txtAccountInfoHeader;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
            txtAccountNumberKey;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
            txtAccountNumberValue;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
            txtAgentIDKey;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
            txtAgentIDValue;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
            txtFirstNameKey;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
            txtFirstNameValue;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
            txtLastNameKey;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
            txtLastNameValue;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
            txtMoneyGramAccountInfo;

    /**
     * The divider is typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Takes each view already located by the subclass, in this parameter order rather than layout
     * order; since most parameters share one type, passing two text views in swapped positions
     * still compiles but puts each in the other's field.
     */
    protected LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding(Object _bindingComponent,
                                                                   View _root,
                                                                   int _localFieldCount,
                                                                   com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnVerInstucciones,
                                                                   com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnViewInstructions,
                                                                   com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtAccountInfoHeader,
                                                                   com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtAccountNumberKey,
                                                                   com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtAccountNumberValue,
                                                                   com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtAgentIDKey,
                                                                   com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtAgentIDValue,
                                                                   com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtFirstNameKey,
                                                                   com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtFirstNameValue,
                                                                   com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtLastNameKey,
                                                                   com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtLastNameValue,
                                                                   com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtMoneyGramAccountInfo,
                                                                   View viewDivider) {
        // Must run first; _localFieldCount tells ViewDataBinding how many observed local fields to
        // track, and the subclass passes 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerInstucciones = btnVerInstucciones;
        this.btnViewInstructions = btnViewInstructions;
        this.txtAccountInfoHeader = txtAccountInfoHeader;
        this.txtAccountNumberKey = txtAccountNumberKey;
        this.txtAccountNumberValue = txtAccountNumberValue;
        this.txtAgentIDKey = txtAgentIDKey;
        this.txtAgentIDValue = txtAgentIDValue;
        this.txtFirstNameKey = txtFirstNameKey;
        this.txtFirstNameValue = txtFirstNameValue;
        this.txtLastNameKey = txtLastNameKey;
        this.txtLastNameValue = txtLastNameValue;
        this.txtMoneyGramAccountInfo = txtMoneyGramAccountInfo;
        this.viewDivider = viewDivider;
    }

    /**
     * Inflates the layout under root using the default binding component from DataBindingUtil;
     * when attachToRoot is false, root still supplies layout params for the new root view.
     */
    @NonNull
    public static LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding inflate(@NonNull
                                                                                       LayoutInflater inflater, @Nullable
                                                                                       ViewGroup root,
                                                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate ends here; the component, null or not, is passed to
     * ViewDataBinding unchanged.
     */
    @NonNull
    @Deprecated
    public static LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding inflate(@NonNull
                                                                                       LayoutInflater inflater, @Nullable
                                                                                       ViewGroup root, boolean attachToRoot, @Nullable
                                                                                       Object component) {
        // inflateInternal inflates this fixed layout id and returns its binding; the explicit type
        // argument types the result, so no cast is needed.
        return ViewDataBinding.<LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment_money_gram_account_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, going through the component overload below with the default
     * component.
     */
    @NonNull
    public static LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding inflate(@NonNull
                                                                                       LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding inflate(@NonNull
                                                                                       LayoutInflater inflater, @Nullable
                                                                                       Object component) {
        // With a null root and attachToRoot false, the returned root view has no parent, and its
        // layout_ attributes are not turned into LayoutParams until the caller adds it to a
        // container.
        return ViewDataBinding.<LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment_money_gram_account_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding bind(@NonNull View view,
                                                                            @Nullable
                                                                                    Object component) {
        // bind from ViewDataBinding is given this layout id so it can pick the binding for this
        // layout; the cast narrows that general result to this type.
        return (LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding)bind(component, view, R.layout.layout_make_one_tap_payment_money_gram_account_detail);
    }
}
