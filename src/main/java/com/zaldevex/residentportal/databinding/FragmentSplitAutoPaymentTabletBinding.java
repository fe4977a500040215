/*
 * Declares the typed binding for fragment_split_auto_payment_tablet: one public final field per
 * view with an id, a bindable fragment reference, and static factories that inflate or bind that
 * layout. Callers get instances from inflate or bind, never from the constructor, which only
 * stores views that a subclass has already found. The subclass must supply setMBinder; getMBinder
 * reads the stored field. Every factory passes the same layout resource to the data binding
 * library, and the variants without a component argument use DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment;

public abstract class FragmentSplitAutoPaymentTabletBinding extends ViewDataBinding {
    @NonNull
    public final com.zaldevex.residentportal.common.components.BaseButtonView btnContinue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootLayout;
    @NonNull
    public final com.zaldevex.residentportal.common.components.TextFieldWithRightIcon edtEndMonth;
    @NonNull
    public final com.zaldevex.residentportal.common.components.CommonEditText edtOtherAmount;
    @NonNull
    public final com.zaldevex.residentportal.common.components.TextFieldWithRightIcon edtStartMonth;
    @NonNull
    public final android.widget.FrameLayout flPaymentMethod;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gdlVerticalCenterHorizontal;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gdlVerticalLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gdlVerticalRight;
    @NonNull
    public final com.zaldevex.residentportal.common.components.TermsAndConditionPayments incBiMonthlyPaymentTermsAndCondition;
    /**
     * Held as a plain View, so callers get no typed child binding for its contents.
     */
    @NonNull
    public final android.view.View incEstimatedCharges;
    /**
     * Also a plain View with no child binding for its contents.
     */
    @NonNull
    public final android.view.View incPaymentType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPaymentDay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPaymentMethod;
    @NonNull
    public final com.zaldevex.residentportal.common.components.SegmentWithTwoOption segTwoButtons;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtFirstPaymentAmountLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtFirstPaymentDayLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtFirstPaymentDetailsLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtFirstPaymentMethodLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPaymentStartEndMonthsLabel;
    @NonNull
    public final android.view.View vDivider;
  /**
   * Null until setMBinder is called; code that uses it must check for null, as the click handlers
   * in the implementation do.
   */
  @Bindable
  protected AddEditSplitAutoPaymentTabletFragment mMBinder;

  /**
   * _localFieldCount is how many observable objects the subclass watches; the tablet
   * implementation passes 0.
   */
  protected FragmentSplitAutoPaymentTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.zaldevex.residentportal.common.components.BaseButtonView btnContinue,
      androidx.constraintlayout.widget.ConstraintLayout clRootLayout,
      com.zaldevex.residentportal.common.components.TextFieldWithRightIcon edtEndMonth,
      com.zaldevex.residentportal.common.components.CommonEditText edtOtherAmount,
      com.zaldevex.residentportal.common.components.TextFieldWithRightIcon edtStartMonth,
      android.widget.FrameLayout flPaymentMethod,
      androidx.constraintlayout.widget.Guideline gdlVerticalCenterHorizontal,
      androidx.constraintlayout.widget.Guideline gdlVerticalLeft,
      androidx.constraintlayout.widget.Guideline gdlVerticalRight,
      com.zaldevex.residentportal.common.components.TermsAndConditionPayments incBiMonthlyPaymentTermsAndCondition,
      android.view.View incEstimatedCharges, android.view.View incPaymentType,
      androidx.recyclerview.widget.RecyclerView rvPaymentDay,
      androidx.recyclerview.widget.RecyclerView rvPaymentMethod,
      com.zaldevex.residentportal.common.components.SegmentWithTwoOption segTwoButtons,
      androidx.appcompat.widget.AppCompatTextView txtFirstPaymentAmountLabel,
      androidx.appcompat.widget.AppCompatTextView txtFirstPaymentDayLabel,
      androidx.appcompat.widget.AppCompatTextView txtFirstPaymentDetailsLabel,
      androidx.appcompat.widget.AppCompatTextView txtFirstPaymentMethodLabel,
      androidx.appcompat.widget.AppCompatTextView txtPaymentStartEndMonthsLabel,
      android.view.View vDivider) {
    // The base class must be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clRootLayout = clRootLayout;
    this.edtEndMonth = edtEndMonth;
    this.edtOtherAmount = edtOtherAmount;
    this.edtStartMonth = edtStartMonth;
    this.flPaymentMethod = flPaymentMethod;
    this.gdlVerticalCenterHorizontal = gdlVerticalCenterHorizontal;
    this.gdlVerticalLeft = gdlVerticalLeft;
    this.gdlVerticalRight = gdlVerticalRight;
    this.incBiMonthlyPaymentTermsAndCondition = incBiMonthlyPaymentTermsAndCondition;
    this.incEstimatedCharges = incEstimatedCharges;
    this.incPaymentType = incPaymentType;
    this.rvPaymentDay = rvPaymentDay;
    this.rvPaymentMethod = rvPaymentMethod;
    this.segTwoButtons = segTwoButtons;
    this.txtFirstPaymentAmountLabel = txtFirstPaymentAmountLabel;
    this.txtFirstPaymentDayLabel = txtFirstPaymentDayLabel;
    this.txtFirstPaymentDetailsLabel = txtFirstPaymentDetailsLabel;
    this.txtFirstPaymentMethodLabel = txtFirstPaymentMethodLabel;
    this.txtPaymentStartEndMonthsLabel = txtPaymentStartEndMonthsLabel;
    this.vDivider = vDivider;
  }

  /**
   * The implementation stores the fragment, sets a dirty bit, announces the change and requests a
   * rebind.
   */
  public abstract void setMBinder(AddEditSplitAutoPaymentTabletFragment MBinder);

  /**
   * Returns the stored reference as is, which may be null.
   */
  public AddEditSplitAutoPaymentTabletFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentSplitAutoPaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking variant with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitAutoPaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<FragmentSplitAutoPaymentTabletBinding>inflateInternal(inflater, R.layout.fragment_split_auto_payment_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitAutoPaymentTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout params of the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitAutoPaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<FragmentSplitAutoPaymentTabletBinding>inflateInternal(inflater, R.layout.fragment_split_auto_payment_tablet, null, false, component);
  }

  public static FragmentSplitAutoPaymentTabletBinding bind(@NonNull View view) {
    // Binds views that were already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitAutoPaymentTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_split_auto_payment_tablet, since that
    // is the layout id passed to bind.
    return (FragmentSplitAutoPaymentTabletBinding)bind(component, view, R.layout.fragment_split_auto_payment_tablet);
  }
}
