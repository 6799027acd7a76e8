/*
 * Acts both as a permission-result callback that starts a QR scan for a DrawBoardFragment and as a
 * dispatched event that forwards a PlaybackState's eventValue to a PlayerEvents.Listener. The scan
 * accepts only QR codes and uses camera 0, with no beep, a locked orientation and barcode images
 * enabled.
 */
package app.click

import android.widget.Toast
import callback.PermissionResultCallback
import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import event.EventDispatcher
import player.PlaybackState
import player.PlayerEvents
import scan.ScanIntentBuilder

/**
 * The owner type depends on the caller: invoke expects a PlaybackState and onResult expects a
 * DrawBoardFragment.
 */
class QrScanPermissionCallback2(
	val owner: Any
) : PermissionResultCallback, EventDispatcher.Event {
	override fun invoke(o: Any) {
		val state = owner as PlaybackState
		val listener = o as PlayerEvents.Listener
		listener.onStateChanged(state.eventValue())
	}

	override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
		val fragment = owner as DrawBoardFragment
		if (allGranted) {
			val builder = ScanIntentBuilder(fragment.requireActivity())
			builder.setFormats("QR_CODE")
			builder.setPrompt("请对准二维码")
			builder.setCameraId(0)
			builder.setBeepEnabled(false)
			builder.setOrientationLocked(true)
			builder.setBarcodeImageEnabled(true)
			builder.captureActivity = CaptureScanActivity::class.java
			builder.initiateScan()
		} else {
			// This flag makes later clicks on action 0 of CameraPermissionClickListener show a
			// settings hint instead of asking again, as long as camera access is still missing.
			fragment.hasRefusePermission = true
			Toast.makeText(fragment.requireActivity(), "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
		}
	}
}
