package base

import android.os.Bundle
import com.shared.preferences.GlobalPreferenceManager
import g.g_2
import utils.ToastUtils

open class BaseActivity : g_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        GlobalPreferenceManager.init(this)
        ToastUtils.init(this)
        super.onCreate(savedInstanceState)
    }
}
