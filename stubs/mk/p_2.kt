// Stand-in for the PermissionX library's check after the settings page (no maker's source recalled; written from the callers).
package mk

class p_2(private val fragment: i_2) : Runnable {
    override fun run() {
        fragment.builder?.checkAgainAndReport()
    }
}
