/*
 * Read-only view of a reader: its id, name, organization, version details, upgrade flag and
 * product descriptor.
 */
package com.nortafen.sdk.commercial.values;

import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.util.UUID;

public interface ReaderValue extends Named {

  UUID getId();

  @Override
  String getName();

  Organization getOrganization();

  String getVersion();

  String getAvailableUpgradeVersion();

  boolean isUpgradeAvailable();

  String getProductDescriptor();
}
