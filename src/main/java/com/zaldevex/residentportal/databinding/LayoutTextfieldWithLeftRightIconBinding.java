/*
 * Declares the typed handle for layout_textfield_with_left_right_icon. It has eleven final view
 * fields and a bindable TextFieldWithLeftRightIcon. Instances come from inflate, which creates the
 * view tree from this layout id, or from bind, which wraps a view already inflated from it. Both
 * routes reach ViewDataBinding, and the overloads without a component pass DataBindingUtil's
 * default. The concrete subclass assigns the views through the protected constructor and
 * implements setComponentBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class LayoutTextfieldWithLeftRightIconBinding extends ViewDataBinding {
    /**
     * barrier and barrierLeftIcon are ConstraintLayout Barrier helpers. They only affect where
     * other views sit and show nothing themselves.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Barrier barrierLeftIcon;
    @NonNull
    public final ConstraintLayout clTextFieldWithRightIcon;
    /**
     * imgLeftArrow and imgRightArrow are BaseImageView instances, so any behaviour added in that
     * class applies to both icons.
     */
    @NonNull
    public final BaseImageView imgLeftArrow;
    @NonNull
    public final BaseImageView imgRightArrow;
    @NonNull
    public final LinearLayout llBackgroundDisable;
    @NonNull
    public final TextViewBlackSecondary txtCalConv;
    @NonNull
    public final TextViewBlackSecondary txtDetail;
    @NonNull
    public final TextView txtOptional;
    @NonNull
    public final AppCompatTextView txtRight;
    @NonNull
    public final TextView txtTitle;
    @Bindable
    protected TextFieldWithLeftRightIcon mComponentBinder;

    protected LayoutTextfieldWithLeftRightIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, Barrier barrierLeftIcon, ConstraintLayout clTextFieldWithRightIcon,
        BaseImageView imgLeftArrow, BaseImageView imgRightArrow, LinearLayout llBackgroundDisable,
        TextViewBlackSecondary txtCalConv, TextViewBlackSecondary txtDetail, TextView txtOptional,
        AppCompatTextView txtRight, TextView txtTitle) {
        // The superclass must receive _localFieldCount first, since it sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.barrierLeftIcon = barrierLeftIcon;
        this.clTextFieldWithRightIcon = clTextFieldWithRightIcon;
        this.imgLeftArrow = imgLeftArrow;
        this.imgRightArrow = imgRightArrow;
        this.llBackgroundDisable = llBackgroundDisable;
        this.txtCalConv = txtCalConv;
        this.txtDetail = txtDetail;
        this.txtOptional = txtOptional;
        this.txtRight = txtRight;
        this.txtTitle = txtTitle;
    }

    /**
     * Abstract, so the subclass controls whether storing a binder marks bindings dirty.
     */
    public abstract void setComponentBinder(@Nullable TextFieldWithLeftRightIcon ComponentBinder);

    @Nullable
    public TextFieldWithLeftRightIcon getComponentBinder() {
        // Null until setComponentBinder has run, so callers must check before use.
        return mComponentBinder;
    }

    @NonNull
    public static LayoutTextfieldWithLeftRightIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null when the app has set none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextfieldWithLeftRightIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules. Root supplies layout params, and attachToRoot decides
        // whether the new view is added to it.
        return ViewDataBinding.<LayoutTextfieldWithLeftRightIconBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.layout_textfield_with_left_right_icon, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTextfieldWithLeftRightIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place the root view into a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextfieldWithLeftRightIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, the XML root's layout params are not applied at inflation.
        return ViewDataBinding.<LayoutTextfieldWithLeftRightIconBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.layout_textfield_with_left_right_icon, null, false, component);
    }
    @NonNull
    public static LayoutTextfieldWithLeftRightIconBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextfieldWithLeftRightIconBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding the library returns for a view inflated from this layout. The layout
        // id selects which binding is created.
        return (LayoutTextfieldWithLeftRightIconBinding)bind(component, view, com.zaldevex.residentportal.R.layout.layout_textfield_with_left_right_icon);
    }
}
