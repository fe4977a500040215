/*
 * Exception with a fixed message, thrown for a failed connection attempt.
 */
package com.nortafen.sdk.residential.legacy

class CouldNotEstabalishConnectionException :
    Exception("Could not establish a connection")
