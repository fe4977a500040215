/*
 * Declares typed view handles for the classified add-details dialog layout, plus static factories
 * that produce them. Callers either inflate R.layout.dialog_classified_add_details through
 * ViewDataBinding.inflateInternal, or wrap an already inflated view with bind. Both paths return
 * the concrete binding cast to this type. Its constructor fills the five final fields once, so
 * they stay fixed for the binding's life. The overloads without a component argument delegate to
 * the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogClassifiedAddDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.zaldevex.residentportal.common.components.BaseButtonView btnDeleteLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDeleteLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootContainerEventEdit;

    @NonNull
    public final TextView txtCancelEventEditDeleteLayout;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtDeleteMsgEvent;

    /**
     * Only subclasses call this, after they have located the views. The argument order is the
     * contract their casts must follow. _localFieldCount is forwarded to ViewDataBinding, which
     * uses it to size its tracking of observed fields.
     */
    protected DialogClassifiedAddDetailsBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, BaseButtonView btnDeleteLayout, ConstraintLayout clDeleteLayout,
                                                ConstraintLayout clRootContainerEventEdit,
                                                TextView txtCancelEventEditDeleteLayout,
                                                TextViewBlackPrimary txtDeleteMsgEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteLayout = btnDeleteLayout;
        this.clDeleteLayout = clDeleteLayout;
        this.clRootContainerEventEdit = clRootContainerEventEdit;
        this.txtCancelEventEditDeleteLayout = txtCancelEventEditDeleteLayout;
        this.txtDeleteMsgEvent = txtDeleteMsgEvent;
    }

    /**
     * Inflates into root. With attachToRoot false, the parent only supplies layout params and the
     * caller adds getRoot() itself.
     */
    @NonNull
    public static DialogClassifiedAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogClassifiedAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // The layout id tells the framework which binding class to create. The cast relies on this
        // layout mapping to a subclass of this type.
        return (DialogClassifiedAddDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_classified_add_details, root, attachToRoot, component);
    }

    /**
     * Same as inflating with a null parent and attachToRoot false, so the returned root belongs to
     * no hierarchy until the caller adds it.
     */
    @NonNull
    public static DialogClassifiedAddDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogClassifiedAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return (DialogClassifiedAddDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_classified_add_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The view must be that layout's root so its
     * views can be found and mapped.
     */
    public static DialogClassifiedAddDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogClassifiedAddDetailsBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The layout id selects the binding class the framework builds around the view.
        return (DialogClassifiedAddDetailsBinding) bind(component, view, R.layout.dialog_classified_add_details);
    }
}
