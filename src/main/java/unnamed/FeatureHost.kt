package unnamed

import ru.ralvoza.finance.network.model.genericAssignments.Step

/** Calls the feature screens make on the activity that hosts them (MainActivity). */
interface FeatureHost {
    fun onGenericStepSelected(step: Step)
    fun reloadPlatformSelection()
    fun confirmPlatformSelection()
}
