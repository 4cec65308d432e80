/*
 * A row of ten period buttons whose selection is stored in the shared FilterController singleton.
 * A click maps the frame's id to a position from 0 to 9, stores Period.values() at that position
 * in FilterController, notifies the listener and repaints. setCurrentPeriod does the same by
 * matching a period's catFieldName. updateSelection reads the period back from FilterController to
 * find the highlighted position, resets every row to the unselected look, then restyles that one
 * row. Frame n + 1 stands for Period.values()[n], so the layout order must follow the enum order.
 */
package ru.ralvoza.finance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import ru.ralvoza.finance.R;
import unnamed.FilterController;
import unnamed.FontProvider;
import unnamed.Period;
import unnamed.PeriodListener;

/**
 * Выбор периода для отбора данных.
 */
public class PeriodSelectorView extends FrameLayout implements View.OnClickListener {
    /**
     * May be null; then a change is only stored in FilterController.
     */
    public PeriodListener<Period> listener;

    /**
     * This default is kept in edit mode, where updateSelection never runs; otherwise it becomes
     * the index of FilterController's period.
     */
    public int selectedPos = 3;
    /**
     * Sized for the ten ids looked up in initViews; the same position indexes both arrays and
     * Period.values().
     */
    public TextView[] textViews = new TextView[10];
    public FrameLayout[] frameViews = new FrameLayout[10];
    public Period[] periods;

    /**
     * Drawable and colour ids are resolved on each updateSelection, so the setters below take
     * effect immediately.
     */
    public @DrawableRes
    int selectedBack = R.drawable.gadget_gray_selector;
    public @DrawableRes
    int unselectedBack = R.drawable.gadget_white_selector;
    public @ColorRes
    int selectedColor = R.color.BLACK;
    public @ColorRes
    int unselectedColor = R.color.DARK_GRAY;

    public PeriodSelectorView(Context context) {
        this(context, null);
    }

