package state;

import android.os.Bundle;

/** A value restored from a saved Bundle. */
public interface SavedState {

    /** Builds a SavedState from the Bundle it was saved to. */
    interface SavedStateFactory {
        SavedState create(Bundle bundle);
    }
}
