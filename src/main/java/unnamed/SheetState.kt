package unnamed

/**
 * The states of the modal form sheet (ModalFormBehavior), as its drag callback, settle tasks and
 * sheet callbacks see them. StateUnknown is the settling tracker's "no target yet".
 */
enum class SheetState {
    StateDragging,
    StateSettling,
    StateExpanded,
    StateCollapsed,
    StateHidden,
    StateHalfExpanded,
    StateUnknown,
}
