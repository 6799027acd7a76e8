// Stand-in for the PermissionX library's check after the settings page (no maker's source recalled; written from the callers).
package permissions

class CheckAgainRunnable(private val fragment: InvisibleFragment) : Runnable {
    override fun run() {
        fragment.builder?.checkAgainAndReport()
    }
}
