// Stand-in for AndroidX activity's Runnable wrapper (no maker's source recalled; written from the callers).
package androidx.activity

class g_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        (target as Runnable).run()
    }
}
