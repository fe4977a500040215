/*
 * Declares the typed view references and the bindable dialog variable for the fragment_plaid
 * layout, with static inflate and bind entry points. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated forms. Those forms call
 * inflateInternal or the base bind with that layout id. A concrete subclass implements setMBinder
 * and fills the final fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidLinkDialog;

public abstract class FragmentPlaidBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout clRoot;

    @NonNull
    public final FrameLayout flLoaderContainer;

    @NonNull
    public final ScrollView srvTemp;

    @NonNull
    public final WebView webViewPlaidLink;

    /**
     * Set only through the subclass setter; getMBinder returns it unchanged, and it is null before
     * it is set.
     */
    @Bindable
    protected PlaidLinkDialog mMBinder;

    /**
     * _localFieldCount goes straight to the base class, and the four views are stored in the order
     * given.
     */
    protected FragmentPlaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout clRoot, FrameLayout flLoaderContainer, ScrollView srvTemp,
        WebView webViewPlaidLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flLoaderContainer = flLoaderContainer;
        this.srvTemp = srvTemp;
        this.webViewPlaidLink = webViewPlaidLink;
    }

    public abstract void setMBinder(@Nullable PlaidLinkDialog mBinder);

    @Nullable
    public PlaidLinkDialog getMBinder() {
        return mMBinder;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentPlaidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlaidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlaidBinding>inflateInternal(inflater, R.layout.fragment_plaid, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static FragmentPlaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlaidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPlaidBinding>inflateInternal(inflater, R.layout.fragment_plaid, null, false, component);
    }

    /**
     * Wraps an existing view of this layout rather than inflating a new one.
     */
    @NonNull
    public static FragmentPlaidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlaidBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlaidBinding)bind(component, view, R.layout.fragment_plaid);
    }
}
