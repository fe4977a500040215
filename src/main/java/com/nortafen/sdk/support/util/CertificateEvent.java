/*
 * Wraps one certificate so that its text is built only when describe is called. A null certificate
 * is described as the word null instead of failing.
 */
package com.nortafen.sdk.support.util;

import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;

/** A diagnostics event that describes one certificate as hex. */
public class CertificateEvent implements Diagnostics.Event2 {
    private final UniKeyCertificate certificate;

    public CertificateEvent(UniKeyCertificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public String describe() {
        return "Certificate: " + (certificate == null ? "null" : certificate.toString());
    }
}
