package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandleAttacher

/**
 * Moved verbatim out of CompatUtils3 (a merged library helper): the copied androidx.lifecycle saved-state-handle
 * code and the keys/fields beside it. Left out until its types exist.
 */
object SavedStateHandles {
    /**
     * Returns the handle stored for the view model key of [extras], creating it from the
     * restored state and the default arguments when none is stored yet.
     */
    @JvmStatic
    fun createSavedStateHandle2(extras: EY): Wj0 {
        val values = extras.a
        // Each required extra throws IllegalArgumentException when absent; defaultArgs alone
        // may be null.
        val savedStateRegistryOwner = values[savedStateRegistryOwnerKey] as SavedStateOwner? ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
        val viewModelStoreOwner = values[viewModelStoreOwnerKey] as uB0? ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
        val defaultArgs = values[savedStateKey] as Bundle?
        val key = values[ActionType.viewModelKey] as String? ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")

        // attachSavedStateHandles must have registered the provider first.
        val provider = savedStateRegistryOwner.savedStateRegistry.b() as? SavedStateHandleController2 ?: throw IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
        val viewModel = savedStateHandlesViewModel(viewModelStoreOwner)
        var handle = viewModel.items[key]
        if (handle == null) {
            // The saved bundle is consumed once, on the first handle created after restore.
            if (!provider.restored) {
                provider.restoredState = provider.savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider")
                provider.restored = true
                provider.handlesViewModel.value
            }
            val restoredState = provider.restoredState?.getBundle(key)
            // Each key's saved state is used only once. When no keys are left, the whole
            // bundle is released.
            provider.restoredState?.remove(key)
            if (provider.restoredState?.isEmpty == true) {
                provider.restoredState = null
            }
            handle = StateHandleFactory.create(restoredState, defaultArgs)
            // Cached by key, so later calls with the same key return this same handle and skip
            // the restored state.
            viewModel.items[key] = handle
        }
        return handle
    }

    @JvmStatic
    fun attachSavedStateHandles(implementation: SavedStateOwner) {
        val currentState = (implementation.lifecycle as androidx.lifecycle.a).c

        // Throws IllegalArgumentException once the lifecycle is past CREATED. A provider that
        // is already registered is kept, so repeat calls do nothing.
        require(currentState == LifecycleState.INITIALIZED || currentState == LifecycleState.CREATED)
        if (implementation.savedStateRegistry.b() == null) {
            SavedStateHandleController2(implementation.savedStateRegistry, implementation as uB0).also {
                implementation.savedStateRegistry.c("androidx.lifecycle.internal.SavedStateHandlesProvider", it)
                implementation.lifecycle.a(SavedStateHandleAttacher(it))
            }
        }
    }


    @JvmStatic
    fun savedStateHandlesViewModel(owner: uB0): LinkedMapModel {
        val initializers = arrayListOf(pB0(LinkedMapModel::class.java, InitializerFactory))
        return AesCipher(owner, DynamicHolder(*initializers.toTypedArray())).get("androidx.lifecycle.internal.SavedStateHandlesVM", LinkedMapModel::class.java)
    }


    @JvmField val cache = AppUtils3(21)

    @JvmField val savedStateRegistryOwnerKey: DispatchFactory = DispatchFactory(29)
    @JvmField val viewModelStoreOwnerKey: ViewModelStoreOwnerKey = ViewModelStoreOwnerKey()
    @JvmField val savedStateKey: ModalFormCompanion = ModalFormCompanion(29)
}
