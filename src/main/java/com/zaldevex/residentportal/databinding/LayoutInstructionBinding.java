/*
 * Declares the binding type for the instruction layout, whose one public view is the message text
 * view; the root is not exposed. The static inflate and bind methods load or attach
 * layout_instruction through ViewDataBinding and return the concrete subclass. They use the
 * default component unless one is passed.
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
import androidx.appcompat.widget.AppCompatTextView;

public abstract class LayoutInstructionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtInstructionMessage;

  /**
   * The message view arrives already cast. The subclass passes its observed-field count, which is
   * zero in LayoutInstructionBindingImpl.
   */
  protected LayoutInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtInstructionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtInstructionMessage = txtInstructionMessage;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static LayoutInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInstructionBinding>inflateInternal(inflater, R.layout.layout_instruction, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInstructionBinding>inflateInternal(inflater, R.layout.layout_instruction, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_instruction.
   */
  public static LayoutInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInstructionBinding)bind(component, view, R.layout.layout_instruction);
  }
}
