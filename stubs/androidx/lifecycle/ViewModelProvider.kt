// Stand-in for androidx.lifecycle:lifecycle-viewmodel's ViewModelProvider (no maker's source recalled; written from the callers).
package androidx.lifecycle

open class ViewModelProvider(owner: ViewModelStoreOwner) {
    private val store = owner.viewModelStore

    @Suppress("UNCHECKED_CAST")
    open operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        // Unlike androidx, a class without a canonical name is not rejected.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName
        val existing = store[key]
        if (modelClass.isInstance(existing)) return existing as T
        val viewModel = modelClass.getDeclaredConstructor().newInstance()
        store.put(key, viewModel)
        return viewModel
    }
}
