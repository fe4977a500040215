/*
 * Contract for signing and verifying strings with a device key, where every result is nullable so
 * that failure can come back as null.
 */
package io.pdk.pdkmobilesdkandroid.network.signature

interface IRequestSigner {
    fun sign(data: String): String?
    fun verify(data: String, signature: String): Boolean?
    fun getKeyFingerprint(): String?
    fun getPublicKey(): String?
}
