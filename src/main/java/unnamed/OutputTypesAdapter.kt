package unnamed

/** The ways out to choose from (OutputTypesBottomSheetFragment): type to its title; the last chosen type is checked. */
class OutputTypesAdapter(
    lastSelected: String?,
    types: HashMap<String, String>,
    onClick: (MutableMap.MutableEntry<String, String>) -> Unit
) : SelectionListAdapter<MutableMap.MutableEntry<String, String>>(types.entries.toList(), { it.key == lastSelected }, { it.value }, onClick)
