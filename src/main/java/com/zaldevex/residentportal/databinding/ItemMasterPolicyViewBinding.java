/*
 * Exposes typed references to the master policy card's views and builds them from the
 * item_master_policy_view layout. The views are an outer and an inner container, an alert icon
 * with its label, a heading, a body text, a divider line and an enroll button. Callers either
 * inflate a new tree with inflate or wrap an existing one with bind. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads that carry the real
 * call. A subclass fills the fields through the protected constructor, after which they stay fixed
 * for the binding's life.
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

public abstract class ItemMasterPolicyViewBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so a binding keeps pointing at the
     * views of the one tree it was built from.
     */
    @NonNull
    public final com.zaldevex.residentportal.common.components.BaseButtonView btnEnrollNow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInnerMasterPolicyItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMasterPolicyItem;
    @NonNull
    public final android.widget.ImageView imgAlertMasterPolicyItem;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtAlertLabelMasterPolicyItem;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtMasterPolicyHeading;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtMasterPolicyVerbiageItem;
    @NonNull
    public final View viewLine2;
    /**
     * The arguments follow the field order, which is alphabetical by field name. A subclass must
     * pass its mapped views in this exact order, because every parameter after the first three is
     * a plain view type and a swap would go unnoticed until a cast or a click fails.
     */
    protected ItemMasterPolicyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zaldevex.residentportal.common.components.BaseButtonView btnEnrollNow, androidx.constraintlayout.widget.ConstraintLayout clInnerMasterPolicyItem, androidx.constraintlayout.widget.ConstraintLayout clMasterPolicyItem, android.widget.ImageView imgAlertMasterPolicyItem, com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtAlertLabelMasterPolicyItem, com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtMasterPolicyHeading, com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtMasterPolicyVerbiageItem, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnrollNow = btnEnrollNow;
        this.clInnerMasterPolicyItem = clInnerMasterPolicyItem;
        this.clMasterPolicyItem = clMasterPolicyItem;
        this.imgAlertMasterPolicyItem = imgAlertMasterPolicyItem;
        this.txtAlertLabelMasterPolicyItem = txtAlertLabelMasterPolicyItem;
        this.txtMasterPolicyHeading = txtMasterPolicyHeading;
        this.txtMasterPolicyVerbiageItem = txtMasterPolicyVerbiageItem;
        this.viewLine2 = viewLine2;
    }
    @NonNull
    public static ItemMasterPolicyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout params for the card. This is the
        // usual choice when a list adapter adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMasterPolicyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // created for that layout ID, so the cast matches the class built for
        // item_master_policy_view.
        return (ItemMasterPolicyViewBinding)inflateInternal(inflater, R.layout.item_master_policy_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMasterPolicyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMasterPolicyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false, so the
        // returned root is detached and has no parent layout params.
        return (ItemMasterPolicyViewBinding)inflateInternal(inflater, R.layout.item_master_policy_view, null, false, component);
    }
    @NonNull
    public static ItemMasterPolicyViewBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from item_master_policy_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMasterPolicyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMasterPolicyViewBinding)bind(component, view, R.layout.item_master_policy_view);
    }
}
