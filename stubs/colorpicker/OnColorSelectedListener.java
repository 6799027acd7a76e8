// Stand-in for the colour picker library (com.flask.colorpicker); no maker's source recalled; written from the callers.
package colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
