/*
 * Shows a settings dialog for denied permissions, passing the list to SettingsDialog.show with a
 * fixed message and confirm and cancel labels.
 */
package app.click

import callback.SettingsRationaleProvider
import org.bouncycastle.asn1.ASN1Sequence
import scope.SettingsDialog

class PermissionRationaleHandler : SettingsRationaleProvider {
	override fun showRationale(scope: SettingsDialog, deniedList: List<String>) {
		scope.show(
			deniedList,
			"您需要在\"设置\"中手动授予必要的权限",
			"好的", "取消"
		)
	}

	companion object {
		@JvmField
		val instance = PermissionRationaleHandler()

		@JvmStatic
		fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
			builder.append(sequence.size())
			return builder.toString()
		}
	}
}
