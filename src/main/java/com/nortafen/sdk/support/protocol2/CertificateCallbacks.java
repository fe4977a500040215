/*
 * Lists the steps that CertificateStateMachine hands to its owner. Each process() call runs a
 * process method and, in some states, a read method. finishCertificate maps to writeCertificate,
 * and onConnect and disconnect bracket the session. Most methods receive the machine, so an
 * implementation can call it to drive the next transition.
 */
package com.nortafen.sdk.support.protocol2;

public interface CertificateCallbacks {
  void onConnect(CertificateProtocol protocol);

  void disconnect(CertificateProtocol protocol);

  void readDIQCertificate(CertificateProtocol protocol);

  void processDIQCertificate();

  void writeCertificate(CertificateProtocol protocol);

  void readResultDIQCertificate(CertificateProtocol protocol);

  void processResultCertificate(CertificateProtocol protocol);

  void readDSQCertificate(CertificateProtocol protocol);

  void processDSQCertificate(CertificateProtocol protocol);

  void readSVQCertificate();

  void processSVQCertificate(CertificateProtocol protocol);

  void readFirmwareNextChunkCertificate();

  void processFirmwareCertificate(
    CertificateProtocol protocol);

  void readSVWCertificate();

  void processSVWCertificate(CertificateProtocol protocol);

  void readSVRCertificate(CertificateProtocol protocol);

  void readDSWCertificate(CertificateProtocol protocol);

  void processDSWCertificate(CertificateProtocol protocol);

  void readDSRCertificate();
}
