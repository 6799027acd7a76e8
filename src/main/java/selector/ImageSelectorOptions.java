package selector;

import java.io.Serializable;

/** Options handed to the image selector screen under "key_config". */
public final class ImageSelectorOptions implements Serializable {
    public boolean useCamera;
    public boolean isSingle;
    public boolean canPreview;
    public int requestCode;
}
