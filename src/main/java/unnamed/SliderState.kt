package unnamed

/**
 * The slider element's state: the page shown (the element's itemIndex at first, then the page the user
 * swiped to); it is the element's value in the form data, as a toggle's isOn is.
 */
data class SliderState(val itemIndex: Int) : FieldParamSource {
    override fun toFieldParam(): Any = itemIndex
}
