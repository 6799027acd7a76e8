/*
 * Marker type for state objects, with a factory that rebuilds one from a Bundle.
 */
package state;

import android.os.Bundle;

public interface SavedState {

    interface SavedStateFactory {
        SavedState create(Bundle bundle);
    }
}
