/*
 * A serializable set of image picker flags and a request code, all false or 0 until assigned.
 */
package selector;

import java.io.Serializable;

public final class ImageSelectorOptions implements Serializable {
    public boolean useCamera;
    public boolean isSingle;
    public boolean canPreview;
    public int requestCode;
}
