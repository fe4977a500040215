/*
 * Holds typed references to the views of the one-tap payment component layout, including the
 * account detail layout it nests, plus the static methods that inflate or bind it. Every inflate
 * and bind path ends in ViewDataBinding with this layout's id and returns a concrete subclass.
 * That subclass's constructor pushes the located views into the public final fields here. The
 * nested detail layout is exposed as a field of its own binding type, so callers reach its views
 * through that object rather than through this class.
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

public abstract class LayoutMakeOneTapPaymentMoneyGramComponentBinding extends ViewDataBinding {

    @NonNull
    public final com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnCreateFreeAccount;

    /**
     * Container views are exposed alongside the text and button views, so callers can work at
     * either level without findViewById.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardViewMakeOneTapPaymentMethodBox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMakePaymentMoneyGramCreateAccount;

    /**
     * Holds the nested account detail binding rather than a View; the subclass registers this same
     * object as a contained binding so that rebinds and invalidation reach it.
     */
    @NonNull
    public final LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding layoutMoneyGramAccountInfo;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtDescription;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTitle;

    /**
     * Arguments arrive in field order; the subclass supplies 1 as _localFieldCount, the one slot
     * it uses to observe the nested binding.
     */
    protected LayoutMakeOneTapPaymentMoneyGramComponentBinding(Object _bindingComponent, View _root,
                                                               int _localFieldCount,
                                                               com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnCreateFreeAccount,
                                                               com.google.android.material.card.MaterialCardView cardViewMakeOneTapPaymentMethodBox,
                                                               androidx.constraintlayout.widget.ConstraintLayout clMakePaymentMoneyGramCreateAccount,
                                                               LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding layoutMoneyGramAccountInfo,
                                                               com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtDescription,
                                                               com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateFreeAccount = btnCreateFreeAccount;
        this.cardViewMakeOneTapPaymentMethodBox = cardViewMakeOneTapPaymentMethodBox;
        this.clMakePaymentMoneyGramCreateAccount = clMakePaymentMoneyGramCreateAccount;
        // Stored like the views; it is the same object the subclass later passes to
        // setContainedBinding.
        this.layoutMoneyGramAccountInfo = layoutMoneyGramAccountInfo;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    /**
     * Inflates under root with the default component; root may be null.
     */
    @NonNull
    public static LayoutMakeOneTapPaymentMoneyGramComponentBinding inflate(@NonNull
                                                                                   LayoutInflater inflater, @Nullable
                                                                                   ViewGroup root,
                                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMakeOneTapPaymentMoneyGramComponentBinding inflate(@NonNull
                                                                                   LayoutInflater inflater, @Nullable
                                                                                   ViewGroup root, boolean attachToRoot, @Nullable
                                                                                   Object component) {
        // Passes this component layout's id, so the returned object binds the whole tree, nested
        // detail layout included.
        return ViewDataBinding.<LayoutMakeOneTapPaymentMoneyGramComponentBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment_money_gram_component, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, through the component overload with the default component.
     */
    @NonNull
    public static LayoutMakeOneTapPaymentMoneyGramComponentBinding inflate(@NonNull
                                                                                   LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMakeOneTapPaymentMoneyGramComponentBinding inflate(@NonNull
                                                                                   LayoutInflater inflater, @Nullable
                                                                                   Object component) {
        // Null root and attachToRoot false: the view is unattached, and its root layout params are
        // not applied until the caller adds it somewhere.
        return ViewDataBinding.<LayoutMakeOneTapPaymentMoneyGramComponentBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment_money_gram_component, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static LayoutMakeOneTapPaymentMoneyGramComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMakeOneTapPaymentMoneyGramComponentBinding bind(@NonNull View view,
                                                                        @Nullable
                                                                                Object component) {
        // The layout id given to bind decides which binding is produced; the cast narrows it to
        // this type.
        return (LayoutMakeOneTapPaymentMoneyGramComponentBinding)bind(component, view, R.layout.layout_make_one_tap_payment_money_gram_component);
    }
}
