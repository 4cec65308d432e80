/*
 * Click listener shared by several controls of a MaterialDatePicker; the variant set at
 * construction picks the branch. Variants 0 and 1 each notify every listener in their own
 * collection on the picker, in iteration order, and dismiss the picker only after all of them have
 * run. Any other variant sets J's enabled state from r0().isSelectionComplete() and toggles H,
 * then calls v0 and u0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Iterator;

public final class ClickDispatcher implements View.OnClickListener {
    public final MaterialDatePicker picker;
    // 0: positive button, 1: negative button, otherwise: header toggle
    public final int variant;

    public ClickDispatcher(MaterialDatePicker materialDatePicker, int i) {
        this.variant = i;
        this.picker = materialDatePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Iterator it = this.picker.a.iterator();
                while (it.hasNext()) {
                    ((SelectionListener) it.next()).onSelection(this.picker.r0().getSelection());
                }
                this.picker.dismiss();
                return;
            case 1:
                Iterator it2 = this.picker.b_2.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                this.picker.dismiss();
                return;
            default:
                MaterialDatePicker materialDatePicker2 = this.picker;
                materialDatePicker2.J.setEnabled(materialDatePicker2.r0().isSelectionComplete());
                // H is toggled before it is passed to v0, so v0 receives it in its new state.
                materialDatePicker2.H.toggle();
                materialDatePicker2.v0(materialDatePicker2.H);
                materialDatePicker2.u0();
                return;
        }
    }
}
