/*
 * Shows the main form screen without its top navigation bar.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.main

import android.os.Bundle
import android.view.View
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.financeapp.R

class HeadlessFormFragment : MainFormFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe calls mean nothing happens if there is no view or no navBar.
        this.view?.findViewById<ToolbarTwoIconView2>(R.id.navBar)?.let {
            it.visibility = View.GONE
        }
    }
}
