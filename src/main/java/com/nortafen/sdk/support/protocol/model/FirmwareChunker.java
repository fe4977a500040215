/*
 * Slices the data delegate's upgrade image into pieces of the delegate's chunk size, starting at
 * whatever offset the caller last set, and records how far through the image each piece reaches as
 * a percentage. nextChunk never moves the offset itself, so the caller must call setOffset between
 * chunks.
 */
package com.nortafen.sdk.support.protocol.model;

import com.nortafen.sdk.support.protocol.delegate.DataDelegate;

import java.nio.ByteBuffer;

/**
 * Class that knows how to generate next array of bytes for the firmware update.
 */
public class FirmwareChunker {

    private DataDelegate dataDelegate;
    private final int chunkSize;

    private int offset;
    private int progressPercent;

    public FirmwareChunker(DataDelegate dataDelegate) {
        this.dataDelegate = dataDelegate;
        chunkSize = dataDelegate.getUPCFirmwareChunkSize();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public byte[] nextChunk() {
        final byte[] itemData = dataDelegate.getUpgradeImage();
        int size = 0;

        if (itemData != null) {
            final int maxSize = itemData.length;
            // The last piece is cut short at the image end. For example, a 250-byte image with
            // chunk size 100 and offset 200 gives size 50, and progress becomes 250 * 100 / 250 =
            // 100.
            size = offset + chunkSize > maxSize ? maxSize - offset : chunkSize;

            if (maxSize != 0) {
                progressPercent = (offset + size) * 100 / maxSize;
            }
        }

        if (itemData == null) {
            return new byte[0];
        }

        return ByteBuffer.allocate(size)
                         .put(itemData, offset, size)
                         .array();
    }

    public int getProgressPercent() {
        return progressPercent;
    }
}
