// Stand-in for the colour picker library (com.flask.colorpicker); no maker's source recalled;
// written from the callers. Called with the picked colour when the dialog's positive button is pressed.
package colorpicker;

import android.content.DialogInterface;

public interface ColorPickCallback {
    void onColorPicked(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
