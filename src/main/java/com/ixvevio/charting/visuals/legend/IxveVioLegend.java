/*
 * A LinearLayout that holds the legend settings (checkbox and series-marker visibility,
 * orientation and theme id) and answers each change by posting refreshAction to the view's message
 * queue. Each setter first compares the new value with the stored one, so a repeat call with the
 * same value posts nothing. The constructors set the defaults (both flags true, vertical
 * orientation, the theme id from ThemeHelper2.themeResId), build refreshAction and apply that
 * theme. The two constructors that take an AttributeSet then let an XML orientation override the
 * default. applyStyle, reached through Stateful, records the style's theme id and background.
 */
package com.ixvevio.charting.visuals.legend;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.ChartStyle;
import unnamed.LegendAdapter;
import unnamed.Stateful;
import unnamed.Styleables;
import unnamed.ThemeHelper2;
import unnamed.ViewAction;

public class IxveVioLegend extends LinearLayout implements Stateful {
   public boolean showCheckboxes;
   public boolean showSeriesMarkers;
   public int legendOrientation;
   public int styleId;
   public final ViewAction refreshAction;

   public final LegendAdapter getAdapter() {
      return null;
   }

   public final void setAdapter(LegendAdapter adapter) {
   }

   @Override
   public final void applyStyle(ChartStyle style) {
      // Storing the id keeps getTheme accurate and lets setTheme skip a theme that is already in
      // place.
      this.styleId = style.themeResId;
      this.setBackgroundResource(style.legendBackgroundId);
      // Posting runs refreshAction later on the view's queue rather than inside this call.
      this.post(this.refreshAction);
   }

   public final int getLegendOrientation() {
      return this.legendOrientation;
   }

   public final boolean getShowCheckboxes() {
      return this.showCheckboxes;
   }

   public final boolean getShowSeriesMarkers() {
      return this.showSeriesMarkers;
   }

   public final int getTheme() {
      return this.styleId;
   }

   public final void setLegendOrientation(int legendOrientation) {
      if (this.legendOrientation != legendOrientation) {
         this.legendOrientation = legendOrientation;
         // Any value other than 0 maps to 1, so LinearLayout only gets horizontal (0) or vertical
         // (1). legendOrientation still keeps the raw value: 2 is stored as 2 but lays out
         // vertically.
         this.setOrientation(legendOrientation == 0 ? 0 : 1);
         this.post(this.refreshAction);
      }
   }

   public final void setShowCheckboxes(boolean showCheckboxes) {
      if (this.showCheckboxes != showCheckboxes) {
         this.showCheckboxes = showCheckboxes;
         this.post(this.refreshAction);
      }
   }

   public final void setShowSeriesMarkers(boolean showSeriesMarkers) {
      if (this.showSeriesMarkers != showSeriesMarkers) {
         this.showSeriesMarkers = showSeriesMarkers;
         this.post(this.refreshAction);
      }
   }

   public final void setTheme(int theme) {
      // Only a different id reaches ThemeHelper2, and this method does not write styleId itself;
      // applyStyle writes it.
      if (this.styleId != theme) {
         ThemeHelper2.applyTheme(this, theme, this.getContext());
      }
   }

   public IxveVioLegend(Context context) {
      super(context);
      new ArrayList<>();
      this.showCheckboxes = true;
      this.showSeriesMarkers = true;
      this.legendOrientation = 1;
      // styleId and the local both take the shared default theme id, which is then handed to
      // applyTheme below.
      int themeResId = this.styleId = ThemeHelper2.themeResId;
      this.setOrientation(1);
      // refreshAction is final and is assigned before applyTheme runs, so any applyStyle call
      // reached from there posts a non-null action.
      this.refreshAction = new ViewAction(2, this);
      ThemeHelper2.applyTheme(this, themeResId, context);
   }

   public IxveVioLegend(Context context, AttributeSet attrs) {
      super(context, attrs);
      new ArrayList<>();
      this.showCheckboxes = true;
      this.showSeriesMarkers = true;
      this.legendOrientation = 1;
      int themeResId = this.styleId = ThemeHelper2.themeResId;
      this.setOrientation(1);
      this.refreshAction = new ViewAction(2, this);
      ThemeHelper2.applyTheme(this, themeResId, context);
      // This runs after the theme is applied, so an XML orientation overrides the vertical
      // default.
      this.applyAttributes(context, attrs, 0);
   }

   public IxveVioLegend(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      new ArrayList<>();
      this.showCheckboxes = true;
      this.showSeriesMarkers = true;
      this.legendOrientation = 1;
      int themeResId = this.styleId = ThemeHelper2.themeResId;
      this.setOrientation(1);
      this.refreshAction = new ViewAction(2, this);
      ThemeHelper2.applyTheme(this, themeResId, context);
      this.applyAttributes(context, attrs, defStyleAttr);
   }

   /**
    * Reads only the orientation entry of the IxveVioLegend styleable set, using defStyleAttr and
    * no default style resource (0).
    */
   public final void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
      TypedArray array = context.obtainStyledAttributes(attrs, Styleables.IxveVioLegend, defStyleAttr, 0);

      try {
         // -1 marks an absent attribute, so only a value of 0 or more changes the layout. This
         // sets the LinearLayout orientation directly and records it in legendOrientation.
         int orientation = array.getInt(Styleables.IxveVioLegend_android_orientation, -1);
         if (orientation >= 0) {
            this.legendOrientation = orientation;
            this.setOrientation(orientation);
         }
      } finally {
         // Recycling in finally returns the TypedArray even when reading throws.
         array.recycle();
      }

   }
}
