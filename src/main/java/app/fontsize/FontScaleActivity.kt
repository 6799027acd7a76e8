package app.fontsize

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/** Shows FontScaleSettings.FontScaleScreen; its back arrow closes the screen. */
class FontScaleActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { FontScaleSettings.FontScaleScreen(onBack = { finish() }) }
    }
}
