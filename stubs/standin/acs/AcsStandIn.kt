// Stands in for a card issuer's 3-D Secure access control server (ACS) and the directory server in front of it: takes the AReq, asks for a one-time code and answers the SDK's CReq messages (EMV 3-D Secure 2, JOSE as the protocol sets it).
package standin.acs

import org.json.JSONObject
import standin.backend.BackendStandIn
import standin.backend.Call
import standin.backend.Reply
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.file.Files
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * The ACS listens on the backend stand-in's TLS listener under [HOST] (in backend-seed.json's hosts); its URL
 * travels to the SDK inside the signed content of the ARes, as the protocol has it. [start] makes the directory
 * server's keys (an RSA key the SDK encrypts the device data to, and a root CA that certifies the ACS's signing key);
 * the SDK learns them through its ConfigParameters ([DIRECTORY_SERVER_ID], [dsKeyId], [dsPublicKeyJwk],
 * [caCertificatePem]). The code the cardholder must enter is "sent" to [sentCode].
 */
object AcsStandIn {
    const val DIRECTORY_SERVER_ID = "A999999999"
    const val HOST = "acs.issuer.example"
    private const val MAX_TRIES = 3

    lateinit var dsKeyId: String
        private set
    lateinit var dsPublicKeyJwk: String
        private set
    lateinit var caCertificatePem: String
        private set
    private lateinit var dsKeys: KeyPair
    private lateinit var signingKey: PrivateKey
    private lateinit var chain: List<X509Certificate>
    private val random = SecureRandom()
    private val transactions = HashMap<String, Transaction>()

    private class Transaction(val areq: JSONObject, val threeDSServerTransId: String, val acsTransId: String, val keys: KeyPair) {
        var code = ""
        var tries = 0
        var sdkCounter = 0
        var acsCounter = 0
        var status: String? = null
        lateinit var sessionKey: ByteArray
    }

    @JvmStatic
    @Synchronized
    fun start() {
        BackendStandIn.start()
        BackendStandIn.routes["acs/challenge"] = { c -> challenge(c) }
        if (::dsKeys.isInitialized) return
        dsKeys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        dsKeyId = UUID.randomUUID().toString()
        val rsa = dsKeys.public as RSAPublicKey
        dsPublicKeyJwk = JSONObject().put("kty", "RSA").put("kid", dsKeyId).put("e", b64u(unsigned(rsa.publicExponent)))
            .put("n", b64u(unsigned(rsa.modulus))).toString()
        makeCertificates()
    }

