// Stand-in for the Doodle library's DoodleParams (no maker's source recalled; written from the callers).
package cn.hzw.doodle;

import java.io.Serializable;

public final class DoodleParams implements Serializable {
    public String mImagePath;
    public String mSavePath;
    public boolean mIsFullScreen;
    public float mPaintUnitSize;
    public int mPaintColor;
    public boolean mSupportScaleItem;
}
