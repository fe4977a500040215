/*
 * Reads a certificate's device settings field, whose value is itself a nested TLV list, and turns
 * each inner entry into a DeviceSetting keyed by its unsigned tag.
 */
package com.nortafen.sdk.support.protocol.model.certificate;

import com.nortafen.sdk.common.DeviceSetting;
import com.nortafen.sdk.support.protocol.model.certificate.constant.CertFieldTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CertificateSettings {

  public static boolean hasDeviceSettings(UniKeyCertificate uniKeyCertificate) {
    byte[] data = uniKeyCertificate.getData(CertFieldTypes.CERT_FIELD_TYPE_DEVICE_SETTINGS);
    return (null != data) && (data.length > 0);
  }

  /**
   * Call hasDeviceSettings first, because a missing field gives null and decode then fails on
   * null.length. Example: inner bytes 05 01 00 FF give DeviceSetting(5, {FF}).
   */
  public static List<DeviceSetting> getDeviceSettings(UniKeyCertificate certificate) {
    byte[] settings = certificate.getData(CertFieldTypes.CERT_FIELD_TYPE_DEVICE_SETTINGS);
    Map<Byte, byte[]> decodedMap = certificate.tlvDecoder.decode(settings);
    List<DeviceSetting> deviceSettings = new ArrayList<>();
    for (Map.Entry<Byte, byte[]> entry : decodedMap.entrySet()) {
      DeviceSetting deviceSetting = new DeviceSetting(Byte.toUnsignedInt(entry.getKey()), entry.getValue());
      deviceSettings.add(deviceSetting);
    }
    return deviceSettings;
  }
}
