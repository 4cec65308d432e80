/*
 * A non-reversed LinearLayoutManager tied to a MaterialCalendar, with its overrides sizing extra
 * layout space from that calendar.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarLayoutManager2 extends LinearLayoutManager {
	public final MaterialCalendar calendar;
	public final int axis;

	public CalendarLayoutManager2(MaterialCalendar calendar, int orientation, int axis) {
		super(orientation, false);
		this.calendar = calendar;
		this.axis = axis;
	}

	@Override
	public final void N0(RecyclerView recyclerView, int i) {
		// Builds a LinearScroller aimed at position i and passes it to O0.
		PositionScroller f = new LinearScroller(recyclerView.getContext(), 3);
		f.targetPosition = i;
		O0(f);
	}

	@Override
	public final void Q0(LayoutState state, int[] extraLayoutSpace) {
		MaterialCalendar calendar = this.calendar;
		// Axis 0 fills both array slots with the width of calendar.v. Any other axis value uses
		// its height, so the same extent is requested on both sides.
		if (this.axis == 0) {
			extraLayoutSpace[0] = calendar.v.getWidth();
			extraLayoutSpace[1] = calendar.v.getWidth();
		} else {
			extraLayoutSpace[0] = calendar.v.getHeight();
			extraLayoutSpace[1] = calendar.v.getHeight();
		}
	}
}
