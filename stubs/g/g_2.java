// Stand-in for androidx.appcompat's AppCompatActivity (no maker's source recalled; written from the callers).
package g;

import androidx.fragment.app.FragmentActivity;

public class g_2 extends FragmentActivity {

}
