/*
 * Converts a UUID to and from a 16-byte array, high bits first.
 */
package com.nortafen.sdk.support.util;

import java.nio.ByteBuffer;
import java.util.UUID;

/** A UUID as its 16 bytes, most significant first. */
public final class IdCodec {
    private IdCodec() {
    }

    public static byte[] toBytes(UUID uuid) {
        return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
    }

    public static byte[] encode(UUID uuid) {
        return toBytes(uuid);
    }

    public static UUID decode(byte[] bytes) {
        // Only the first 16 bytes are read. A shorter array makes ByteBuffer.wrap throw, and extra
        // bytes are ignored.
        ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, 16);
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
