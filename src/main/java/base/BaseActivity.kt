package base

import android.os.Bundle
import com.shared.preferences.GlobalPreferenceManager
import androidx.appcompat.app.AppCompatActivity
import utils.ToastUtils

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        GlobalPreferenceManager.init(this)
        ToastUtils.init(this)
        super.onCreate(savedInstanceState)
    }
}
