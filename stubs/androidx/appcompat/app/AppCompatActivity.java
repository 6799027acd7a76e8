// Stand-in for androidx.appcompat's AppCompatActivity (no maker's source recalled; written from the callers).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Empty here, so none of AppCompat's action bar or theme support exists.
 */
public class AppCompatActivity extends FragmentActivity {

}
