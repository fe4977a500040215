/*
 * Unchecked exception type carrying no message or cause of its own.
 */
package com.nortafen.sdk.support.protocol

class ProtocolException2 : RuntimeException()
