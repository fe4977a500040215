/*
 * Holds typed references to the payment note box layout, a card view and three text views, plus
 * the static methods that inflate or bind it. Each inflate and bind route passes this layout's id
 * to ViewDataBinding, which returns a concrete subclass. That subclass calls the protected
 * constructor with the located views, so each public final field is filled once.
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

public abstract class LayoutMakeOneTapPaymentNoteBoxBinding extends ViewDataBinding {

    /**
     * Typed as MaterialCardView, so card-specific methods are available without a cast.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardPaymentNote;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView reSkinPaymentNoteBoxHeader;

    /**
     * tvPaymentNoteEdit and tvReSkinPaymentNote share a type; the constructor assigns them by
     * position, so swapping their arguments would compile yet put each view in the other's field.
     */
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView tvPaymentNoteEdit;

    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView tvReSkinPaymentNote;

    /**
     * _localFieldCount is passed up unchanged, and the views follow in field order.
     */
    protected LayoutMakeOneTapPaymentNoteBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    com.google.android.material.card.MaterialCardView cardPaymentNote,
                                                    com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView reSkinPaymentNoteBoxHeader,
                                                    com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView tvPaymentNoteEdit,
                                                    com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView tvReSkinPaymentNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPaymentNote = cardPaymentNote;
        this.reSkinPaymentNoteBoxHeader = reSkinPaymentNoteBoxHeader;
        this.tvPaymentNoteEdit = tvPaymentNoteEdit;
        this.tvReSkinPaymentNote = tvReSkinPaymentNote;
    }

    /**
     * Inflates under root with the default component from DataBindingUtil.
     */
    @NonNull
    public static LayoutMakeOneTapPaymentNoteBoxBinding inflate(@NonNull
                                                                        LayoutInflater inflater, @Nullable
                                                                        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component path for the three-argument inflate; the component is handed to
     * ViewDataBinding as given.
     */
    @NonNull
    @Deprecated
    public static LayoutMakeOneTapPaymentNoteBoxBinding inflate(@NonNull
                                                                        LayoutInflater inflater, @Nullable
                                                                        ViewGroup root, boolean attachToRoot, @Nullable
                                                                        Object component) {
        // inflateInternal uses the note box layout id, and the type argument fixes the result
        // type, so no cast is needed.
        return ViewDataBinding.<LayoutMakeOneTapPaymentNoteBoxBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment_note_box, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMakeOneTapPaymentNoteBoxBinding inflate(@NonNull
                                                                        LayoutInflater inflater) {
        // Passes the default component on, inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMakeOneTapPaymentNoteBoxBinding inflate(@NonNull
                                                                        LayoutInflater inflater, @Nullable
                                                                        Object component) {
        // With a null root and attachToRoot false, the returned view has no parent until the
        // caller adds it to one.
        return ViewDataBinding.<LayoutMakeOneTapPaymentNoteBoxBinding>inflateInternal(inflater, R.layout.layout_make_one_tap_payment_note_box, null, false, component);
    }

    /**
     * Binds an existing view from this layout using the default component.
     */
    public static LayoutMakeOneTapPaymentNoteBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMakeOneTapPaymentNoteBoxBinding bind(@NonNull View view, @Nullable
            Object component) {
        // bind looks up the binding for the given layout id; the cast narrows that result to this
        // type.
        return (LayoutMakeOneTapPaymentNoteBoxBinding)bind(component, view, R.layout.layout_make_one_tap_payment_note_box);
    }
}
