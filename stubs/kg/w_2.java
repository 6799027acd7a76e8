// Stand-in for Material Components' password toggle end icon delegate (kg.w_2 in the app); no maker's source recalled; written from the callers.
package kg;

import android.widget.EditText;

public class w_2 {
    public EditText f;

    public w_2(EditText editText) {
        f = editText;
    }

    public void q() {
    }
}