    public PeriodSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriodSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set before initViews because the updateSelection call at the end of initViews loops over
        // it.
        this.periods = Period.values();
        initViews();
    }


    public final void initViews() {
        inflate(getContext(), R.layout.view_period_selector, this);
        // In the layout editor only the inflated layout shows: the arrays keep null entries and no
        // click listeners are set.
        if (isInEditMode()) return;

        textViews[0] = findViewById(R.id.textview_period1);
        textViews[1] = findViewById(R.id.textview_period2);
        textViews[2] = findViewById(R.id.textview_period3);
        textViews[3] = findViewById(R.id.textview_period4);
        textViews[4] = findViewById(R.id.textview_period5);
        textViews[5] = findViewById(R.id.textview_period6);
        textViews[6] = findViewById(R.id.textview_period7);
        textViews[7] = findViewById(R.id.textview_period8);
        textViews[8] = findViewById(R.id.textview_period9);
        textViews[9] = findViewById(R.id.textview_period10);
        frameViews[0] = findViewById(R.id.frame_period1);
        frameViews[1] = findViewById(R.id.frame_period2);
        frameViews[2] = findViewById(R.id.frame_period3);
        frameViews[3] = findViewById(R.id.frame_period4);
        frameViews[4] = findViewById(R.id.frame_period5);
        frameViews[5] = findViewById(R.id.frame_period6);
        frameViews[6] = findViewById(R.id.frame_period7);
        frameViews[7] = findViewById(R.id.frame_period8);
        frameViews[8] = findViewById(R.id.frame_period9);
        frameViews[9] = findViewById(R.id.frame_period10);

        // Every frame shares this view as its click listener, and onClick tells them apart by id.
        for (FrameLayout v : frameViews) {
            v.setOnClickListener(this);
        }

        updateSelection();
    }

    /**
     * Swaps positions 6 and 9: true shows the tenth item in place of the seventh, false does the
     * reverse. The selection is not changed.
     */
    public void setExtraVisible(boolean visible) {
        if (visible) {
            frameViews[6].setVisibility(GONE);
            frameViews[9].setVisibility(VISIBLE);
        } else {
            frameViews[6].setVisibility(VISIBLE);
            frameViews[9].setVisibility(GONE);
        }
    }

    /**
     * Hides the first text and frame by id and sets the row's weight sum to 6; selectedPos is left
     * as it is.
     */
    public void hideFirstItem() {
        TextView item1 = findViewById(R.id.textview_period1);
        item1.setVisibility(GONE);

        FrameLayout item2 = findViewById(R.id.frame_period1);
        item2.setVisibility(GONE);

        LinearLayout layout_component_period_selector = findViewById(R.id.layout_component_period_selector);
        layout_component_period_selector.setWeightSum(6);
    }

    public final void updateSelection() {
        // getPeriod must not return null, since equals is called on it. If it holds
        // Period.values()[5], selectedPos becomes 5.
        for (int i = 0; i < periods.length; i++) {
            if (FilterController.getInstance()
                    .getPeriod()
                    .equals(Period.values()[i])) {
                selectedPos = i;
            }
        }
        // Every row is reset first, so the old highlight disappears before the new one is applied.
        for (TextView view : textViews) {
            view.setTextColor(getResources().getColor(unselectedColor));
            view.setTypeface(FontProvider.getInstance().getTypeface(FontProvider.FontStyle.REGULAR_NORMAL));
        }
        textViews[selectedPos].setTextColor(getResources().getColor(selectedColor));
        textViews[selectedPos].setTypeface(FontProvider.getInstance().getTypeface(FontProvider.FontStyle.MEDIUM_NORMAL));

        for (FrameLayout frame : frameViews) {
            frame.setBackground(ContextCompat.getDrawable(getContext(), unselectedBack));
        }
        frameViews[selectedPos].setBackground(ContextCompat.getDrawable(getContext(), selectedBack));
    }

    /**
     * Reads FilterController rather than selectedPos, so it reflects a period stored elsewhere
     * even before this view repaints.
     */
    public String getCurrentPeriod() {
        return FilterController.getInstance()
                .getPeriod()
                .getCatFieldName();
    }

    /**
     * The position as last set by a click, setCurrentPeriod or updateSelection; it is not re-read
     * from FilterController.
     */
    public int getCurrentViewPos() {
        return selectedPos;
    }

    @Override
    public void onClick(View view) {
        // An unlisted id leaves selectedPos unchanged, but that value is still written back and
        // reported below.
        switch (view.getId()) {
            case R.id.frame_period1:
                selectedPos = 0;
                break;
            case R.id.frame_period2:
                selectedPos = 1;
                break;
            case R.id.frame_period3:
                selectedPos = 2;
                break;
            case R.id.frame_period4:
                selectedPos = 3;
                break;
            case R.id.frame_period5:
                selectedPos = 4;
                break;
            case R.id.frame_period6:
                selectedPos = 5;
                break;
            case R.id.frame_period7:
                selectedPos = 6;
                break;
            case R.id.frame_period8:
                selectedPos = 7;
                break;
            case R.id.frame_period9:
                selectedPos = 8;
                break;
            case R.id.frame_period10:
                selectedPos = 9;
                break;
            default:
                break;
        }
        // The period is stored before the listener runs, so a listener that reads FilterController
        // sees the new value. updateSelection then reads it back, so the highlight follows what
        // was stored.
        FilterController.getInstance().setPeriod(Period.values()[selectedPos]);

        if (listener != null) {
            listener.onSelected(Period.values()[selectedPos]);
        }
        updateSelection();
    }

    public void setCurrentPeriod(String name) {
        // The match ignores case, so "abc" matches a catFieldName "ABC", and the first match
        // returns. With no match, the selection, FilterController and the listener are left
        // untouched. A null name throws once a period with a non-null catFieldName is compared.
        for (int i = 0; i < periods.length; i++) {
            if (periods != null && periods[i] != null && periods[i].getCatFieldName() != null) {
                if (periods[i].getCatFieldName().toLowerCase().equals(name.toLowerCase())) {
                    selectedPos = i;
                    FilterController.getInstance().setPeriod(Period.values()[selectedPos]);
                    if (listener != null) {
                        listener.onSelected(Period.values()[selectedPos]);
                    }
                    updateSelection();
                    return;
                }
            }
        }
    }

    public void setListener(PeriodListener<Period> listener) {
        this.listener = listener;
    }

    /**
     * Takes a drawable id and repaints at once; setUnSelectedBack works the same way for the other
     * rows.
     */
    public void setSelectedBack(int back) {
        selectedBack = back;
        updateSelection();
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
        updateSelection();
    }

    public void setUnSelectedBack(int back) {
        unselectedBack = back;
        updateSelection();
    }

    /** On a dark background: the selected period in white, the others grey; false brings back the light look. */
    public void setDarkTheme(boolean dark) {
        // Both colour ids switch together, and one updateSelection call applies them to every row.
        selectedColor = dark ? R.color.white : R.color.BLACK;
        unselectedColor = dark ? R.color.gray : R.color.DARK_GRAY;
        updateSelection();
    }

    public void setUnSelectedColor(int color) {
        this.unselectedColor = color;
        updateSelection();
    }

}
