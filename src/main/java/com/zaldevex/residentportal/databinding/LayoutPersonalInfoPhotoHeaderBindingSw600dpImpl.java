/*
 * Binds the sw600dp photo header so that tapping the avatar or the add-photo text calls
 * onPhotoClick on the tablet PersonalInformationTabletFragment. The constructor maps four slots,
 * builds the two callbacks with source ids 1 and 2, and calls invalidateAll, whose 0x4 flag makes
 * the first executeBindings attach them. Clicks read mPersonalInfoBinderTablet at that moment, so
 * the fragment can arrive after binding. The phone fragment variable is only stored here, and
 * setting it has no effect on clicks.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutPersonalInfoPhotoHeaderBindingSw600dpImpl extends LayoutPersonalInfoPhotoHeaderBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the placeholder has an id entry, at slot 3. The avatar is expected in slot 1, the
    // add-photo text in slot 2 and the root in slot 0.
    sViewsWithIds.put(R.id.imgvAvatarPlaceholder, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Source id 1, attached to the avatar image.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback63;
  /**
   * Source id 2, attached to the add-photo text.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback64;

  /**
   * Here bit 0x1 marks the tablet fragment as changed and 0x4 requests the listener-attaching
   * pass. invalidateAll in the constructor replaces the -1 start with 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutPersonalInfoPhotoHeaderBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, avatar, add-photo text and placeholder.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutPersonalInfoPhotoHeaderBindingSw600dpImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The tags of the avatar, the root and the add-photo text are cleared once those views are
    // mapped.
    this.imgAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtAddProfilePhoto.setTag(null);
    setRootTag(root);
    // listeners
    mCallback63 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    // Ids 1 and 2 must match the cases in _internalCallbackOnClick, or a tap falls through the
    // switch and does nothing.
    mCallback64 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
    // Runs after both callbacks are assigned, since the pass it schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any 0x1 already set. No click behaviour depends on 0x1, because the
        // listeners fetch the tablet fragment when tapped.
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
    // 67 routes to the tablet setter and 66 to the phone setter. Any other id returns false. A
    // value of the wrong type throws ClassCastException at the cast, while null is accepted.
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
    // May be null, in which case later clicks are ignored.
    this.mPersonalInfoBinderTablet = PersonalInfoBinderTablet;
    synchronized(this) {
      // The flag is set under the same lock that executeBindings uses to copy and clear it, so the
      // change is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the id that setVariable maps to this setter, then asks for a pass. That pass
    // attaches nothing unless 0x4 is also set.
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public void setPersonalInfoBinder(
      @Nullable com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment PersonalInfoBinder) {
    // Only stored: no flag, notification or rebind, since nothing in this class reads the phone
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
      // Taking a snapshot and clearing under the lock lets setters that run meanwhile queue their
      // bits for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field to be used in listeners.
    com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment personalInfoBinderTabletTablet = mPersonalInfoBinderTablet;

    // Taken only when invalidateAll set 0x4. A pass triggered by the tablet setter's 0x1 alone
    // leaves the listeners as they are.
    if ((dirtyFlags & 0x4L) != 0) {
      this.imgAvatar.setOnClickListener(mCallback63);
      this.txtAddProfilePhoto.setOnClickListener(mCallback64);
    }
  }
  /**
   * Source 1 is the avatar and source 2 the add-photo text. The clicked view is not used.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // personalInfoBinderTablet
        com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment personalInfoBinderTabletTablet = mPersonalInfoBinderTablet;
        // personalInfoBinderTablet != null
        boolean personalInfoBinderTabletTabletJavaLangObjectNull = false;



        // The field was copied to a local first, so the check and the call see one reference even
        // if the setter runs concurrently. With null, the tap is ignored.
        personalInfoBinderTabletTabletJavaLangObjectNull = (personalInfoBinderTabletTablet) != (null);
        if (personalInfoBinderTabletTabletJavaLangObjectNull) {



          personalInfoBinderTabletTablet.onPhotoClick();
        }
        break;
      }
      // Same call as source 1, so both views trigger the same tablet action.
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