    /** The directory server's root CA makes the ACS's signing certificate (keytool, as the backend stand-in makes its own). */
    private fun makeCertificates() {
        val dir = Files.createTempDirectory("acs-standin").toFile()
        val store = File(dir, "acs.p12").path
        val password = UUID.randomUUID().toString()
        fun keytool(vararg args: String) {
            val p = ProcessBuilder(listOf(File(System.getProperty("java.home"), "bin/keytool").path) + args +
                listOf("-keystore", store, "-storetype", "PKCS12", "-storepass", password)).redirectErrorStream(true).start()
            val out = p.inputStream.bufferedReader().readText()
            check(p.waitFor() == 0) { "keytool failed: $out" }
        }
        val csr = File(dir, "acs.csr").path
        val cer = File(dir, "acs.cer").path
        keytool("-genkeypair", "-alias", "ds-root", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7", "-startdate", "-1d",
            "-dname", "CN=Stand-in directory server root", "-ext", "bc:c")
        keytool("-genkeypair", "-alias", "acs", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7", "-startdate", "-1d",
            "-dname", "CN=Stand-in ACS")
        keytool("-certreq", "-alias", "acs", "-file", csr)
        keytool("-gencert", "-alias", "ds-root", "-infile", csr, "-outfile", cer, "-validity", "7", "-startdate", "-1d")
        val ks = KeyStore.getInstance("PKCS12").apply { FileInputStream(store).use { load(it, password.toCharArray()) } }
        val root = ks.getCertificate("ds-root") as X509Certificate
        val leaf = CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(File(cer).readBytes())) as X509Certificate
        signingKey = ks.getKey("acs", password.toCharArray()) as PrivateKey
        chain = listOf(leaf, root)
        caCertificatePem = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(root.encoded) +
            "\n-----END CERTIFICATE-----"
        dir.deleteRecursively()
    }

    /**
     * The AReq as the 3DS server forwards it (sdkTransID, sdkAppID, sdkReferenceNumber, sdkEncData, sdkEphemPubKey,
     * messageVersion): reads the device data with the directory server's key and answers the ARes of a challenge
     * (transStatus C) with the signed content the SDK checks.
     */
    @JvmStatic
    @Synchronized
    fun authenticate(areq: JSONObject): JSONObject {
        val deviceData = JSONObject(String(decryptDeviceData(areq.getString("sdkEncData"))))
        require(deviceData.length() > 0) { "no device data" }
        val sdkKey = areq.getJSONObject("sdkEphemPubKey")
        val tx = Transaction(areq, UUID.randomUUID().toString(), UUID.randomUUID().toString(),
            KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair())
        tx.sessionKey = sessionKey(tx.keys.private, ecKey(sdkKey), areq.getString("sdkReferenceNumber"))
        tx.code = newCode()
        transactions[tx.acsTransId] = tx
        val content = JSONObject().put("acsURL", "https://$HOST/challenge?controller=acs&action=challenge")
            .put("acsEphemPubKey", jwk(tx.keys.public as ECPublicKey)).put("sdkEphemPubKey", sdkKey)
        return JSONObject().put("messageType", "ARes").put("messageVersion", areq.getString("messageVersion"))
            .put("threeDSServerTransID", tx.threeDSServerTransId).put("acsTransID", tx.acsTransId)
            .put("acsReferenceNumber", "STANDIN-ACS-1").put("sdkTransID", areq.getString("sdkTransID"))
            .put("transStatus", "C").put("acsSignedContent", sign(content.toString()))
    }

    /** The one-time code sent to the cardholder of a transaction. */
    @JvmStatic
    @Synchronized
    fun sentCode(acsTransId: String): String? = transactions[acsTransId]?.code

    /** The outcome of a transaction's challenge (Y: authenticated), or null while it runs. */
    @JvmStatic
    @Synchronized
    fun status(acsTransId: String): String? = transactions[acsTransId]?.status

    private fun newCode() = String.format("%06d", random.nextInt(1_000_000))

    /** A CReq (compact JWE under the session key) or an SDK error message (JSON, which ends the transaction). */
    private fun challenge(call: Call): Reply {
        val body = call.body
        if (body is JSONObject) {
            transactions[body.optString("acsTransID")]?.status = "U"
            return Reply.ok()
        }
        val jwe = body as? String ?: return Reply.error(400, "A CReq is a compact JWE.")
        val tx = transactions[JSONObject(String(b64u(jwe.substringBefore('.')))).optString("kid")]
            ?: return Reply.error(404, "Unknown ACS transaction.")
        val creq = try {
            JSONObject(String(decrypt(jwe, tx.sessionKey.copyOfRange(0, 16))))
        } catch (e: Exception) {
            return error(tx, "302", "Data Decryption Failure", e.toString())
        }
        if (creq.optString("messageType") != "CReq" || creq.optString("sdkTransID") != tx.areq.getString("sdkTransID") ||
            creq.optString("threeDSServerTransID") != tx.threeDSServerTransId) return error(tx, "301", "Transaction ID not recognized", "sdkTransID")
        if (creq.optString("sdkCounterStoA") != String.format("%03d", tx.sdkCounter)) return error(tx, "302", "Data Decryption Failure", "sdkCounterStoA")
        tx.sdkCounter++
        if (tx.status != null) return error(tx, "301", "Transaction ID not recognized", "the challenge is over")
        val answer = creq.optString("challengeDataEntry").takeIf { it.isNotEmpty() }
        val cres = when {
            creq.has("challengeCancel") -> finish(tx, "N")
            creq.optString("resendChallenge") == "Y" -> { tx.code = newCode(); prompt(tx, "We sent you a new code. Enter it to confirm the payment.") }
            answer == tx.code -> finish(tx, "Y")
            answer != null || creq.optString("challengeNoEntry") == "Y" ->
                if (++tx.tries >= MAX_TRIES) finish(tx, "N") else prompt(tx, "The code is not correct. Please try again.")
            else -> prompt(tx, "Enter the code we sent to your phone to confirm the payment.")
        }
        return Reply(200, encrypt(cres.put("acsCounterAtoS", String.format("%03d", tx.acsCounter++)).toString(), tx),
            type = "application/jose; charset=UTF-8")
    }

    private fun cres(tx: Transaction) = JSONObject().put("messageType", "CRes").put("messageVersion", tx.areq.getString("messageVersion"))
        .put("threeDSServerTransID", tx.threeDSServerTransId).put("acsTransID", tx.acsTransId).put("sdkTransID", tx.areq.getString("sdkTransID"))

    private fun prompt(tx: Transaction, text: String) = cres(tx).put("challengeCompletionInd", "N").put("acsUiType", "01")
        .put("challengeInfoHeader", "Confirm your payment").put("challengeInfoLabel", "Code").put("challengeInfoText", text)
        .put("submitAuthenticationLabel", "Submit").put("resendInformationLabel", "Send a new code")

    private fun finish(tx: Transaction, status: String): JSONObject {
        tx.status = status
        return cres(tx).put("challengeCompletionInd", "Y").put("transStatus", status)
    }

    private fun error(tx: Transaction, code: String, description: String, detail: String): Reply {
        tx.status = "U"
        return Reply.ok(JSONObject().put("messageType", "Erro").put("messageVersion", tx.areq.getString("messageVersion"))
            .put("threeDSServerTransID", tx.threeDSServerTransId).put("acsTransID", tx.acsTransId).put("sdkTransID", tx.areq.getString("sdkTransID"))
            .put("errorCode", code).put("errorComponent", "A").put("errorDescription", description).put("errorDetail", detail))
    }

    // JOSE

    private fun b64u(b: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(b)

    private fun b64u(s: String): ByteArray = Base64.getUrlDecoder().decode(s)

    private fun unsigned(n: BigInteger): ByteArray = n.toByteArray().let { if (it[0].toInt() == 0 && it.size > 1) it.copyOfRange(1, it.size) else it }

    private fun coordinate(n: BigInteger): ByteArray = unsigned(n).let { ByteArray(32 - it.size) + it }

    private val p256: ECParameterSpec by lazy {
        AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec("secp256r1")) }.getParameterSpec(ECParameterSpec::class.java)
    }

    private fun ecKey(jwk: JSONObject): PublicKey = KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(
        ECPoint(BigInteger(1, b64u(jwk.getString("x"))), BigInteger(1, b64u(jwk.getString("y")))), p256))

    private fun jwk(key: ECPublicKey) = JSONObject().put("kty", "EC").put("crv", "P-256")
        .put("x", b64u(coordinate(key.w.affineX))).put("y", b64u(coordinate(key.w.affineY)))

    /** ECDH-ES and the Concat KDF (SHA-256, 256 bits, PartyVInfo the SDK reference number): the CReq key, then the CRes key. */
    private fun sessionKey(own: PrivateKey, peer: PublicKey, sdkReferenceNumber: String): ByteArray {
        val z = KeyAgreement.getInstance("ECDH").run { init(own); doPhase(peer, true); generateSecret() }
        val partyV = sdkReferenceNumber.toByteArray()
        val otherInfo = ByteBuffer.allocate(4 + 4 + 4 + partyV.size + 4).putInt(0).putInt(0).putInt(partyV.size).put(partyV).putInt(256).array()
        return MessageDigest.getInstance("SHA-256").run { update(ByteBuffer.allocate(4).putInt(1).array()); update(z); digest(otherInfo) }
    }

    private fun gcm(mode: Int, key: ByteArray, iv: ByteArray, aad: String) = Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv)); updateAAD(aad.toByteArray(Charsets.US_ASCII))
    }

    private fun decrypt(jwe: String, key: ByteArray): ByteArray {
        val p = jwe.trim().split('.')
        require(p.size == 5) { "not a compact JWE" }
        return gcm(Cipher.DECRYPT_MODE, key, b64u(p[2]), p[0]).doFinal(b64u(p[3]) + b64u(p[4]))
    }

    /** A CRes: dir / A128GCM under the second half of the session key, its IV counting the ACS's messages. */
    private fun encrypt(json: String, tx: Transaction): String {
        val header = b64u(JSONObject().put("alg", "dir").put("enc", "A128GCM").put("kid", tx.acsTransId).toString().toByteArray())
        val iv = ByteBuffer.allocate(12).put(0, 0xFF.toByte()).putInt(8, tx.acsCounter).array()
        val sealed = gcm(Cipher.ENCRYPT_MODE, tx.sessionKey.copyOfRange(16, 32), iv, header).doFinal(json.toByteArray())
        return "$header..${b64u(iv)}.${b64u(sealed.copyOfRange(0, sealed.size - 16))}.${b64u(sealed.copyOfRange(sealed.size - 16, sealed.size))}"
    }

    /** The device data: RSA-OAEP-256 to the directory server's key, A128GCM. */
    private fun decryptDeviceData(jwe: String): ByteArray {
        val p = jwe.split('.')
        val header = JSONObject(String(b64u(p[0])))
        require(header.optString("alg") == "RSA-OAEP-256" && header.optString("kid") == dsKeyId) { "device data not for this directory server" }
        val cek = Cipher.getInstance("RSA/ECB/OAEPPadding").apply {
            init(Cipher.DECRYPT_MODE, dsKeys.private, OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT))
        }.doFinal(b64u(p[1]))
        return decrypt(jwe, cek)
    }

    /** The ACS signed content: PS256 with the ACS's key, its certificate chain in x5c. */
    private fun sign(payload: String): String {
        val header = JSONObject().put("alg", "PS256").put("x5c", org.json.JSONArray(chain.map { Base64.getEncoder().encodeToString(it.encoded) }))
        val input = b64u(header.toString().toByteArray()) + "." + b64u(payload.toByteArray())
        val signature = Signature.getInstance("RSASSA-PSS").run {
            setParameter(PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)); initSign(signingKey); update(input.toByteArray()); sign()
        }
        return input + "." + b64u(signature)
    }
}
