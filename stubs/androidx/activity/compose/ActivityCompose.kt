// Stand-in for androidx.activity:activity-compose (setContent, rememberLauncherForActivityResult, ManagedActivityResultLauncher), no maker's source recalled; written from the callers.
package androidx.activity.compose

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.util.UUID

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val root = FrameLayout(this)
    setContentView(root)
    Composer(this, root, content).compose()
}

class ManagedActivityResultLauncher<I, O>(
    owner: ActivityResultRegistryOwner,
    override val contract: ActivityResultContract<I, O>
) : ActivityResultLauncher<I>() {
    var onResult: (O) -> Unit = {}
    private val launcher = owner.activityResultRegistry.register(UUID.randomUUID().toString(), contract) { onResult(it) }

    override fun launch(input: I) = launcher.launch(input)

    /**
     * The options are dropped here, while activity-compose passes them on.
     */
    fun launch(input: I, options: Bundle?) = launch(input)

    /**
     * activity-compose throws UnsupportedOperationException here, since
     * rememberLauncherForActivityResult manages registration itself.
     */
    override fun unregister() = launcher.unregister()
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ManagedActivityResultLauncher<I, O> {
    val composer = Composer.current()
    val launcher = composer.remember { ManagedActivityResultLauncher(composer.context as ActivityResultRegistryOwner, contract) }
    launcher.onResult = onResult
    return launcher
}
