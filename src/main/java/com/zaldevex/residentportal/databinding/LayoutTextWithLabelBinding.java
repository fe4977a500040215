/*
 * Holds the root, label and value views of a two-line label/value layout, together with a bindable
 * TextWithLabel binder. The binder can be read through getComponentBinder, and a subclass must
 * implement the setter. Static inflate and bind factories create or attach the binding, all keyed
 * by R.layout.layout_text_with_label. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TextWithLabel;

public abstract class LayoutTextWithLabelBinding extends androidx.databinding.ViewDataBinding {

    // data --------------------------------------------------------------------

    @Nullable
    @Bindable
    protected TextWithLabel mComponentBinder;

    // views ------------
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTextWithLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtValue;

    // methods -------------------------------------------------------------------

    // Getters --------
    @Nullable
    public TextWithLabel getComponentBinder() {
        // Returns null until a binder has been set.
        return mComponentBinder;
    }
    // Setters --------
    public abstract void setComponentBinder(@Nullable com.zaldevex.residentportal.common.components.TextWithLabel ComponentBinder);


    // view component --------------------------------------------------------------------

    protected LayoutTextWithLabelBinding(
            Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clTextWithLabel
            , androidx.appcompat.widget.AppCompatTextView txtLabel
            , androidx.appcompat.widget.AppCompatTextView txtValue
    ) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTextWithLabel = clTextWithLabel;
        this.txtLabel = txtLabel;
        this.txtValue = txtValue;
    }

    // inflate ---------------------------------------------------------------------------

    @NonNull
    public static LayoutTextWithLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextWithLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return androidx.databinding.ViewDataBinding.<LayoutTextWithLabelBinding>inflateInternal(inflater, R.layout.layout_text_with_label, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTextWithLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextWithLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is returned detached, because the parent is null and attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<LayoutTextWithLabelBinding>inflateInternal(inflater, R.layout.layout_text_with_label, null, false, component);
    }

    @NonNull
    public static LayoutTextWithLabelBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTextWithLabelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_text_with_label.
        return (LayoutTextWithLabelBinding)bind(component, view, R.layout.layout_text_with_label);
    }
}
