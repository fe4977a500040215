/*
 * Binds the sw720dp photo header so that tapping the avatar image or the add-photo text calls
 * onPhotoClick on the tablet PersonalInformationTabletFragment. The constructor fills four view
 * slots, creates callbacks with source ids 1 and 2, and calls invalidateAll so that the first
 * executeBindings attaches those callbacks. Each click reads mPersonalInfoBinderTablet at that
 * moment, which lets the fragment be set or swapped after binding. The phone fragment variable is
 * merely stored and has no effect on clicks.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutPersonalInfoPhotoHeaderBindingSw720dpImpl extends LayoutPersonalInfoPhotoHeaderBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The placeholder is the only view with an id entry, at slot 3. The avatar is expected in slot
    // 1, the add-photo text in slot 2 and the root in slot 0.
    sViewsWithIds.put(R.id.imgvAvatarPlaceholder, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Source id 2, attached to the add-photo text.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback72;
  /**
   * Source id 1, attached to the avatar image.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback71;

  /**
   * Bit 0x1 records a tablet fragment change and 0x4 requests the pass that attaches listeners.
   * The -1 start is replaced with 0x4 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public LayoutPersonalInfoPhotoHeaderBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, avatar, add-photo text and placeholder.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutPersonalInfoPhotoHeaderBindingSw720dpImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The tags of the avatar, the root and the add-photo text are cleared once the views are
    // mapped.
    this.imgAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtAddProfilePhoto.setTag(null);
    setRootTag(root);
    // listeners
    mCallback72 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
    // Ids 2 (line above) and 1 must agree with the cases in _internalCallbackOnClick. An id
    // without a case makes that tap a no-op.
    mCallback71 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    // Placed after the callbacks are created because the scheduled pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags, so a pending 0x1 is discarded. That is harmless for clicks, since
        // the listeners look up the tablet fragment when tapped.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 67 goes to the tablet setter and 66 to the phone setter. Other ids return false. A wrongly
    // typed value fails the cast with ClassCastException, and null is accepted.
    if (67 == variableId) {
      setPersonalInfoBinderTablet((com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment) variable);
    }
    else if (66 == variableId) {
      setPersonalInfoBinder((com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPersonalInfoBinderTablet(
      @Nullable com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment PersonalInfoBinderTablet) {
    // Null is allowed and makes later taps do nothing.
    this.mPersonalInfoBinderTablet = PersonalInfoBinderTablet;
    synchronized(this) {
      // Set under the lock that executeBindings uses for its snapshot, so the bit survives until
      // the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Uses the id that setVariable maps to this setter, then requests a pass. That pass only
    // rewires listeners when 0x4 is also set.
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public void setPersonalInfoBinder(
      @Nullable com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment PersonalInfoBinder) {
    // Stored only: no flag, notification or rebind, since nothing in this class reads the phone
    // fragment.
    this.mPersonalInfoBinder = PersonalInfoBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set by a concurrent setter wait for the next
      // pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field to be used in listeners.
    com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment personalInfoBinderTabletTablet = mPersonalInfoBinderTablet;

    // Entered only when invalidateAll set 0x4. A pass caused only by the 0x1 from the tablet
    // setter leaves the listeners untouched.
    if ((dirtyFlags & 0x4L) != 0) {
      this.imgAvatar.setOnClickListener(mCallback71);
      this.txtAddProfilePhoto.setOnClickListener(mCallback72);
    }
  }
  /**
   * Source 1 is the avatar and source 2 the add-photo text. The clicked view is not passed on.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // personalInfoBinderTablet
        com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment personalInfoBinderTabletTablet = mPersonalInfoBinderTablet;
        // personalInfoBinderTablet != null
        boolean personalInfoBinderTabletTabletJavaLangObjectNull = false;



        // The field was read into a local once, so the null check and the call use the same
        // reference even if a setter runs between them. A null fragment drops the tap.
        personalInfoBinderTabletTabletJavaLangObjectNull = (personalInfoBinderTabletTablet) != (null);
        if (personalInfoBinderTabletTabletJavaLangObjectNull) {



          personalInfoBinderTabletTablet.onPhotoClick();
        }
        break;
      }
      // Same call as source 1, so avatar and add-photo text taps behave identically.
      case 2: {
        // localize variables for thread safety
        // personalInfoBinderTablet
        com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment personalInfoBinderTabletTablet = mPersonalInfoBinderTablet;
        // personalInfoBinderTablet != null
        boolean personalInfoBinderTabletTabletJavaLangObjectNull = false;



        personalInfoBinderTabletTabletJavaLangObjectNull = (personalInfoBinderTabletTablet) != (null);
        if (personalInfoBinderTabletTabletJavaLangObjectNull) {



          personalInfoBinderTabletTablet.onPhotoClick();
        }
        break;
      }
    }
  }
}
