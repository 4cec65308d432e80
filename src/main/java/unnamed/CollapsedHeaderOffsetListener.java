/*
 * Listens to AppBarLayout offsets to track whether the bar is expanded, collapsed or in between,
 * and cross-fades views of a CollapsedHeader. On each change it stores the new state and works out
 * how much scroll range is left. It turns that into an opacity against the header animation's
 * threshold. That opacity goes to the fade-out views, and its complement goes to the fade-in
 * views, which are looked up by name in the header's view map.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;
import java.util.List;

import ru.ralvoza.finance.core.view.dynamic.toolbar.CollapsedHeader;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.CollapsedAnimation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class CollapsedHeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  public final CollapsedHeader header;
  public AppBarState state;

  public CollapsedHeaderOffsetListener(CollapsedHeader collapsedHeader)  {
    header = collapsedHeader;
    state = AppBarState.IDLE;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int num) {
    Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
    AppBarState newState;
    // AppBarLayout reports offsets that grow negative as the bar collapses, so the comparisons
    // below use the magnitude.
    int absNum = Math.abs(num);
    if (num == 0) {
      newState = AppBarState.EXPANDED;
      if (state != newState) {
        Intrinsics.checkNotNullParameter(newState, "state");
      }
    } else if (absNum >= appBarLayout.getTotalScrollRange()) {
      // This branch is reached once the offset covers the whole scroll range; any offset between 0
      // and the range gives IDLE.
      if (state != AppBarState.COLLAPSED) {
        Intrinsics.checkNotNullParameter(AppBarState.COLLAPSED, "state");
      }
      newState = AppBarState.COLLAPSED;
    } else {
      newState = AppBarState.IDLE;
      if (state != newState) {
        Intrinsics.checkNotNullParameter(newState, "state");
      }
    }
    state = newState;
    // The range still left to scroll: with a range of 200 and an offset of -50 this is 150, and it
    // reaches 0 at full collapse.
    int totalScrollRange = appBarLayout.getTotalScrollRange() - absNum;
    CollapsedHeader collapsedHeader = header;
    CollapsedAnimation collapsedAnimation = collapsedHeader.getCollapsedAnimation();
    // Without an animation config, the state above is still updated but no view is touched.
    if (collapsedAnimation == null) {
      return;
    }
    List fadeIn = collapsedAnimation.getFadeIn();
    // Missing lists are replaced by empty ones, so the loops below simply do nothing.
    if (fadeIn == null)
      fadeIn = EmptyList.INSTANCE;
    List fadeOut = collapsedAnimation.getFadeOut();
    if (fadeOut == null)
      fadeOut = EmptyList.INSTANCE;
    Integer threshold = collapsedAnimation.getThreshold();
    // Remaining range over threshold, capped at 1. With a threshold of 100, a remaining range of
    // 150 gives 1.0 and a remaining range of 40 gives 0.4, so fading only happens over the last
    // threshold pixels.
    float opacity = Math.min((float) totalScrollRange / (threshold != null ? threshold.intValue() : 0), 1.0F);
    // Fade-out views take the opacity directly and become transparent at full collapse; names with
    // no view in the map are skipped.
    for (Iterator iterator = fadeOut.iterator(); iterator.hasNext(); ) {
      String objName = (String) iterator.next();
      View view = collapsedHeader.getViewsMap().get(objName);
      if (view != null)
        view.setAlpha(opacity);
    }
    // Fade-in views get the complement: in the 0.4 example they sit at 0.6, and they are fully
    // opaque once collapsed.
    for (Iterator iterator = fadeIn.iterator(); iterator.hasNext(); ) {
      String objName = (String) iterator.next();
      View view = collapsedHeader.getViewsMap().get(objName);
      if (view != null)
        view.setAlpha(1 - opacity);
    }
  }
}
