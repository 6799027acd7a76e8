/*
 * Only declares Task, a single-method interface that can be written as a lambda.
 */
package scheduler

object Scheduler {
    fun interface Task {
        fun execute()
    }
}
