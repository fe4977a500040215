/*
 * Parcelable form of Organization: the id and the name are written to a Parcel as two strings and
 * read back in that same order, while the values themselves live in the superclass.
 */
package com.nortafen.sdk.commercial.network.admin.values;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_Organization extends $AutoValue_Organization {

  AutoValue_Organization(
      String id,
      String name) {
    super(id, name);
  }

  /**
   * Reads id then name, the order writeToParcel writes them.
   */
  public static final Parcelable.Creator<AutoValue_Organization> CREATOR = new Parcelable.Creator<AutoValue_Organization>() {
    @Override
    public AutoValue_Organization createFromParcel(Parcel in) {
      return new AutoValue_Organization(
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Organization[] newArray(int size) {
      return new AutoValue_Organization[size];
    }
  };

  @Override
  public int describeContents() {
    // The parcel holds only strings and no file descriptors, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getId());
    dest.writeString(getName());
  }
}
