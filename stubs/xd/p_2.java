// Stand-in for ExoPlayer 2.19 (MediaSource): no maker's source recalled; written from the callers.
package xd;

import uc.z0_2;

public interface p_2 {
    z0_2 a();
}
