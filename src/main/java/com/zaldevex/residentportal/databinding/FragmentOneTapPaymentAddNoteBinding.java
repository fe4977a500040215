/*
 * Gives typed access to the views of the payment-note layout: a header text, an expanded edit text
 * for the note, three buttons and two guidelines inside a root ConstraintLayout. Callers get an
 * instance from one of the static inflate methods, or from bind on a view already inflated from
 * the same layout. Every path hands the layout resource to the ViewDataBinding base class, which
 * returns an instance of this type whose protected constructor receives the located views. The
 * public final fields are set once there and never reassigned.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.reskin.RPExpandedEdittext;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentOneTapPaymentAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCancelPaymentNote;

  @NonNull
  public final MidSmallMiniButtonView btnDeleteNote;

  @NonNull
  public final MidSmallMiniButtonView btnSavePaymentNote;

  @NonNull
  public final RPExpandedEdittext etPaymentNote;

  @NonNull
  public final Guideline gdlLeftAddNote;

  @NonNull
  public final Guideline gdlRightAddNote;

  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final ReSkinGenericTextView txtHeaderAddNote;

  /**
   * Receives each view already located in the inflated hierarchy and stores it in the matching
   * field. _localFieldCount is the number of observable fields the binding watches, and the
   * subclass passes 0.
   */
  protected FragmentOneTapPaymentAddNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnCancelPaymentNote,
      MidSmallMiniButtonView btnDeleteNote, MidSmallMiniButtonView btnSavePaymentNote,
      RPExpandedEdittext etPaymentNote, Guideline gdlLeftAddNote, Guideline gdlRightAddNote,
      ConstraintLayout rlRootLayout, ReSkinGenericTextView txtHeaderAddNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelPaymentNote = btnCancelPaymentNote;
    this.btnDeleteNote = btnDeleteNote;
    this.btnSavePaymentNote = btnSavePaymentNote;
    this.etPaymentNote = etPaymentNote;
    this.gdlLeftAddNote = gdlLeftAddNote;
    this.gdlRightAddNote = gdlRightAddNote;
    this.rlRootLayout = rlRootLayout;
    this.txtHeaderAddNote = txtHeaderAddNote;
  }

  /**
   * Supplies the application-wide default binding component and defers to the four-argument
   * overload. When attachToRoot is false, root only provides layout parameters and the returned
   * view stays unattached to it.
   */
  @NonNull
  public static FragmentOneTapPaymentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOneTapPaymentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type is fixed by this resource id, so the inflated hierarchy always comes from
    // fragment_one_tap_payment_add_note whatever the caller passes.
    return ViewDataBinding.<FragmentOneTapPaymentAddNoteBinding>inflateInternal(inflater, R.layout.fragment_one_tap_payment_add_note, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root view gets no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static FragmentOneTapPaymentAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOneTapPaymentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTapPaymentAddNoteBinding>inflateInternal(inflater, R.layout.fragment_one_tap_payment_add_note, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere instead of creating a new hierarchy, using the same default
   * component as inflate.
   */
  public static FragmentOneTapPaymentAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOneTapPaymentAddNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding by the layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentOneTapPaymentAddNoteBinding)bind(component, view, R.layout.fragment_one_tap_payment_add_note);
  }
}
