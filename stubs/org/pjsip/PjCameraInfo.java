// Stand-in for pjsip's Android camera description (org.pjsip.PjCameraInfo in pjproject's native bridge, not served by any registry).
package org.pjsip;

public class PjCameraInfo {
    public int facing;
    public int orient;
    public int[] supportedSize;
    public int[] supportedFps1000;
    public int[] supportedFormat;
}
