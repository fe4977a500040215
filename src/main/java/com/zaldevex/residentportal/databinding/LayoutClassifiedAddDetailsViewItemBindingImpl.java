/*
 * Builds a LayoutClassifiedAddDetailsViewItemBinding from an inflated tree that holds thirteen
 * id-tagged views and two included item_filter_category layouts. mapBindings fills a 16-slot
 * array. The two child bindings are registered as contained bindings, so their changes arrive
 * through onFieldChange and set bit 0x1 or 0x2 of mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on both children after handling the local state.
 * Every rebind therefore also runs whatever work the children have pending.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutClassifiedAddDetailsViewItemBindingImpl extends LayoutClassifiedAddDetailsViewItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 16 matches the array size given to mapBindings. setIncludes(0, ...) states that the view
    // in slot 0, the root, contains two layouts tagged item_filter_category, whose bindings go in
    // slots 1 and 2. That is why plain view ids start at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"item_filter_category", "item_filter_category"},
        new int[] {1, 2},
        new int[] {com.zaldevex.residentportal.R.layout.item_filter_category, com.zaldevex.residentportal.R.layout.item_filter_category});
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 3 to 15. The constructor casts each slot to a fixed type, so these
    // indexes and the casts must change together.
    sViewsWithIds.put(R.id.btnDelete, 3);
    sViewsWithIds.put(R.id.btnEdit, 4);
    sViewsWithIds.put(R.id.btnSendMessage, 5);
    sViewsWithIds.put(R.id.clViewMessageSeller, 6);
    sViewsWithIds.put(R.id.edtMessageToSeller, 7);
    sViewsWithIds.put(R.id.imgLeftArrow, 8);
    sViewsWithIds.put(R.id.imgRightArrow, 9);
    sViewsWithIds.put(R.id.llViewPagerDots, 10);
    sViewsWithIds.put(R.id.toggleFavorite, 11);
    sViewsWithIds.put(R.id.txtAmount, 12);
    sViewsWithIds.put(R.id.txtDescription, 13);
    sViewsWithIds.put(R.id.txtSeller, 14);
    sViewsWithIds.put(R.id.viewPager, 15);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The constructor's invalidateAll replaces this -1L with 0x8L before anything reads it.
   */
  private long mDirtyFlags = -1L;

  public LayoutClassifiedAddDetailsViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 = 1 root + 2 includes + 13 ids. mapBindings also uses sIncludes to inflate and bind the
    // two children into slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutClassifiedAddDetailsViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives one observed field for each include, handled as localFieldId
    // 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[7]
        , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[8]
        , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[9]
        , (com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding) bindings[1]
        , (com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (com.zaldevex.residentportal.common.components.FavoriteToggleButton) bindings[11]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.viewpager.widget.ViewPager) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared so that setRootTag below can attach this binding to it.
    this.mboundView0.setTag(null);
    // Each child is linked to this binding so its changes come back through onFieldChange. This
    // happens before invalidateAll, which then invalidates both children as well.
    setContainedBinding(this.incIncludeMyCellPhone);
    setContainedBinding(this.incIncludeMyEmail);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8L is a separate bit from the 0x1 and 0x2 that the includes set. Any nonzero value
        // counts as pending, and the plain assignment replaces whatever bits were already set.
        mDirtyFlags = 0x8L;
    }
    // Both children are invalidated as well, so a full refresh also reaches the included layouts.
    incIncludeMyCellPhone.invalidateAll();
    incIncludeMyEmail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // With the local flags clear, pending work in either include still keeps this binding pending.
    // The checks stop at the first true.
    if (incIncludeMyCellPhone.hasPendingBindings()) {
        return true;
    }
    if (incIncludeMyEmail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variableId 45 is accepted and cast to ClassifiedAddDetailsView. Any other id leaves
    // state untouched and returns false, so a caller can tell that the variable does not belong
    // here.
    if (45 == variableId) {
      setMBinder((com.zaldevex.residentportal.common.components.ClassifiedAddDetailsView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMBinder(@Nullable com.zaldevex.residentportal.common.components.ClassifiedAddDetailsView MBinder) {
    // This only stores the reference that getMBinder returns. It sets no dirty bit and requests no
    // rebind.
    this.mMBinder = MBinder;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
 {
    // The same owner is passed to both includes, so the children share this binding's lifecycle
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    incIncludeMyCellPhone.setLifecycleOwner(lifecycleOwner);
    incIncludeMyEmail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the cell phone include and 1 is the email include. Any other id falls
    // through and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeIncIncludeMyCellPhone((com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding) object, fieldId);
        case 1 :
            return onChangeIncIncludeMyEmail((com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncIncludeMyCellPhone(com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding IncIncludeMyCellPhone, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks this binding dirty, by ORing in 0x1L. Returning true tells
      // ViewDataBinding that a rebind is needed, and other field ids return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncIncludeMyEmail(com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding IncIncludeMyEmail, int fieldId) {
    switch (fieldId) {
      // Same rule for the email include, using bit 0x2L. If both includes report a change, the
      // flags become 0x1 | 0x2 = 0x3 until the next pass.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared under the lock first, then each child runs its own pending
        // bindings. For example, after an email change the flags go from 0x2 to 0, and both
        // children are still asked to execute.
        mDirtyFlags = 0;
    }
    executeBindingsOn(incIncludeMyCellPhone);
    executeBindingsOn(incIncludeMyEmail);
  }
}
