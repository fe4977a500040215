/*
 * The full room operations set; it adds nothing to PublicRoomOperations.
 */
package com.bratelor.core.restclient.operation.location.room



interface RoomOperations : PublicRoomOperations {

}
