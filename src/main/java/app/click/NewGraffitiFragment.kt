/*
 * Hosts a set of tool module views. onCreateView inflates NewGraffitiBinding and keeps it, and
 * onViewCreated then gives each module view its own listener class, built with this fragment and
 * action code 0. requestStoragePermissions asks for read and write storage access through
 * PermissionBuilder. The binding has to be set by onCreateView before onViewCreated reads it. A
 * Boolean preference flag is exposed as a delegated property.
 */
package app.click

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.NewGraffitiBinding
import permissions.PermissionBuilder
import preference.PreferenceDelegate

class NewGraffitiFragment : Fragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NewGraffitiBinding

    /**
     * Read and written through PreferenceDelegate under the key "isGetCameraPremiss", defaulting to
     * false; the key string differs from the property name.
     */
    var hasRefusePermission: Boolean by PreferenceDelegate("isGetCameraPremiss", false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root itself; the binding is stored in the same expression for onViewCreated.
        return NewGraffitiBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All twelve listeners get this fragment as owner and action code 0, so which module does
        // what is decided only by the listener class paired with each view here.
        binding.coloringModule.setOnClickListener(
            FragmentClickListener(
                this,
                0
            )
        )
        binding.scanRecognitionModule.setOnClickListener(
            CameraPermissionClickListener(
                this,
                0
            )
        )
        binding.titleBar.setOnClickListener(
            ToolEntryClickListener(
                this,
                0
            )
        )
        binding.creativeColoringModule.setOnClickListener(
            ToolbarActionClickListener(
                this,
                0
            )
        )
        binding.drawingMosaicModule.setOnClickListener(
            TextStyleClickListener(
                this,
                0
            )
        )
        binding.drawingRemoveWatermarkModule.setOnClickListener(
            ToolsActionClickListener(
                this,
                0
            )
        )
        binding.mosaicModule.setOnClickListener(
            ClipboardCopyClickListener(
                this,
                0
            )
        )
        binding.offlineCartoonModule.setOnClickListener(
            HomeItemClickListener(
                this,
                0
            )
        )
        binding.offlineFlowerModule.setOnClickListener(
            PicToolsClickListener(
                this,
                0
            )
        )
        binding.offlineTrafficModule.setOnClickListener(
            QrScanClickListener(
                this,
                0
            )
        )
        binding.offlineAnimalModule.setOnClickListener(
            ConversionClickListener(
                this,
                0
            )
        )
        binding.offlineMclModule.setOnClickListener(
            ScanToolClickListener(
                this,
                0
            )
        )
    }

    // Asks for storage access, explaining the reason before the request
    fun requestStoragePermissions() {
        val builder = PermissionBuilder(requireActivity()).permissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // All builder fields are set before request(...) is called with the result callback.
        builder.explainBeforeRequest = true
        // Both rationale callbacks are existing instances that are not given this fragment; only
        // the result callback passed to request is built with it, so handling of the outcome that
        // depends on this fragment goes there.
        builder.explainReasonCallback = ToolsPermissionRationale.INSTANCE
        builder.forwardToSettingsCallback = SettingsPermissionRationale
        builder.request(PermissionResultCallback(this))
    }
}
