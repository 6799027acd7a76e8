/*
 * Lets the user pick one of four font-scale presets and writes the chosen factor to the
 * device-wide FONT_SCALE system setting. FontScaleScreen keeps the chosen preset and the dialog's
 * visibility in Compose state. A preset button stores its option and opens FontScaleConfirmDialog.
 * On commit, the screen writes through applyFontScale straight away when the app may write system
 * settings; otherwise it opens the write-settings permission page and applies the stored option
 * when that page returns with permission granted. After each write the screen reads FONT_SCALE
 * again, so the displayed factor follows the system value rather than the requested one.
 */
package app.fontsize

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object FontScaleSettings {

    /**
     * Keys are the option strings the preset buttons pass in, and values are the multipliers
     * written to FONT_SCALE. "TEXT_DEFAULT_SYSTEM" maps to 1.0, the neutral scale.
     */
    val scalePresets = mapOf(
        "TEXT_SMALL" to 1.15f,
        "TEXT_MEDIUM" to 1.3f,
        "TEXT_LARGE" to 1.45f,
        "TEXT_DEFAULT_SYSTEM" to 1.0f
    )


    // 将所选预设对应的缩放值写入系统设置
    fun applyFontScale(context: Context, scaleOption: String) {
        // An unknown option falls back to 1.0 instead of failing, so a mistyped key such as
        // "TEXT_HUGE" resets the scale to normal.
        val newFontScale = scalePresets[scaleOption] ?: 1.0f
        val resolver: ContentResolver = context.contentResolver
        try {
            // Android throws SecurityException here when the app lacks permission to write system
            // settings. The success toast is only reached when putFloat returns without throwing.
            Settings.System.putFloat(resolver, Settings.System.FONT_SCALE, newFontScale)
            Toast.makeText(context, "系统字体大小已尝试设置。", Toast.LENGTH_SHORT).show()
        } catch (e: SecurityException) {
            Toast.makeText(
                context,
                "设置字体大小失败：权限不足。",
                Toast.LENGTH_LONG
            ).show()
            // Only SecurityException is caught; any other exception from the write goes up to the
            // caller.
            e.printStackTrace()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun FontScaleScreen(onBack: (() -> Unit)? = null) {
        val context = LocalContext.current
        // The dialog's visibility and the pending option are separate states. The option outlives
        // the dialog so that the permission callback can still read it after the settings page
        // returns.
        var showConfirmDialog by remember { mutableStateOf(false) }
        var selectedOption by remember { mutableStateOf("TEXT_DEFAULT_SYSTEM") }
        val systemFontScale = LocalConfiguration.current.fontScale
        // The initial value is read once, when this state is first remembered; a missing setting
        // or any exception gives 1f. Later changes come only from the explicit re-reads after a
        // write, not from watching the setting.
        var currentFontScale by remember {
            mutableStateOf(
                try {
                    Settings.System.getFloat(
                        context.contentResolver,
                        Settings.System.FONT_SCALE,
                        1f
                    )
                } catch (e: Exception) {
                    1f
                }
            )
        }


        // 系统权限请求启动器
        val writeSettingsPermissionLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
                val canWrite =
                    Settings.System.canWrite(context)
                // The activity result itself is ignored. Whether permission was granted is decided
                // by asking canWrite again once the user comes back from the settings page.
                if (canWrite) {
                    // This applies the option stored by selectPreset before the launch. Because
                    // that option is remembered state, it survives the round trip to the settings
                    // page.
                    applyFontScale(context, selectedOption)
                    // The value is read back from the system rather than taken from scalePresets,
                    // so the label shows what was actually stored.
                    currentFontScale = Settings.System.getFloat(
                        context.contentResolver,
                        Settings.System.FONT_SCALE,
                        1f
                    )
                    Toast.makeText(context, "权限已授予，尝试设置字体大小。", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "未授予修改系统设置的权限。", Toast.LENGTH_LONG).show()
                }
            }

        // Both steps are needed: the option must be stored before the dialog can commit it,
        // because onCommit has no argument and reads selectedOption.
        fun selectPreset(option: String) {
            selectedOption = option
            showConfirmDialog = true
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("系统字体大小") },
                    navigationIcon = {
                        onBack?.let {
                            // The back arrow is composed only when a non-null onBack was given,
                            // and it calls that lambda directly.
                            IconButton(onClick = it) {
                                Icon(
                                    Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = "返回"
                                )
                            }
                        }
                    }
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "选择系统字体大小",
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.titleLarge
                )
                // The factor is shown with two decimals; for example, 1.3f is shown as "1.30x".
                Text(
                    "当前系统设置缩放: ${"%.2f".format(currentFontScale)}x",
                    color = Color.DarkGray,
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    "示例文本: 静夜思\n床前明月光，疑是地上霜。\n举头望明月，低头思故乡。",
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.LightGray, RoundedCornerShape(4.dp))
                        .padding(16.dp)
                        .heightIn(min = 100.dp)
                )
                Spacer(modifier = Modifier.height(24.dp))

                // Each button's key must match a scalePresets key exactly. Otherwise
                // applyFontScale writes 1.0.
                Button(
                    onClick = { selectPreset("TEXT_SMALL") },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                ) { Text("小字体 (预设)") }
                Button(
                    onClick = { selectPreset("TEXT_MEDIUM") },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                ) { Text("中号字体 (预设)") }
                Button(
                    onClick = { selectPreset("TEXT_LARGE") },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                ) { Text("大号字体 (预设)") }
                // The reset option uses a gray container so that it stands apart from the three
                // presets.
                Button(
                    onClick = { selectPreset("TEXT_DEFAULT_SYSTEM") },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Gray)
                ) { Text("恢复系统默认字体") }

                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    "提示：修改系统字体大小会影响本机所有支持该功能的应用。应用可能需要重新启动以完全应用更改。",
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center
                )
            }
        }

        // The dialog is composed outside the Scaffold and shows in its own window only while
        // showConfirmDialog is true.
        FontScaleConfirmDialog(
            visible = showConfirmDialog,
            onDismissRequest = { showConfirmDialog = false },
            onCommit = {
                if (Settings.System.canWrite(context))
                    applyFontScale(context, selectedOption).also {
                        // The setting is re-read only on the direct-write path. On the permission
                        // path the launcher callback does the write and the re-read later, once
                        // the settings page has returned.
                        currentFontScale =
                            Settings.System.getFloat(
                                context.contentResolver,
                                Settings.System.FONT_SCALE,
                                1f
                            )
                    }
                else
                    writeSettingsPermissionLauncher.launch(
                        Intent(
                            Settings.ACTION_MANAGE_WRITE_SETTINGS,
                            Uri.parse("package:${context.packageName}")
                        ),
                        null
                    )
                showConfirmDialog = false
            },

            onCancel = {
                showConfirmDialog = false
                Toast.makeText(context, "操作已取消", Toast.LENGTH_SHORT).show()
            }
        )
    }

    @Composable
    fun FontScaleConfirmDialog(
        visible: Boolean,
        onDismissRequest: () -> Unit,
        onCommit: () -> Unit,
        onCancel: () -> Unit
    ) {
        // When visible is false nothing is composed, which is how the dialog is removed after any
        // of the callbacks sets the flag to false.
        if (visible) {
            // Back press reaches onDismissRequest, which runs onCancel first, so backing out
            // behaves like pressing cancel, toast included. Taps outside are ignored because
            // dismissOnClickOutside is false.
            Dialog(
                onDismissRequest = { onCancel(); onDismissRequest() },
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false
                )
            ) {
                // The 35 dp horizontal padding narrows the card inside the dialog window, and
                // wrapContentHeight sizes it to its text and buttons.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 35.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = Color(0xFFF5F5F5),
                    border = BorderStroke(1.dp, SolidColor(Color(0xFFE0E0E0)))
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = "确定要更改本机系统的字体大小设置吗？")
                        Text(
                            modifier = Modifier.padding(vertical = 24.dp),
                            text = "注意：此操作会更改系统级别的字体大小设置，可能影响所有应用的显示效果。"
                        )
                        Row {
                            // Cancel runs onCancel and then onDismissRequest; with this screen's
                            // lambdas, both of them hide the dialog.
                            Button(
                                onClick = { onCancel(); onDismissRequest() },
                                modifier = Modifier.padding(end = 5.dp)
                            ) {
                                Text(text = "取消")
                            }
                            // onCommit runs before onDismissRequest, so the write or the
                            // permission launch starts before the dialog is asked to close. In
                            // this screen, onCommit has already set the flag to false.
                            Button(
                                onClick = { onCommit(); onDismissRequest() }
                            ) {
                                Text("授权修改")
                            }
                        }
                    }
                }
            }
        }
    }
}
