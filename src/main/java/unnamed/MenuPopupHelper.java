/*
 * Builds a menu popup once, on demand, and shows it anchored to a view, picking a cascading or a
 * standard popup from the shorter side of the display. The anchor, gravity, callback and
 * force-icon settings are copied into the popup only when it is created, so changes made to these
 * fields later reach the popup only after dismiss clears it and the next getPopup builds a new
 * one. dismiss drops the cached popup and forwards to the external listener;
 * internalDismissListener is given to every popup this helper builds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public class MenuPopupHelper {
   public final Context context;
   public final Config menu;
   public final boolean overflowOnly;
   public final int defStyleAttr;
   public final int defStyleRes;
   public View anchorView;
   public int gravity;
   public boolean forceShowIcon;
   public SessionCallback callback;
   public PopupWindow.OnDismissListener dismissListener;
   public final PopupDismissListener internalDismissListener;
   public MenuPopupBase popup;

   public MenuPopupHelper(int defStyleAttr, int defStyleRes, Config menu, Context context, View anchorView, boolean overflowOnly) {
      this.gravity = 8388611;
      // One listener instance, bound to this helper, is shared by whichever popup variant gets
      // built.
      this.internalDismissListener = new PopupDismissListener(this);
      this.context = context;
      this.menu = menu;
      this.anchorView = anchorView;
      this.overflowOnly = overflowOnly;
      this.defStyleAttr = defStyleAttr;
      this.defStyleRes = defStyleRes;
   }

   public final MenuPopupBase getPopup() {
      if (this.popup == null) {
         Context context = this.context;
         // The display size, not the window size, drives the choice, so split-screen or
         // multi-window layouts do not change which variant is built.
         Display display = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
         Point size = new Point();
         DisplayUtil.fillRealSize(display, size);
         // Wide enough screens get the cascading variant, others the standard one.
         if (Math.min(size.x, size.y) >= context.getResources().getDimensionPixelSize(Dimens.abc_cascading_menus_min_smallest_width)) {
            MenuPopupBase cascading = new CascadingMenu(this.context, this.anchorView, this.defStyleAttr, this.defStyleRes, this.overflowOnly);
            cascading.addMenu(this.menu);
            cascading.setOnDismissListener(this.internalDismissListener);
            cascading.setAnchorView(this.anchorView);
            cascading.setCallback(this.callback);
            cascading.setForceShowIcon(this.forceShowIcon);
            cascading.setGravity(this.gravity);
            this.popup = cascading;
         } else {
            // This constructor takes its arguments in a different order from the cascading one.
            MenuPopupBase standard = new StandardMenu(this.defStyleAttr, this.defStyleRes, this.menu, this.context, this.anchorView, this.overflowOnly);
            standard.addMenu(this.menu);
            standard.setOnDismissListener(this.internalDismissListener);
            standard.setAnchorView(this.anchorView);
            standard.setCallback(this.callback);
            standard.setForceShowIcon(this.forceShowIcon);
            standard.setGravity(this.gravity);
            this.popup = standard;
         }
      }

      return this.popup;
   }

   public final boolean isShowing() {
      DialogHandle current = this.popup;
      // Returns false before the first getPopup call and after dismiss.
      return current != null && current.isShowing();
   }

   public void dismiss() {
      // Clearing the cache is what lets the next show pick up changed fields.
      this.popup = null;
      PopupWindow.OnDismissListener listener = this.dismissListener;
      if (listener != null) {
         listener.onDismiss();
      }

   }

   public final void show(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
      MenuPopupBase menuPopup = this.getPopup();
      menuPopup.setShowTitle(showTitle);
      if (useOffsets) {
         WeakHashMap registry = ViewRegistry.entries;
         // With end-aligned gravity the popup is anchored from the right edge of the anchor.
         if ((Gravity.getAbsoluteGravity(this.gravity, ViewDirection.getLayoutDirection(this.anchorView)) & 7) == 5) {
            // Example: xOffset 50 with a 200 px wide anchor becomes -150, measuring the offset
            // from the anchor's right edge.
            xOffset -= this.anchorView.getWidth();
         }

         menuPopup.setHorizontalOffset(xOffset);
         menuPopup.setVerticalOffset(yOffset);
         float density = this.context.getResources().getDisplayMetrics().density;
         // Example: at density 2.0 halfSize is 48, so the epicenter is a 96 by 96 square centred
         // on the offsets.
         int halfSize = (int)(density * 48.0F / 2.0F);
         menuPopup.epicenterBounds = new Rect(xOffset - halfSize, yOffset - halfSize, xOffset + halfSize, yOffset + halfSize);
      }

      // Because show always goes through getPopup, the first call both builds and displays the
      // popup.
      menuPopup.show();
   }
}
