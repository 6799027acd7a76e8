// Stand-in for androidx.lifecycle:lifecycle-viewmodel's ViewModelProvider (no maker's source recalled; written from the callers).
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment

open class ViewModelProvider(private val store: ViewModelStore, private val factory: Factory) {

    constructor(owner: ViewModelStoreOwner) : this(owner.viewModelStore, defaultFactory(owner))

    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(owner.viewModelStore, factory)

    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T
    }

    open class NewInstanceFactory : Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
    }

    open class AndroidViewModelFactory(private val application: Application?) : NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (application != null && AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
                modelClass.getConstructor(Application::class.java).newInstance(application)
            } else {
                super.create(modelClass)
            }

        companion object {
            @JvmStatic
            fun getInstance(application: Application): AndroidViewModelFactory = AndroidViewModelFactory(application)
        }
    }

    open operator fun <T : ViewModel> get(modelClass: Class<T>): T =
        get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName, modelClass)

    @Suppress("UNCHECKED_CAST")
    open operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val existing = store[key]
        if (modelClass.isInstance(existing)) return existing as T
        val viewModel = factory.create(modelClass)
        store.put(key, viewModel)
        return viewModel
    }

    companion object {
        private fun defaultFactory(owner: ViewModelStoreOwner): Factory {
            val application = when (owner) {
                is Activity -> owner.application
                is Fragment -> owner.activity?.application
                else -> null
            }
            return AndroidViewModelFactory(application)
        }
    }
}
