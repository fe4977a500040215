package com.galvavel.leafble.utilities

/**
 * GATT profile of a reader: the credential service and its data transfer characteristic.
 */
object WlReader {
    const val BLE_CRED_SERVICE = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
    const val DATA_TRANSFER_CHARAC = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
}
