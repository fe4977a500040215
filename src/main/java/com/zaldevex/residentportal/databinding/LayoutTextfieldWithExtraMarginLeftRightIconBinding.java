/*
 * Declares the typed handle for layout_textfield_with_extra_margin_left_right_icon. It holds
 * eleven final view references, set once by the subclass constructor, and a bindable
 * TextFieldWithLeftRightIcon that starts null. Callers get an instance from the inflate or bind
 * overloads. These pass the layout id and a binding component to ViewDataBinding, which builds the
 * binding, so the views can't be swapped after construction. Storing the binder is left to the
 * subclass through setComponentBinder, and getComponentBinder reads it back.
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

public abstract class LayoutTextfieldWithExtraMarginLeftRightIconBinding extends ViewDataBinding {
    /**
     * barrier and barrierLeftIcon are ConstraintLayout Barrier helpers that position other views.
     * They are kept as fields because they carry ids in the layout.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Barrier barrierLeftIcon;
    @NonNull
    public final ConstraintLayout clTextFieldWithRightIcon;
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

    protected LayoutTextfieldWithExtraMarginLeftRightIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, Barrier barrierLeftIcon, ConstraintLayout clTextFieldWithRightIcon,
        BaseImageView imgLeftArrow, BaseImageView imgRightArrow, LinearLayout llBackgroundDisable,
        TextViewBlackSecondary txtCalConv, TextViewBlackSecondary txtDetail, TextView txtOptional,
        AppCompatTextView txtRight, TextView txtTitle) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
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
     * Abstract, so the concrete binding decides what storing the binder does to pending bindings.
     */
    public abstract void setComponentBinder(@Nullable TextFieldWithLeftRightIcon ComponentBinder);

    @Nullable
    public TextFieldWithLeftRightIcon getComponentBinder() {
        // Returns null until a binder has been set, so callers must handle that case.
        return mComponentBinder;
    }

    @NonNull
    public static LayoutTextfieldWithExtraMarginLeftRightIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null when the app has set
        // none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextfieldWithExtraMarginLeftRightIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Goes through LayoutInflater rules. With attachToRoot true, the new view is added to
        // root. With a null root, the XML root's layout params are not applied.
        return ViewDataBinding.<LayoutTextfieldWithExtraMarginLeftRightIconBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.layout_textfield_with_extra_margin_left_right_icon, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTextfieldWithExtraMarginLeftRightIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextfieldWithExtraMarginLeftRightIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutTextfieldWithExtraMarginLeftRightIconBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.layout_textfield_with_extra_margin_left_right_icon, null, false, component);
    }
    @NonNull
    public static LayoutTextfieldWithExtraMarginLeftRightIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextfieldWithExtraMarginLeftRightIconBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding that ViewDataBinding returns for a view already inflated from this
        // layout. The layout id tells the library which binding to build.
        return (LayoutTextfieldWithExtraMarginLeftRightIconBinding)bind(component, view, com.zaldevex.residentportal.R.layout.layout_textfield_with_extra_margin_left_right_icon);
    }
}
