/*
 * Holds the seven reader properties as final fields and gives them value semantics. Construction
 * rejects null for every reference field, getters return the stored values, and equals, hashCode
 * and toString all cover the same seven properties. Because every reference field is checked
 * non-null at construction, equals and hashCode can dereference them without guards. The class is
 * abstract and package-private, and the Moshi and Parcel subclasses must build every reader
 * through this single constructor.
 */
package com.nortafen.sdk.commercial.values;

import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.util.UUID;

abstract class $$AutoValue_AutoValueReader extends AutoValueReader {

  private final UUID id;
  private final String name;
  private final Organization organization;
  private final String version;
  private final String availableUpgradeVersion;
  private final boolean upgradeAvailable;
  private final String productDescriptor;

  $$AutoValue_AutoValueReader(
      UUID id,
      String name,
      Organization organization,
      String version,
      String availableUpgradeVersion,
      boolean upgradeAvailable,
      String productDescriptor) {
    // Checks run in parameter order, so if both id and name are null the NullPointerException
    // message is Null id. upgradeAvailable is primitive and needs no check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (organization == null) {
      throw new NullPointerException("Null organization");
    }
    this.organization = organization;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (availableUpgradeVersion == null) {
      throw new NullPointerException("Null availableUpgradeVersion");
    }
    this.availableUpgradeVersion = availableUpgradeVersion;
    this.upgradeAvailable = upgradeAvailable;
    if (productDescriptor == null) {
      throw new NullPointerException("Null productDescriptor");
    }
    this.productDescriptor = productDescriptor;
  }

  @Override
  public UUID getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Organization getOrganization() {
    return organization;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public String getAvailableUpgradeVersion() {
    return availableUpgradeVersion;
  }

  @Override
  public boolean isUpgradeAvailable() {
    return upgradeAvailable;
  }

  @Override
  public String getProductDescriptor() {
    return productDescriptor;
  }

  @Override
  public String toString() {
    return "AutoValueReader{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "organization=" + organization + ", "
        + "version=" + version + ", "
        + "availableUpgradeVersion=" + availableUpgradeVersion + ", "
        + "upgradeAvailable=" + upgradeAvailable + ", "
        + "productDescriptor=" + productDescriptor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AutoValueReader can be equal, not only this class, because the other side is read
    // through its getters. The boolean is compared with == and the rest with equals.
    if (o instanceof AutoValueReader) {
      AutoValueReader that = (AutoValueReader) o;
      return (this.id.equals(that.getId()))
           && (this.name.equals(that.getName()))
           && (this.organization.equals(that.getOrganization()))
           && (this.version.equals(that.getVersion()))
           && (this.availableUpgradeVersion.equals(that.getAvailableUpgradeVersion()))
           && (this.upgradeAvailable == that.isUpgradeAvailable())
           && (this.productDescriptor.equals(that.getProductDescriptor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so field order changes the
    // result and overflow wraps silently. The boolean contributes 1231 for true and 1237 for
    // false, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= organization.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    h *= 1000003;
    h ^= availableUpgradeVersion.hashCode();
    h *= 1000003;
    h ^= upgradeAvailable ? 1231 : 1237;
    h *= 1000003;
    h ^= productDescriptor.hashCode();
    return h;
  }

}
