package unnamed

/**
 * View model of a form radio button (RadioButtonElementMapper; FormElementFactory type 5): checked state,
 * enabled flag and the toggle callback a user tap runs (onChange.callback, a Function0).
 */
data class RadioButtonUiModel(
    val baseData: BaseData,
    val hGravity: HorizontalGravity,
    val vGravity: VerticalGravity,
    val isOn: Boolean,
    val enabled: Boolean,
    val onChange: ActionHandler?,
) : ComponentProvider {
    override fun getPrimary(): VerticalGravity = vGravity
    override fun getSecondary(): BaseData = baseData
    override fun getTertiary(): HorizontalGravity = hGravity
}
