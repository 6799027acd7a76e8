// Stand-in for androidx.lifecycle:lifecycle-viewmodel's ViewModel, AndroidViewModel, ViewModelStore, ViewModelStoreOwner (no maker's source recalled; written from the callers).
package androidx.lifecycle

import android.app.Application

abstract class ViewModel {
    protected open fun onCleared() {}

    internal fun clear() = onCleared()
}

open class AndroidViewModel(private val application: Application) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    open fun <T : Application> getApplication(): T = application as T
}

open class ViewModelStore {
    private val map = HashMap<String, ViewModel>()

    fun put(key: String, viewModel: ViewModel) {
        map.put(key, viewModel)?.clear()
    }

    operator fun get(key: String): ViewModel? = map[key]

    fun keys(): Set<String> = HashSet(map.keys)

    fun clear() {
        for (vm in map.values) vm.clear()
        map.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}
