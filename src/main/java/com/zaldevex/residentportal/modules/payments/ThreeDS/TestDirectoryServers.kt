/*
 * Holds the fixed details of one sandbox directory server.
 * ThreeDSInitializationParameters.getMTFTestingConfigParam passes these constants, in the order
 * ID, key ID, public key, certificate and provider name, into a DirectoryServer. That server is
 * registered in ConfigParameters only when the environment type is STAGE or TRUNK. The production
 * path never reads these constants.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS

object TestDirectoryServers {

    const val MC_MTF_DIRECTORY_SERVER_ID = "SANDBOX_DS"
    /**
     * This key ID must be the same text as the "kid" member inside
     * MC_MTF_DIRECTORY_SERVER_PUBLIC_KEY, because both describe the same key.
     */
    const val MC_MTF_DIRECTORY_SERVER_KEY_ID = "de7655be-3d6f-4802-9d68-c36a9d23e71c"

    /**
     * Passed as the last DirectoryServer argument, after the certificate.
     */
    const val MC_DIRECTORY_SERVER_PROVIDER_NAME = "Sandbox DS"

    /**
     * An RSA key written as a JSON Web Key string (kty, e, kid and n members). The pieces are
     * joined with + of literals, which keeps it a compile-time constant, so const val is allowed.
     */
    const val MC_MTF_DIRECTORY_SERVER_PUBLIC_KEY =
        "{ \"kty\": \"RSA\", \"e\": \"AQAB\", \"kid\": \"de7655be-3d6f-4802-9d68-c36a9d23e71c\"," +
                " \"n\": \"4Uko-Z2ESFV5IUXunK08ouSziFz_OfuRR9H4woBdMbAeyAq0-V5o36tCtiNVY" +
                "gF2Oi1jBgmEIxIMH9y-W_Mn0OoiwzV7eQj4tc0q5RM9RzYEMoRCK-0YU4nFzRlDSFQOIPEkEWi" +
                "hPHujyY32qBDyMsl0ctlq5EN-F77u9wCvoxU9OLM3dlAE42dNrbrHWOnpeWg41kk63AUowZlA" +
                "7QE52Tgd_hyaHAy4oQtgp1_-l-SPIAKIoAF-5Ibiss4Y1Wah1RSvDz69UMgHoqc_cvWG9kTPM" +
                "tkFoIwW8ta2jhGzvhoNf2X1o2excBLKlWT3hIwGfnw8oYRDlINTZIuTGLc0cw\" }"

    /**
     * A PEM certificate with BEGIN and END marker lines. Each base64 line ends in \n so the text
     * keeps PEM line structure once the pieces are joined.
     */
    const val MC_MTF_DIRECTORY_SERVER_CERT =
        "-----BEGIN CERTIFICATE-----\n" +
                "MIID4zCCAsugAwIBAgIBATANBgkqhkiG9w0BAQsFADB7MQswCQYDVQQGEwJVUzEL\n" +
                "MAkGA1UECBMCVE4xEDAOBgNVBAoTB01TSUdOSUExDDAKBgNVBAsTA1JORDEXMBUG\n" +
                "A1UEAxMOTVNJR05JQSBSTkQgQ0ExJjAkBgkqhkiG9w0BCQEWF3BhdmxvLmx5c292\n" +
                "QG1zaWduaWEuY29tMB4XDTE5MTExMzA3MzYwMFoXDTI5MTExMzA3MzYwMFowezEL\n" +
                "MAkGA1UEBhMCVVMxCzAJBgNVBAgTAlROMRAwDgYDVQQKEwdNU0lHTklBMQwwCgYD\n" +
                "VQQLEwNSTkQxFzAVBgNVBAMTDk1TSUdOSUEgUk5EIENBMSYwJAYJKoZIhvcNAQkB\n" +
                "FhdwYXZsby5seXNvdkBtc2lnbmlhLmNvbTCCASIwDQYJKoZIhvcNAQEBBQADggEP\n" +
                "ADCCAQoCggEBAPSn+PdwUVXYq5IQN+vrcxM3WfR5Xpgb3OpIRkka863duH0j3Uh/\n" +
                "poaFxnp/j0dGbefYaKaXGZSFX/E3FWaAFGKHV2Lbt4uxYkJx4Fa2gXsBxqdOd4Li\n" +
                "aqSRSZXPtYMqoMbCOQj4lqtthBNe5BDX6/1HDJELLo8sxnIyfwxgbome3s9e6Rpz\n" +
                "p+M9XgOtfyuSzPhzY0bWeBrHDzPcKkxQgKZeywlgApCPPfoYEvBDfzGbNns4yA+v\n" +
                "sqYGDcctplQceUG6EFN68qbmy3CzV8zQMHFkHqIJ/l1V5RlGT9b5QhNVhu4MJo//\n" +
                "W8LaA6vdyyqPnS7Hbvp6JklkMVxJJhWl0t8CAwEAAaNyMHAwDwYDVR0TAQH/BAUw\n" +
                "AwEB/zAdBgNVHQ4EFgQU443mM7cesLlNiq01jfVfyJ7Rh1gwCwYDVR0PBAQDAgEG\n" +
                "MBEGCWCGSAGG+EIBAQQEAwIABzAeBglghkgBhvhCAQ0EERYPeGNhIGNlcnRpZmlj\n" +
                "YXRlMA0GCSqGSIb3DQEBCwUAA4IBAQBOY7ETJ0MyrQ44MYNbkGI7fIij5oxM0In0\n" +
                "Z4ZT5NCA1p3fJP/PV8oxONE+7ix1GlCw8RR59L2VQGkg4I2vSj0DHqpuPf3u86Fm\n" +
                "gZtkhcF41dlWSic1B5oaA610iglITgu/gyZrC+r6RHGIKfyLX+u8YGc6WfI8g/ED\n" +
                "aVQcnq/PZAEeZtBGiZdYxnIQhIOxV04nFmtOjSyyMt5NXMHFLHRnewSI6tojcFm2\n" +
                "lm6WMZQXFqGyvkxjmPQXFFBCupAAPIkm0lIIvZqtvLOOqmU7et4Oy5pihyaHjg67\n" +
                "cdmlv/p990e7YYfzdQSKezWrdwXW4EAGBTyuAZ67a5XCOUi17JZU\n" +
                "-----END CERTIFICATE-----"
}
