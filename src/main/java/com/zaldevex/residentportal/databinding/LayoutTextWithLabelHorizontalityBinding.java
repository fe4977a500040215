/*
 * Holds the root and two text views of a label/value row, together with a bindable
 * TextWithLabelHorizontality binder. Callers get a binding either by inflating
 * R.layout.layout_text_with_label_horizontality or by attaching to a view already inflated from
 * it. Both routes reach the library's inflateInternal or bind. The binder is exposed through a
 * getter, and a concrete subclass supplies the setter and the binding pass. The overloads without
 * a component argument substitute DataBindingUtil.getDefaultComponent(), so most callers never
 * pass one.
 */
package com.zaldevex.residentportal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TextWithLabelHorizontality;

public abstract class LayoutTextWithLabelHorizontalityBinding extends androidx.databinding.ViewDataBinding {

    // data --------------------------------------------------------------------

    @Nullable
    @Bindable
    protected TextWithLabelHorizontality mComponentBinder;

    // views ------------
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTextWithLabelHorizontality;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtLabelHorizontality;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtValueHorizontality;

    // methods -------------------------------------------------------------------

    // Getters --------
    @Nullable
    public TextWithLabelHorizontality getComponentBinder() {
        // Returns whatever the subclass last stored, or null if nothing has been stored.
        return mComponentBinder;
    }
    // Setters --------
    public abstract void setComponentBinder(@Nullable com.zaldevex.residentportal.common.components.TextWithLabelHorizontality ComponentBinder);


    // view component --------------------------------------------------------------------

    protected LayoutTextWithLabelHorizontalityBinding(
            Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clTextWithLabelHorizontality
            , com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtLabelHorizontality
            , com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtValueHorizontality
    ) {
        // _localFieldCount is the number of observable fields the base class will watch for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTextWithLabelHorizontality = clTextWithLabelHorizontality;
        this.txtLabelHorizontality = txtLabelHorizontality;
        this.txtValueHorizontality = txtValueHorizontality;
    }

    // inflate ---------------------------------------------------------------------------

    @NonNull
    public static LayoutTextWithLabelHorizontalityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextWithLabelHorizontalityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view is added to root. If it is false, root is
        // consulted only for layout parameters.
        return androidx.databinding.ViewDataBinding.<LayoutTextWithLabelHorizontalityBinding>inflateInternal(inflater, R.layout.layout_text_with_label_horizontality, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTextWithLabelHorizontalityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextWithLabelHorizontalityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null, layout attributes on the XML root that depend on a parent
        // are not resolved, and the view comes back unattached.
        return androidx.databinding.ViewDataBinding.<LayoutTextWithLabelHorizontalityBinding>inflateInternal(inflater, R.layout.layout_text_with_label_horizontality, null, false, component);
    }

    @NonNull
    public static LayoutTextWithLabelHorizontalityBinding bind(@NonNull android.view.View view) {
        // Creates a binding around an existing view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTextWithLabelHorizontalityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_text_with_label_horizontality.
        return (LayoutTextWithLabelHorizontalityBinding)bind(component, view, R.layout.layout_text_with_label_horizontality);
    }
}
