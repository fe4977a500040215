/*
 * Declares the public view of the fragment_temporary_password layout's binding. It holds fourteen
 * final references filled once by the subclass constructor, including a nested banner binding, and
 * one bindable variable that holds a TemporaryPasswordFragment. The static inflate and bind
 * methods create or attach the binding through the Android data binding library. The abstract
 * setter is supplied by the concrete subclass, which decides what setting the variable triggers.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.VerifyCodeEditText;
import com.zaldevex.residentportal.modules.login.view.TemporaryPasswordFragment;

public abstract class FragmentTemporaryPasswordBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnTemporaryPassword;

  @NonNull
  public final ConstraintLayout clRootContainers;

  @NonNull
  public final ConstraintLayout clTemporaryPassword;

  @NonNull
  public final ConstraintLayout clTemporaryPasswordRoot;

  @NonNull
  public final VerifyCodeEditText edtTemporaryPassword;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final Guideline gdlTemporaryPasswordBanner;

  @NonNull
  public final Guideline gdlTemporaryPasswordLeft;

  @NonNull
  public final Guideline gdlTemporaryPasswordRight;

  @NonNull
  public final Guideline gdlTemporaryPasswordTop;

  @Bindable
  protected TemporaryPasswordFragment mTemporaryPasswordViewModel;

  /**
   * A nested binding object rather than a view; the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutGlobalBannerBinding incTemporaryPasswordBanner;

  @NonNull
  public final NestedScrollView nsForgotPassword;

  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View txtTemporaryPasswordValidationLabel;

  /**
   * Subclasses pass every view already cast to its type. The fields are final, so these references
   * never change after construction.
   */
  protected FragmentTemporaryPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButtonWithText btnBackWithTextTitle,
      BaseButtonView btnTemporaryPassword, ConstraintLayout clRootContainers,
      ConstraintLayout clTemporaryPassword, ConstraintLayout clTemporaryPasswordRoot,
      VerifyCodeEditText edtTemporaryPassword, ErrorBannerView errViewErrorBanner,
      Guideline gdlTemporaryPasswordBanner, Guideline gdlTemporaryPasswordLeft,
      Guideline gdlTemporaryPasswordRight, Guideline gdlTemporaryPasswordTop,
      LayoutGlobalBannerBinding incTemporaryPasswordBanner, NestedScrollView nsForgotPassword,
      View txtTemporaryPasswordValidationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackWithTextTitle = btnBackWithTextTitle;
    this.btnTemporaryPassword = btnTemporaryPassword;
    this.clRootContainers = clRootContainers;
    this.clTemporaryPassword = clTemporaryPassword;
    this.clTemporaryPasswordRoot = clTemporaryPasswordRoot;
    this.edtTemporaryPassword = edtTemporaryPassword;
    this.errViewErrorBanner = errViewErrorBanner;
    this.gdlTemporaryPasswordBanner = gdlTemporaryPasswordBanner;
    this.gdlTemporaryPasswordLeft = gdlTemporaryPasswordLeft;
    this.gdlTemporaryPasswordRight = gdlTemporaryPasswordRight;
    this.gdlTemporaryPasswordTop = gdlTemporaryPasswordTop;
    this.incTemporaryPasswordBanner = incTemporaryPasswordBanner;
    this.nsForgotPassword = nsForgotPassword;
    this.txtTemporaryPasswordValidationLabel = txtTemporaryPasswordValidationLabel;
  }

  /**
   * Implemented by the subclass, which decides whether setting the variable causes a rebind.
   */
  public abstract void setTemporaryPasswordViewModel(
      @Nullable TemporaryPasswordFragment temporaryPasswordViewModel);

  @Nullable
  public TemporaryPasswordFragment getTemporaryPasswordViewModel() {
    // Returns whatever was last set, or null if nothing was set.
    return mTemporaryPasswordViewModel;
  }

  @NonNull
  public static FragmentTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_temporary_password and returns the binding that the library builds for it.
    return ViewDataBinding.<FragmentTemporaryPasswordBinding>inflateInternal(inflater, R.layout.fragment_temporary_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached.
    return ViewDataBinding.<FragmentTemporaryPasswordBinding>inflateInternal(inflater, R.layout.fragment_temporary_password, null, false, component);
  }

  public static FragmentTemporaryPasswordBinding bind(@NonNull View view) {
    // Attaches to a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemporaryPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds or creates the binding for the view, and the result is cast to this type.
    return (FragmentTemporaryPasswordBinding)bind(component, view, R.layout.fragment_temporary_password);
  }
}
