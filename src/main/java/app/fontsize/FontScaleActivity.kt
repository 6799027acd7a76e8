package app.fontsize

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class FontScaleActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { FontScaleSettings.FontScaleScreen(onBack = { finish() }) }
    }
}
