/*
 * Exposes the three views of the tablet optional payment note layout as final fields, plus one
 * bindable fragment value with an abstract setter. Static factories inflate
 * R.layout.layout_optional_payment_note_tablet or attach to a view tree that already exists.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ExpandableEditText;
import com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment;

public abstract class LayoutOptionalPaymentNoteTabletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOptionalNote;

  @NonNull
  public final ExpandableEditText edtPaymentNote;

  @Bindable
  protected MakePaymentTabletFragment mMakePaymentTabletBinder;

  @NonNull
  public final AppCompatTextView txtOptionalPaymentNoteLabel;

  /**
   * Only assigns the view references. The fragment value stays null until the setter runs.
   */
  protected LayoutOptionalPaymentNoteTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOptionalNote, ExpandableEditText edtPaymentNote,
      AppCompatTextView txtOptionalPaymentNoteLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOptionalNote = clOptionalNote;
    this.edtPaymentNote = edtPaymentNote;
    this.txtOptionalPaymentNoteLabel = txtOptionalPaymentNoteLabel;
  }

  /**
   * Abstract, so the concrete subclass decides how to store the fragment and request a rebind. It
   * must write mMakePaymentTabletBinder, or the getter keeps returning the old value.
   */
  public abstract void setMakePaymentTabletBinder(
      @Nullable MakePaymentTabletFragment makePaymentTabletBinder);

  @Nullable
  public MakePaymentTabletFragment getMakePaymentTabletBinder() {
    return mMakePaymentTabletBinder;
  }

  @NonNull
  public static LayoutOptionalPaymentNoteTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionalPaymentNoteTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOptionalPaymentNoteTabletBinding>inflateInternal(inflater, R.layout.layout_optional_payment_note_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOptionalPaymentNoteTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionalPaymentNoteTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOptionalPaymentNoteTabletBinding>inflateInternal(inflater, R.layout.layout_optional_payment_note_tablet, null, false, component);
  }

  /**
   * Binds an already inflated tablet note layout with the default component. The overload below
   * casts the base result, which holds only when the view came from that layout.
   */
  public static LayoutOptionalPaymentNoteTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOptionalPaymentNoteTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutOptionalPaymentNoteTabletBinding)bind(component, view, R.layout.layout_optional_payment_note_tablet);
  }
}
