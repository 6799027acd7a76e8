// Stand-in for the Jetpack Compose runtime API (androidx.compose.runtime), no maker's source recalled; written from the callers.
package androidx.compose.runtime

import kotlin.reflect.KProperty

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

val currentComposer: Composer get() = Composer.current()

@Composable
fun <T> remember(calculation: () -> T): T = Composer.current().remember(calculation)

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/**
 * A write recomposes only the composition active at creation, and none if made outside one, while
 * Compose tracks reads instead.
 */
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotState(value, Composer.currentOrNull())

private class SnapshotState<T>(initial: T, private val composer: Composer?) : MutableState<T> {
    override var value: T = initial
        set(value) {
            if (value == field) return
            field = value
            composer?.invalidate()
        }
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
