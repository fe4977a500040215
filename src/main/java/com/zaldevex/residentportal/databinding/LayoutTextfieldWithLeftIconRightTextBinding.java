/*
 * Declares the typed handle for layout_textfield_with_left_icon_right_text. It exposes eleven
 * final views, including two Barrier helpers, the ConstraintLayout clTextFieldWithRightIcon, two
 * BaseImageView icons and several text views. It also exposes a bindable TextFieldWithLeftIcon.
 * The static inflate and bind overloads all end in ViewDataBinding calls keyed by this layout id,
 * and the versions without a component fill in the default one. The subclass fills the view fields
 * through the protected constructor and supplies setComponentBinder.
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
import com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class LayoutTextfieldWithLeftIconRightTextBinding extends ViewDataBinding {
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
    /**
     * llBackgroundDisable is typed as a LinearLayout, so code using it gets LinearLayout methods
     * without a cast.
     */
    @NonNull
    public final LinearLayout llBackgroundDisable;
    @NonNull
    public final TextViewBlackSecondary txtCalConv;
    @NonNull
    public final TextViewBlackSecondary txtDetail;
    @NonNull
    public final TextView txtOptional;
    /**
     * txtRight is an AppCompatTextView, while txtTitle and txtOptional are plain TextViews, so
     * only txtRight exposes the AppCompat API.
     */
    @NonNull
    public final AppCompatTextView txtRight;
    @NonNull
    public final TextView txtTitle;
    @Bindable
    protected TextFieldWithLeftIcon mComponentBinder;

    protected LayoutTextfieldWithLeftIconRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, Barrier barrierLeftIcon, ConstraintLayout clTextFieldWithRightIcon,
        BaseImageView imgLeftArrow, BaseImageView imgRightArrow, LinearLayout llBackgroundDisable,
        TextViewBlackSecondary txtCalConv, TextViewBlackSecondary txtDetail, TextView txtOptional,
        AppCompatTextView txtRight, TextView txtTitle) {
        // Passes _localFieldCount to ViewDataBinding before any field is assigned, since the
        // superclass needs it to size its observer table.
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
     * The concrete subclass decides how storing the binder interacts with pending bindings.
     */
    public abstract void setComponentBinder(@Nullable TextFieldWithLeftIcon ComponentBinder);

    @Nullable
    public TextFieldWithLeftIcon getComponentBinder() {
        // May return null when no binder has been set yet.
        return mComponentBinder;
    }

    @NonNull
    public static LayoutTextfieldWithLeftIconRightTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none is configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextfieldWithLeftIconRightTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout params and the
        // caller still adds the view. With true, the view is added to root.
        return ViewDataBinding.<LayoutTextfieldWithLeftIconRightTextBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.layout_textfield_with_left_icon_right_text, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTextfieldWithLeftIconRightTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so XML layout params of the root are not applied
        // until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextfieldWithLeftIconRightTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutTextfieldWithLeftIconRightTextBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.layout_textfield_with_left_icon_right_text, null, false, component);
    }
    @NonNull
    public static LayoutTextfieldWithLeftIconRightTextBinding bind(@NonNull View view) {
        // Uses the default component for a view that was already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextfieldWithLeftIconRightTextBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding the library builds for a view inflated from this layout. The cast
        // fixes the return type to this class.
        return (LayoutTextfieldWithLeftIconRightTextBinding)bind(component, view, com.zaldevex.residentportal.R.layout.layout_textfield_with_left_icon_right_text);
    }
}
