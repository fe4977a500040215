/*
 * Gives typed access to the nine views of dialog_fragment_event_edit: four BaseButtonView buttons,
 * three ConstraintLayout containers, a TextView and a TextViewBlackPrimary. Callers get a binding
 * through inflate, which creates the view tree, or through bind, which wraps a tree that already
 * exists. Every path reaches ViewDataBinding with R.layout.dialog_fragment_event_edit, and the
 * subclass the library creates fills the final fields through the protected constructor.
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

/**
 * Abstract; instances come from the static factories below.
 */
public abstract class DialogFragmentEventEditBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCancelDeleteLayout;

  @NonNull
  public final BaseButtonView btnDeleteEventEditDeleteLayout;

  @NonNull
  public final BaseButtonView btnDeleteLayout;

  @NonNull
  public final BaseButtonView btnEditEventEditDeleteLayout;

  @NonNull
  public final ConstraintLayout clDeleteLayout;

  @NonNull
  public final ConstraintLayout clEditDeleteLayout;

  @NonNull
  public final ConstraintLayout clRootContainerEventEdit;

  @NonNull
  public final TextView txtCancelEventEditDeleteLayout;

  @NonNull
  public final TextViewBlackPrimary txtDeleteMsgEvent;

  /**
   * Four arguments share the BaseButtonView type and three share ConstraintLayout, so the compiler
   * cannot catch a swapped pair. The subclass must pass them in exactly this order.
   */
  protected DialogFragmentEventEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCancelDeleteLayout,
      BaseButtonView btnDeleteEventEditDeleteLayout, BaseButtonView btnDeleteLayout,
      BaseButtonView btnEditEventEditDeleteLayout, ConstraintLayout clDeleteLayout,
      ConstraintLayout clEditDeleteLayout, ConstraintLayout clRootContainerEventEdit,
      TextView txtCancelEventEditDeleteLayout, TextViewBlackPrimary txtDeleteMsgEvent) {
    // _localFieldCount sizes ViewDataBinding's observer storage; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDeleteLayout = btnCancelDeleteLayout;
    this.btnDeleteEventEditDeleteLayout = btnDeleteEventEditDeleteLayout;
    this.btnDeleteLayout = btnDeleteLayout;
    this.btnEditEventEditDeleteLayout = btnEditEventEditDeleteLayout;
    this.clDeleteLayout = clDeleteLayout;
    this.clEditDeleteLayout = clEditDeleteLayout;
    this.clRootContainerEventEdit = clRootContainerEventEdit;
    this.txtCancelEventEditDeleteLayout = txtCancelEventEditDeleteLayout;
    this.txtDeleteMsgEvent = txtDeleteMsgEvent;
  }

  /**
   * Preferred overload: it supplies the default component and delegates.
   */
  @NonNull
  public static DialogFragmentEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, DataBindingComponent
   * is used to provide instances of BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogFragmentEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<DialogFragmentEventEditBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEventEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, DataBindingComponent
   * is used to provide instances of BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogFragmentEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the tree is returned detached and the root's layout_ attributes
    // are not applied.
    return ViewDataBinding.<DialogFragmentEventEditBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_edit, null, false, component);
  }

  /**
   * Builds the binding around a view already inflated from this layout.
   */
  public static DialogFragmentEventEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, DataBindingComponent
   * is used to provide instances of BindingAdapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogFragmentEventEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast.
    return (DialogFragmentEventEditBinding)bind(component, view, R.layout.dialog_fragment_event_edit);
  }
}
