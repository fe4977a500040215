package com.nortafen.sdk.support.protocol2;

/**
 * The certificate exchange with a lock: DIQ first, then the result, settings (DSQ/DSW), server
 * verification (SVQ/SVW) or firmware states. The named steps the delegates take map onto the
 * machine's transitions; a step that does not apply in the current state is ignored.
 */
public interface CertificateProtocol extends StateIdProvider {
  void requestDisconnect();

  void process();

  void goToResult();

  void goToDsq();

  void goToSvq();

  void goToFirmware();

  void readFirmwareChunk();

  void finishFirmware();

  void goToSvw();

  void readSvw();

  void readSvr();

  void goToDsw();

  void readDsw();

  void finishDsw();

  /** The connect trigger: the exchange opens with the DIQ. */
  void readCertificate();

  /** Every state past Connect takes the certificate bytes the lock wrote. */
  void finishCertificate();

  // The link, as the protocol machine reports it.
  default void start() { readCertificate(); }

  default void onCertificateDataWritten() { finishCertificate(); }

  /** The lock reads: the collected certificate is processed and the reply prepared. */
  default void onCertificateDataRead() { process(); }

  default void reset() { requestDisconnect(); }

  /** Ends the exchange; the machine disconnects and waits for the next connection. */
  default void finish() { requestDisconnect(); }

  default void disconnect() { requestDisconnect(); }

  default void certificateRejected() { requestDisconnect(); }

  /** The id of the current state; DIQ is 2. */
  default int getCommandType() { return getStateId(); }

  // After the DIQ.
  default void toCommandState() { goToResult(); }

  default void toPermittedState() { goToSvq(); }

  default void toSettingsState() { goToDsq(); }

  default void toUpgradeState() { goToFirmware(); }

  // Server verification: SVQ, then SVW until the challenge hash is known, then SVR.
  default void onVerifyResponseHandled() { goToSvw(); }

  default void onChallengeHashMissing() { readSvw(); }

  default void onChallengeHashReady() { readSvr(); }

  default void beginDefaultExchange() { goToResult(); }

  default void beginStatusExchange() { goToDsq(); }

  default void beginFirmwareUpgrade() { goToFirmware(); }

  // Settings: the query is sent, then writes repeat while settings remain.
  default void awaitReply() { goToDsw(); }

  default void continueSettings() { readDsw(); }

  default void settingsDone() { finishDsw(); }

  // Firmware: one chunk per request until the image is sent.
  default void requestNextChunk() { readFirmwareChunk(); }

  default void firmwareComplete() { finishFirmware(); }
}
