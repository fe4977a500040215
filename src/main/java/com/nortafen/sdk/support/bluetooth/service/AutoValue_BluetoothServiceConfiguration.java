/*
 * Immutable value implementation of BluetoothServiceConfiguration, built only through its nested
 * Builder. The Builder collects properties through chained setters, and build() rejects the result
 * unless every required property is set. persistentNotification and deviceInfo are the only
 * optional ones. equals and hashCode cover all seven properties, so two configurations with equal
 * values are interchangeable. toBuilder reverses the flow, seeding a Builder from an existing
 * instance.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.app.Notification;

import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

final class AutoValue_BluetoothServiceConfiguration extends BluetoothServiceConfiguration {

  /**
   * Every field except persistentNotification and deviceInfo is guaranteed non-null, because the
   * Builder setters and build() reject null for the others.
   */
  private final Provider<BluetoothProtocolMachine> protocolMachineBuilder;
  private final Notification persistentNotification;
  private final BluetoothDefaultScanSettingsBuilder scanSettingsBuilder;
  private final long gattServiceRegistrationDelayMs;
  private final BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder;
  private final List<UUID> gattServiceUUIDs;
  private final DeviceCompatibilityInfo deviceInfo;

  /**
   * Performs no checks of its own; it relies on Builder.build() having validated the required
   * properties. The UUID list is kept as the same reference it was given.
   */
  private AutoValue_BluetoothServiceConfiguration(
      final Provider<BluetoothProtocolMachine> protocolMachineBuilder,
      final Notification persistentNotification,
      final BluetoothDefaultScanSettingsBuilder scanSettingsBuilder,
      final long gattServiceRegistrationDelayMs,
      final BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder,
      final List<UUID> gattServiceUUIDs,
      final DeviceCompatibilityInfo deviceInfo) {
    this.protocolMachineBuilder = protocolMachineBuilder;
    this.persistentNotification = persistentNotification;
    this.scanSettingsBuilder = scanSettingsBuilder;
    this.gattServiceRegistrationDelayMs = gattServiceRegistrationDelayMs;
    this.advertiseSettingsBuilder = advertiseSettingsBuilder;
    this.gattServiceUUIDs = gattServiceUUIDs;
    this.deviceInfo = deviceInfo;
  }

  @Override
  public Provider<BluetoothProtocolMachine> getProtocolMachineBuilder() {
    return protocolMachineBuilder;
  }

  @Override
  public Notification getPersistentNotification() {
    return persistentNotification;
  }

  @Override
  public BluetoothDefaultScanSettingsBuilder getScanSettingsBuilder() {
    return scanSettingsBuilder;
  }

  @Override
  public long getGattServiceRegistrationDelayMs() {
    return gattServiceRegistrationDelayMs;
  }

  @Override
  public BluetoothDefaultAdvertiseSettingsBuilder getAdvertiseSettingsBuilder() {
    return advertiseSettingsBuilder;
  }

  @Override
  public List<UUID> getGattServiceUUIDs() {
    return gattServiceUUIDs;
  }

  @Override
  public DeviceCompatibilityInfo getDeviceInfo() {
    return deviceInfo;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order, including optional ones that print as null.
    return "BluetoothServiceConfiguration{"
        + "protocolMachineBuilder=" + protocolMachineBuilder + ", "
        + "persistentNotification=" + persistentNotification + ", "
        + "scanSettingsBuilder=" + scanSettingsBuilder + ", "
        + "gattServiceRegistrationDelayMs=" + gattServiceRegistrationDelayMs + ", "
        + "advertiseSettingsBuilder=" + advertiseSettingsBuilder + ", "
        + "gattServiceUUIDs=" + gattServiceUUIDs + ", "
        + "deviceInfo=" + deviceInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BluetoothServiceConfiguration, not only this class, and reads the other side
    // through its getters. A null argument fails instanceof and returns false.
    if (o instanceof BluetoothServiceConfiguration) {
      BluetoothServiceConfiguration that = (BluetoothServiceConfiguration) o;
      // Only the two optional properties get null-tolerant comparisons; the rest are non-null by
      // construction, so calling equals on them directly cannot throw.
      return this.protocolMachineBuilder.equals(that.getProtocolMachineBuilder())
          && (this.persistentNotification == null
              ? that.getPersistentNotification() == null
              : this.persistentNotification.equals(that.getPersistentNotification()))
          && this.scanSettingsBuilder.equals(that.getScanSettingsBuilder())
          && this.gattServiceRegistrationDelayMs == that.getGattServiceRegistrationDelayMs()
          && this.advertiseSettingsBuilder.equals(that.getAdvertiseSettingsBuilder())
          && this.gattServiceUUIDs.equals(that.getGattServiceUUIDs())
          && (this.deviceInfo == null
              ? that.getDeviceInfo() == null
              : this.deviceInfo.equals(that.getDeviceInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash, with null counting as 0. Because equal configurations have equal
    // property hashes, their results match, keeping hashCode consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= protocolMachineBuilder.hashCode();
    h *= 1000003;
    h ^= (persistentNotification == null) ? 0 : persistentNotification.hashCode();
    h *= 1000003;
    h ^= scanSettingsBuilder.hashCode();
    h *= 1000003;
    // Folds the 64-bit delay into 32 bits by XORing its high half into its low half. For example,
    // 0x100000002 gives 1 ^ 2 = 3, while any delay below 2^32 contributes its own value.
    h ^= (int) ((gattServiceRegistrationDelayMs >>> 32) ^ gattServiceRegistrationDelayMs);
    h *= 1000003;
    h ^= advertiseSettingsBuilder.hashCode();
    h *= 1000003;
    h ^= gattServiceUUIDs.hashCode();
    h *= 1000003;
    h ^= (deviceInfo == null) ? 0 : deviceInfo.hashCode();
    return h;
  }

  @Override
  public BluetoothServiceConfiguration.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable, not synchronized, and reusable; each build() call produces a new immutable instance
   * from the current field values.
   */
  static final class Builder extends BluetoothServiceConfiguration.Builder {
    private Provider<BluetoothProtocolMachine> protocolMachineBuilder;
    private Notification persistentNotification;
    private BluetoothDefaultScanSettingsBuilder scanSettingsBuilder;
    /**
     * Boxed rather than primitive so that build() can tell an unset delay (null) apart from a
     * delay explicitly set to 0.
     */
    private Long gattServiceRegistrationDelayMs;
    private BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder;
    private List<UUID> gattServiceUUIDs;
    private DeviceCompatibilityInfo deviceInfo;
    /**
     * All properties start unset, so build() fails until each required setter has been called.
     */
    Builder() {
    }
    /**
     * Copies every property, so the delay becomes a non-null Long and already counts as set.
     */
    private Builder(BluetoothServiceConfiguration source) {
      this.protocolMachineBuilder = source.getProtocolMachineBuilder();
      this.persistentNotification = source.getPersistentNotification();
      this.scanSettingsBuilder = source.getScanSettingsBuilder();
      this.gattServiceRegistrationDelayMs = source.getGattServiceRegistrationDelayMs();
      this.advertiseSettingsBuilder = source.getAdvertiseSettingsBuilder();
      this.gattServiceUUIDs = source.getGattServiceUUIDs();
      this.deviceInfo = source.getDeviceInfo();
    }
    @Override
    public BluetoothServiceConfiguration.Builder setProtocolMachineBuilder(
        final Provider<BluetoothProtocolMachine> protocolMachineBuilder) {
      // Rejects null at the point of the call, naming the property, instead of deferring the
      // failure to build().
      if (protocolMachineBuilder == null) {
        throw new NullPointerException("Null protocolMachineBuilder");
      }
      this.protocolMachineBuilder = protocolMachineBuilder;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setPersistentNotification(
        final Notification persistentNotification) {
      // Optional property: null is accepted and means no notification.
      this.persistentNotification = persistentNotification;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setScanSettingsBuilder(
        final BluetoothDefaultScanSettingsBuilder scanSettingsBuilder) {
      if (scanSettingsBuilder == null) {
        throw new NullPointerException("Null scanSettingsBuilder");
      }
      this.scanSettingsBuilder = scanSettingsBuilder;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setGattServiceRegistrationDelayMs(
        final long gattServiceRegistrationDelayMs) {
      // The primitive argument is autoboxed, so any value, including 0, marks the delay as set.
      this.gattServiceRegistrationDelayMs = gattServiceRegistrationDelayMs;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setAdvertiseSettingsBuilder(
        final BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder) {
      if (advertiseSettingsBuilder == null) {
        throw new NullPointerException("Null advertiseSettingsBuilder");
      }
      this.advertiseSettingsBuilder = advertiseSettingsBuilder;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setGattServiceUUIDs(
        final List<UUID> gattServiceUUIDs) {
      if (gattServiceUUIDs == null) {
        throw new NullPointerException("Null gattServiceUUIDs");
      }
      this.gattServiceUUIDs = gattServiceUUIDs;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setDeviceInfo(
        final DeviceCompatibilityInfo deviceInfo) {
      // Optional property with no null check, matching the null-tolerant handling in equals and
      // hashCode.
      this.deviceInfo = deviceInfo;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration build() {
      // Accumulates a space-prefixed name for every unset required property, so a single exception
      // reports all of them at once. For example, leaving the scan settings and UUIDs unset gives
      // "Missing required properties: scanSettingsBuilder gattServiceUUIDs".
      String missing = "";
      if (this.protocolMachineBuilder == null) {
        missing += " protocolMachineBuilder";
      }
      if (this.scanSettingsBuilder == null) {
        missing += " scanSettingsBuilder";
      }
      if (this.gattServiceRegistrationDelayMs == null) {
        missing += " gattServiceRegistrationDelayMs";
      }
      if (this.advertiseSettingsBuilder == null) {
        missing += " advertiseSettingsBuilder";
      }
      if (this.gattServiceUUIDs == null) {
        missing += " gattServiceUUIDs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when every required field is non-null, so unboxing the delay here cannot
      // throw.
      return new AutoValue_BluetoothServiceConfiguration(
          this.protocolMachineBuilder,
          this.persistentNotification,
          this.scanSettingsBuilder,
          this.gattServiceRegistrationDelayMs,
          this.advertiseSettingsBuilder,
          this.gattServiceUUIDs,
          this.deviceInfo);
    }
  }

}
