package v5;

import java.io.Serializable;

/**
 * The doodle editor's parameters (DoodleParams), handed to cn.hzw.doodle.DoodleActivity under
 * "key_doodle_params".
 */
public final class l_2 implements Serializable {
    /** The image to draw on. */
    public String a;
    /** Where to save; null saves into the editor's own folder. */
    public String b;
    /** Full screen. */
    public boolean g;
    /** The pen size. */
    public float j;
    /** The pen colour. */
    public int m;
    /** Pictures and text on the image can be scaled. */
    public boolean n;
}
