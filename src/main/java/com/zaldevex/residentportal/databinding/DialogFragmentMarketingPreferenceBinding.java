/*
 * Declares the typed view holder for the marketing-preference dialog layout: one final field for
 * each view, filled once by the constructor from the views a subclass has mapped. Every static
 * inflate and bind factory resolves to ViewDataBinding with
 * R.layout.dialog_fragment_marketing_preference, so the object returned is built by the
 * data-binding runtime rather than by this class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads let the caller supply one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

@SuppressWarnings("unchecked")
public abstract class DialogFragmentMarketingPreferenceBinding extends ViewDataBinding {

  /**
   * Each view field is final and set only in the constructor, so the set of views is fixed for the
   * binding's lifetime; using other views means inflating a new binding.
   */
  @NonNull
  public final BaseButtonView btnSavePreferences;

  @NonNull
  public final ConstraintLayout clMarketingPreferenceLayout;

  @NonNull
  public final ConstraintLayout clRootMarketingPreferenceLayout;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; the caller must set them
   * before items show.
   */
  @NonNull
  public final RecyclerView rvMarketingPreference;

  @NonNull
  public final TextView txtCancelMarketingPreference;

  @NonNull
  public final TextViewBlackPrimary txtMarketingPreference;

  @NonNull
  public final BackButtonWithText txtMarketingPreferenceTitle;

  @NonNull
  public final TextViewRed txtRequiredFieldError;

  @NonNull
  public final View viewSeparateMarketingPreference;

  /**
   * Parameters arrive in a fixed order, and several share a type (two ConstraintLayouts, plain
   * TextView and View). A swapped argument still compiles but fills the wrong field.
   * _localFieldCount goes straight to ViewDataBinding, and the subclass shown passes 0.
   */
  protected DialogFragmentMarketingPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSavePreferences,
      ConstraintLayout clMarketingPreferenceLayout,
      ConstraintLayout clRootMarketingPreferenceLayout, RecyclerView rvMarketingPreference,
      TextView txtCancelMarketingPreference, TextViewBlackPrimary txtMarketingPreference,
      BackButtonWithText txtMarketingPreferenceTitle, TextViewRed txtRequiredFieldError,
      View viewSeparateMarketingPreference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePreferences = btnSavePreferences;
    this.clMarketingPreferenceLayout = clMarketingPreferenceLayout;
    this.clRootMarketingPreferenceLayout = clRootMarketingPreferenceLayout;
    this.rvMarketingPreference = rvMarketingPreference;
    this.txtCancelMarketingPreference = txtCancelMarketingPreference;
    this.txtMarketingPreference = txtMarketingPreference;
    this.txtMarketingPreferenceTitle = txtMarketingPreferenceTitle;
    this.txtRequiredFieldError = txtRequiredFieldError;
    this.viewSeparateMarketingPreference = viewSeparateMarketingPreference;
  }

  /**
   * The caller chooses the component. root supplies layout parameters, and attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentMarketingPreferenceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<DialogFragmentMarketingPreferenceBinding>inflateInternal(inflater, R.layout.dialog_fragment_marketing_preference, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMarketingPreferenceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMarketingPreferenceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<DialogFragmentMarketingPreferenceBinding>inflateInternal(inflater, R.layout.dialog_fragment_marketing_preference, null, false, component);
  }

  @NonNull
  public static DialogFragmentMarketingPreferenceBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMarketingPreferenceBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast assumes the view
    // came from this layout.
    return (DialogFragmentMarketingPreferenceBinding)bind(component, view, R.layout.dialog_fragment_marketing_preference);
  }

  @NonNull
  public static DialogFragmentMarketingPreferenceBinding bind(@NonNull final View view) {
    // Same as the overload above, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
