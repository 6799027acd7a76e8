package scheduler

/** Work handed over to run later. */
object Scheduler {
    fun interface Task {
        fun execute()
    }
}
