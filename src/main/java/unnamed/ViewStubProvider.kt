package unnamed

/** Hands the form elements factory the activity's rubber view (MainActivity passes a stub with no id). */
class ViewStubProvider(val rubberView: RubberView)
