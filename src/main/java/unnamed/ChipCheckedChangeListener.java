/*
 * Passes each checked-state change of a chip to its selection group first, then to the listener
 * stored on the chip itself.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckedStateListener listener = this.chip.v;
        if (listener != null) {
            ChipSelectionGroup group = (ChipSelectionGroup) ((AttachmentDialogs) listener).target;
            Chip chip = this.chip;
            // The group reports whether the selection really changed, and unchecking also passes
            // the group's selectionRequired flag.
            boolean changed = z ? group.check(chip) : group.uncheck(chip, group.selectionRequired);
            // Group listeners are notified only when the check or uncheck really changed
            // something.
            if (changed) {
                group.notifyCheckedChanged();
            }
        }
        // The chip's own listener runs last, whether or not a group listener is attached.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.s;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
    }
}
