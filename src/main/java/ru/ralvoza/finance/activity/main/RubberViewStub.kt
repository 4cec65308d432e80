/*
 * RubberView with no id, which ignores any view passed to it for subscription.
 */
package ru.ralvoza.finance.activity.main

import android.view.View
import unnamed.RubberView

internal class RubberViewStub : RubberView {
    override fun getRubberViewId(): String? = null
    override fun subscribeOnRubberView(view: View) {}
}
