/*
 * Binds the default photo header so that tapping either the avatar image or the add-photo text
 * calls onPhotoClick on the phone PersonalInformationFragment. Construction maps the views,
 * creates two click callbacks with source ids 1 and 2, and calls invalidateAll, whose flag makes
 * the first executeBindings attach those callbacks. Each click re-reads mPersonalInfoBinder at
 * that moment, so the fragment may be set before or after that first pass. The tablet variable is
 * stored but nothing in this class reads it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutPersonalInfoPhotoHeaderBindingImpl extends LayoutPersonalInfoPhotoHeaderBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the placeholder gets an id entry, at slot 3. The constructor expects the avatar in slot
    // 1, the add-photo text in slot 2 and the root in slot 0.
    sViewsWithIds.put(R.id.imgvAvatarPlaceholder, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Carries source id 2 and is attached to the add-photo text.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback45;
  /**
   * Carries source id 1 and is attached to the avatar image.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback44;

  /**
   * Bit 0x2 marks the phone fragment as changed and 0x4 asks for the full pass that attaches the
   * listeners. The -1 start is overwritten with 0x4 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public LayoutPersonalInfoPhotoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, avatar, add-photo text and placeholder.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutPersonalInfoPhotoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The tag is cleared once the view has been mapped, and the same is done for the root and the
    // add-photo text.
    this.imgAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtAddProfilePhoto.setTag(null);
    setRootTag(root);
    // listeners
    mCallback45 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
    // The ids given here, 1 and 2 on the line above, must match the cases in
    // _internalCallbackOnClick. Otherwise a tap reaches no case and is ignored.
    mCallback44 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    // Must come after both callbacks exist, because the pass it schedules attaches them to the
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x2 is dropped. Nothing is lost, because the 0x4
        // pass reattaches listeners that look up the fragment only when clicked.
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
    // Ids other than 67 and 66 return false, so the caller can tell this binding has no such
    // variable. A value of the wrong type fails the cast with ClassCastException, while null
    // passes through.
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
    // Only stored: no flag, notification or rebind, since nothing in this class reads it.
    this.mPersonalInfoBinderTablet = PersonalInfoBinderTablet;
  }

  @Override
  public void setPersonalInfoBinder(
      @Nullable com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment PersonalInfoBinder) {
    this.mPersonalInfoBinder = PersonalInfoBinder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies with the same id that setVariable routes here, then schedules a pass. The 0x2 bit
    // alone changes no view there, because the listeners fetch the fragment at click time.
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter that runs during the pass
      // sets bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field to be used in listeners.
    com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment personalInfoBinder = mPersonalInfoBinder;

    // Only the 0x4 flag set by invalidateAll gets here, so listeners are attached on the first
    // pass and again only after another invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.imgAvatar.setOnClickListener(mCallback44);
      this.txtAddProfilePhoto.setOnClickListener(mCallback45);
    }
  }
  /**
   * Source 1 is the avatar and source 2 the add-photo text. The clicked view argument is not
   * passed on.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // personalInfoBinder
        com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment personalInfoBinder = mPersonalInfoBinder;
        // personalInfoBinder != null
        boolean personalInfoBinderJavaLangObjectNull = false;



        // The field was read once into a local, so the null check and the call use the same
        // reference even if a setter runs in between. A null fragment drops the click.
        personalInfoBinderJavaLangObjectNull = (personalInfoBinder) != (null);
        if (personalInfoBinderJavaLangObjectNull) {



          personalInfoBinder.onPhotoClick();
        }
        break;
      }
      // Same call as source 1, so both taps lead to the same action.
      case 2: {
        // localize variables for thread safety
        // personalInfoBinder != null
        boolean personalInfoBinderJavaLangObjectNull = false;
        // personalInfoBinder
        com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment personalInfoBinder = mPersonalInfoBinder;



        personalInfoBinderJavaLangObjectNull = (personalInfoBinder) != (null);
        if (personalInfoBinderJavaLangObjectNull) {



          personalInfoBinder.onPhotoClick();
        }
        break;
      }
    }
  }
}
