/*
 * Makes the reader value a concrete, Parcelable class. writeToParcel stores the seven properties
 * in a fixed sequence, and CREATOR reads them back in the same sequence through the normal
 * constructor, so the null checks also apply to parceled data. A change to one order must be
 * mirrored in the other, or fields are read from the wrong slots.
 */
package com.nortafen.sdk.commercial.values;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.util.UUID;

@SuppressWarnings("all")
final class AutoValue_AutoValueReader extends $AutoValue_AutoValueReader {

  AutoValue_AutoValueReader(
      UUID id,
      String name,
      Organization organization,
      String version,
      String availableUpgradeVersion,
      boolean upgradeAvailable,
      String productDescriptor) {
    super(id, name, organization, version, availableUpgradeVersion, upgradeAvailable, productDescriptor);
  }

  public static final Parcelable.Creator<AutoValue_AutoValueReader> CREATOR = new Parcelable.Creator<AutoValue_AutoValueReader>() {
    @Override
    public AutoValue_AutoValueReader createFromParcel(Parcel in) {
      // The boolean travels as an int: it is written as 1 or 0, and any value other than 1 reads
      // back as false. Organization is loaded with AutoValueReader's class loader.
      return new AutoValue_AutoValueReader(
          (UUID) in.readSerializable(),
          in.readString(),
          (Organization) in.readParcelable(AutoValueReader.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readInt() == 1,
          in.readString()
      );
    }

    @Override
    public AutoValue_AutoValueReader[] newArray(int size) {
      return new AutoValue_AutoValueReader[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(getId());
    dest.writeString(getName());
    dest.writeParcelable(getOrganization(), flags);
    dest.writeString(getVersion());
    dest.writeString(getAvailableUpgradeVersion());
    dest.writeInt(isUpgradeAvailable() ? 1 : 0);
    dest.writeString(getProductDescriptor());
  }
}
