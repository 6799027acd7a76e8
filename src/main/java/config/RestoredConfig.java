/*
 * An immutable holder for three integer colour settings and an HDR info array, with string key
 * constants for storing each one, usable wherever a SavedState is expected.
 */
package config;

import state.SavedState;

public final class RestoredConfig implements SavedState {
    public static final String KEY_COLOR_SPACE = "color_space";
    public static final String KEY_COLOR_RANGE = "color_range";
    public static final String KEY_COLOR_TRANSFER = "color_transfer";
    public static final String KEY_HDR_INFO = "hdr_info";

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    /**
     * The array is stored as passed, so the caller and this object share the same array.
     */
    public final byte[] hdrInfo;

    public RestoredConfig(int colorSpace, int colorRange, int colorTransfer, byte[] hdrInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrInfo = hdrInfo;
    }
}
