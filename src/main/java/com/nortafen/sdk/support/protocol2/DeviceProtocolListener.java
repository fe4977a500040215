/*
 * Callbacks for a device session. Six create/dispose pairs hand out and take back the sub-protocol
 * machines: key present, challenge-response, firmware upgrade, server verification, Dbu client
 * challenge-response and tap-to-enroll. Each dispose method takes the type its create counterpart
 * returns. The remaining methods report commands, status, results, errors and connection changes.
 */
package com.nortafen.sdk.support.protocol2;

public interface DeviceProtocolListener {


  void onConnect();

  void readDeviceUUID();

  void writeLockUUID();

  void disposeDeviceKeyPresentProtocolMachine(KeyPresentMachine2 machine);

  void disposeDeviceChallengeResponseProtocolMachine(StateContext machine);

  void disposeDeviceFirmwareUpgradeProtocolMachine(KeyPresentResponder machine);

  void disposeDeviceServerVerificationProtocolMachine(
    ServerVerificationMachine machine);

  void disposeDeviceDbuClientChallengeResponseProtocolMachine(ChallengeResponder machine);

  void disposeDeviceTapToEnrollProtocolMachine(EnrollStepSink enroll);

  /**
   * Only the challenge-response and key-present machines are created with a lock id, and the Dbu
   * client one takes no packet.
   */
  StateContext createDeviceChallengeResponseProtocolMachine(Packet packet, long lockId);

  KeyPresentMachine2 createDeviceKeyPresentProtocolMachine(Packet packet, long lockId);

  ServerVerificationMachine createDeviceServerVerificationProtocolMachine(Packet packet);

  KeyPresentResponder createDeviceFirmwareUpgradeProtocolMachine(Packet packet);

  ChallengeResponder createDeviceDbuClientChallengeResponseProtocolMachine();

  EnrollStepSink createDeviceTapToEnrollProtocolMachine(Packet packet);

  void readPendingCommand(Packet packet);

  void keyPresentCommand();

  void tapToEnrollCommand();

  void firmwareUpgradeCommand(Packet packet);

  void nullCommand();

  void parseStatus(Packet packet);

  void dispatchByLockUUID(Packet packet);

  void deviceEnrolled();

  void firmwareUpgraded();

  void onError(Packet packet);

  void hmacSetup();

  void challengeResponseSuccess();

  void challengeResponseFailed(Packet packet);

  void clientChallengeResponseSuccess();

  void clientChallengeResponseFailed();

  void onDisconnect();
}
