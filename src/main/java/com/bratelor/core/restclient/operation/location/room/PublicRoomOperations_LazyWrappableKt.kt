/*
 * Turns a provider lambda into PublicRoomOperations that is created on first use.
 */
@file:JvmName("PublicRoomOperations_LazyWrappableKt")

package com.bratelor.core.restclient.operation.location.room

fun (() -> PublicRoomOperations).lazy(): PublicRoomOperations =
    PublicRoomOperations_LazyWrappable(this)
