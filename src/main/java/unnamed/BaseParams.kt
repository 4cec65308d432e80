package unnamed

/**
 * What the element mappers evaluate an element against: the form's field values (field id ->
 * value, plus the custom-id params of each state), the app params that scripts may read, the
 * elements' client states, whether shimmers are on and for which groups (null: all), and whether
 * decorations and actions are skipped (a read-only copy such as a popup's preview).
 * Callers read the maps under several names; those are the same values.
 */
data class BaseParams(
    @JvmField val fieldParams: Map<*, *>,
    @JvmField val appParams: Map<*, *>,
    @JvmField val clientStates: Map<*, *>,
    @JvmField val showShimmers: Boolean,
    @JvmField val shimmerGroups: List<*>?,
    @JvmField val skipDecorations: Boolean,
) {
    /** Field values: the first map given to the script evaluator. */
    @JvmField val params: Map<*, *> = fieldParams
    @JvmField val a: Map<*, *> = fieldParams
    @JvmField val data: Map<*, *> = fieldParams
    @JvmField val values: Map<*, *> = fieldParams
    @JvmField val localParams: Map<*, *> = fieldParams

    /** App params: the second map given to the script evaluator. */
    @JvmField val extraParams: Map<*, *> = appParams
    @JvmField val extras: Map<*, *> = appParams
    @JvmField val scripts: Map<*, *> = appParams
    @JvmField val b: Map<*, *> = appParams
    @JvmField val globalParams: Map<*, *> = appParams
    @JvmField val functions: Map<*, *> = appParams
    @JvmField val bindings: Map<*, *> = appParams
    @JvmField val types: Map<*, *> = appParams
    @JvmField val scriptVariables: Map<*, *> = appParams
    @JvmField val variables: Map<*, *> = appParams

    /** Client states by element id. */
    @JvmField val fields: Map<*, *> = clientStates
    @JvmField val elementStates: Map<*, *> = clientStates
    @JvmField val states: Map<*, *> = clientStates

    @JvmField val readOnly: Boolean = skipDecorations
    @JvmField val suppressActions: Boolean = skipDecorations
}
