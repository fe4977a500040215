/*
 * Public abstract type for a reader value. It fixes the getters that ReaderValue requires, adds
 * Parcelable, and offers two static entry points that hide the concrete AutoValue_AutoValueReader:
 * one builds an instance and one returns a Moshi adapter.
 */
package com.nortafen.sdk.commercial.values;

import android.os.Parcelable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.util.UUID;

public abstract class AutoValueReader implements Parcelable, ReaderValue {
  public static ReaderValue create(final UUID id, final String name, final Organization organization,
      final String version, final String availableUpgradeVersion,
      final boolean upgradeAvailable, final String productDescriptor) {
    // The result is typed as ReaderValue, so callers who need Parcelable must cast or hold an
    // AutoValueReader. Every argument except upgradeAvailable must be non-null.
    return new AutoValue_AutoValueReader(id,
        name,
        organization,
        version,
        availableUpgradeVersion,
        upgradeAvailable,
        productDescriptor);
  }

  public static JsonAdapter<AutoValueReader> typeAdapter(final Moshi moshi) {
    return new $AutoValue_AutoValueReader.MoshiJsonAdapter(moshi);
  }

  @Override
  public abstract String getAvailableUpgradeVersion();

  @Override
  public abstract UUID getId();

  @Override
  public abstract String getName();

  @Override
  public abstract Organization getOrganization();

  @Override
  public abstract String getProductDescriptor();

  @Override
  public abstract String getVersion();

  @Override
  public abstract boolean isUpgradeAvailable();
}
