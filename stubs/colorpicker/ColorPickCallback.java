// Stand-in for the colour picker library (com.flask.colorpicker); no maker's source recalled; written from the callers.
package colorpicker;

import android.content.DialogInterface;

public interface ColorPickCallback {
    void onColorPicked(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
