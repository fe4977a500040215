/*
 * Empty base class that the certificate, key-present and tap-to-enroll machines extend.
 */
package com.nortafen.sdk.support.protocol2;

class ProtocolMachine {
}
