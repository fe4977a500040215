package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogFragmentSimpleTitleTextCloseBinding extends ViewDataBinding {

    protected DialogFragmentSimpleTitleTextCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseButtonView btnClose, ConstraintLayout clDialogContainer, ConstraintLayout clRootContainer, TextViewBlackPrimary txtDialogContent, TextViewBlackPrimary txtDialogTitle, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.clDialogContainer = clDialogContainer;
        this.clRootContainer = clRootContainer;
        this.txtDialogContent = txtDialogContent;
        this.txtDialogTitle = txtDialogTitle;
        this.viewSeparator = viewSeparator;
    }

    public final BaseButtonView btnClose;
    public final ConstraintLayout clDialogContainer;
    public final ConstraintLayout clRootContainer;
    public final TextViewBlackPrimary txtDialogContent;
    public final TextViewBlackPrimary txtDialogTitle;
    public final View viewSeparator;


    @NonNull
    public static DialogFragmentSimpleTitleTextCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_simple_title_text_close, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogFragmentSimpleTitleTextCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentSimpleTitleTextCloseBinding>inflateInternal(inflater, R.layout.dialog_fragment_simple_title_text_close, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentSimpleTitleTextCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_simple_title_text_close, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogFragmentSimpleTitleTextCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentSimpleTitleTextCloseBinding>inflateInternal(inflater, R.layout.dialog_fragment_simple_title_text_close, null, false, component);
    }

    public static DialogFragmentSimpleTitleTextCloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogFragmentSimpleTitleTextCloseBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentSimpleTitleTextCloseBinding)bind(component, view, R.layout.dialog_fragment_simple_title_text_close);
    }
}
