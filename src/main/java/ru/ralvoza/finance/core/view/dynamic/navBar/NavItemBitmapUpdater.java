/*
 * Refreshes one navigation bar item view from its item model. It picks one bitmap from the owning
 * bar view's cache, writes one of the item's two title texts, and reapplies the badge through the
 * bar view. The run runs the whole update at once, so it can be posted for later execution.
 */
package ru.ralvoza.finance.core.view.dynamic.navBar;

import android.graphics.Bitmap;

import unnamed.Checks;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavigationBarItem;
import kotlin.Pair;

public final class NavItemBitmapUpdater implements Runnable {
    /**
     * Chooses the branch in run: 0 uses the first bitmap of the cached pair and activeTitleText,
     * and any other value uses the second bitmap and inactiveTitleText.
     */
    public final int position;
    public final NavigationBarItemView itemView;
    public final NavigationBarView navBarView;
    public final NavigationBarItem item;

    public NavItemBitmapUpdater(NavigationBarItemView viewVar, NavigationBarView viewVar2, NavigationBarItem itemVar, int i) {
        this.position = i;
        this.itemView = viewVar;
        this.navBarView = viewVar2;
        this.item = itemVar;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;
        switch (this.position) {
            case 0:
                NavigationBarItemView view = this.itemView;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(this.navBarView, "this$0");
                Intrinsics.checkNotNullParameter(this.item, "$item");
                // The cache is keyed by item.index. A missing entry leaves bitmap null, so the
                // image view is cleared instead of keeping its previous bitmap.
                Pair pairVar = (Pair) this.navBarView.cache.get(this.item.index);
                if (pairVar != null) {
                    bitmap = (Bitmap) pairVar.getFirst();
                }
                view.imageView.setImageBitmap(bitmap);
                Checks.applyText(view.textView, this.item.activeTitleText);
                // The badge is reapplied on every update, using the same item fields in both
                // branches.
                this.navBarView.setBadge(this.item.badgeText, this.item.badgeColor, this.item.badgeTextColor, view);
                return;
            default:
                NavigationBarItemView view2 = this.itemView;
                Intrinsics.checkNotNullParameter(view2, "$navItemView");
                Intrinsics.checkNotNullParameter(this.navBarView, "this$0");
                Intrinsics.checkNotNullParameter(this.item, "$item");
                Pair pairVar2 = (Pair) this.navBarView.cache.get(this.item.index);
                if (pairVar2 != null) {
                    bitmap = (Bitmap) pairVar2.getSecond();
                }
                view2.imageView.setImageBitmap(bitmap);
                Checks.applyText(view2.textView, this.item.inactiveTitleText);
                this.navBarView.setBadge(this.item.badgeText, this.item.badgeColor, this.item.badgeTextColor, view2);
                return;
        }
    }
}
