// Stand-in for Material Components' password toggle end icon delegate (kg.w_2 in the app); no maker's
// source recalled; written from the callers. Holds the EditText whose masking the toggle switches.
package kg;

import android.widget.EditText;

public class w_2 {
    public EditText f;

    public w_2(EditText editText) {
        f = editText;
    }

    /** Called after the masking changed; the end icon has no checked state to refresh here. */
    public void q() {
    }
}
