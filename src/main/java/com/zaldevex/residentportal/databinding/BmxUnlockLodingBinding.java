/*
 * Holds typed references to the seven views of the unlock loading layout, each filled once through
 * the protected constructor. The static inflate overloads inflate R.layout.bmx_unlock_loding
 * through ViewDataBinding.inflateInternal, with or without a parent. bind attaches to a view tree
 * that is already inflated. The deprecated variants only add an explicit binding component; the
 * others pass DataBindingUtil's default. The fields are final and non-null because
 * BmxUnlockLodingBindingImpl casts a mapped view into each one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class BmxUnlockLodingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bmxRootLay;

    @NonNull
    public final ConstraintLayout clCustomLoadingDialogParent;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout linearLayoutDialog;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextViewBlackPrimary txtUpperTitle;

    @NonNull
    public final TextViewBlackPrimary txtViewUnlock;

    /**
     * Parameter order must match the casts in BmxUnlockLodingBindingImpl. The two
     * TextViewBlackPrimary arguments share a type, so swapping them would compile but put the
     * title and the unlock text in each other's fields.
     */
    protected BmxUnlockLodingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bmxRootLay, ConstraintLayout clCustomLoadingDialogParent, ImageView ivLogo,
        LinearLayout linearLayoutDialog, RelativeLayout relativeLayout,
        TextViewBlackPrimary txtUpperTitle, TextViewBlackPrimary txtViewUnlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmxRootLay = bmxRootLay;
        this.clCustomLoadingDialogParent = clCustomLoadingDialogParent;
        this.ivLogo = ivLogo;
        this.linearLayoutDialog = linearLayoutDialog;
        this.relativeLayout = relativeLayout;
        this.txtUpperTitle = txtUpperTitle;
        this.txtViewUnlock = txtViewUnlock;
    }

    @NonNull
    public static BmxUnlockLodingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BmxUnlockLodingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BmxUnlockLodingBinding>inflateInternal(inflater, R.layout.bmx_unlock_loding, root, attachToRoot, component);
    }

    @NonNull
    public static BmxUnlockLodingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BmxUnlockLodingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BmxUnlockLodingBinding>inflateInternal(inflater, R.layout.bmx_unlock_loding, null, false, component);
    }

    /**
     * For a view that is already inflated from bmx_unlock_loding; the layout id is passed so the
     * matching binding is produced.
     */
    public static BmxUnlockLodingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BmxUnlockLodingBinding bind(@NonNull View view, @Nullable Object component) {
        return (BmxUnlockLodingBinding)bind(component, view, R.layout.bmx_unlock_loding);
    }
}
