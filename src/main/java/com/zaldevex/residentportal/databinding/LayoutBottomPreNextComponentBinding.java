/*
 * Holds the previous and next buttons of the layout_bottom_pre_next_component layout and offers
 * static ways to create it or attach to it. The inflate overloads create a new view tree from that
 * layout, and the bind overloads wrap a tree that already exists. Each overload without a
 * component argument delegates to the matching one that takes DataBindingUtil's default component.
 * No bindable variables are declared, so the two button fields are the class's whole state.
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

public abstract class LayoutBottomPreNextComponentBinding extends ViewDataBinding {
    @NonNull
    public final BaseButtonView btnNext;
    @NonNull
    public final BaseButtonView btnPrev;

    /**
     * Stores the buttons handed in by a concrete subclass and passes the observed-field count on
     * to the base class.
     */
    protected LayoutBottomPreNextComponentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BaseButtonView btnNext, BaseButtonView btnPrev) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
    }

    @NonNull
    public static LayoutBottomPreNextComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomPreNextComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutBottomPreNextComponentBinding)inflateInternal(inflater, R.layout.layout_bottom_pre_next_component, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomPreNextComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomPreNextComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false creates the tree detached, so the caller must add the root view
        // itself.
        return (LayoutBottomPreNextComponentBinding)inflateInternal(inflater, R.layout.layout_bottom_pre_next_component, null, false, component);
    }

    /**
     * The view must have been inflated from this layout, because the lookup uses that layout id.
     */
    public static LayoutBottomPreNextComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBottomPreNextComponentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutBottomPreNextComponentBinding)bind(component, view, R.layout.layout_bottom_pre_next_component);
    }
}
