package v5;

import java.io.Serializable;

public final class l_2 implements Serializable {
    public String a;
    public String b;
    public boolean g;
    public float j;
    public int m;
    public boolean n;
}
