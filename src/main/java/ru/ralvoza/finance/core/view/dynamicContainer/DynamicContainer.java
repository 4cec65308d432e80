/*
 * A frame that hosts a child fragment, tagged with this view's id as text, inside the child
 * FragmentManager of the fragment that owns it. replaceChildFragment writes that tag and
 * findChildFragment reads it. When inflated with a url attribute, construction posts a SwitchTask
 * instead of doing the work inside the constructor.
 */
package ru.ralvoza.finance.core.view.dynamicContainer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.AnimIds;
import unnamed.FragmentViewTags;
import unnamed.SwitchTask;
import unnamed.StyleableAttributes;

public final class DynamicContainer extends FrameLayout {
  public DynamicContainer(Context context) {
    this(context, null, 6, 0);
  }

  public DynamicContainer(Context context, AttributeSet attributeSet) {
    // 4 & 2 is 0, so the four-argument constructor keeps this attribute set.
    this(context, attributeSet, 4, 0);
  }

  public DynamicContainer(Context context,
                          AttributeSet attributeSet,
                          int i) {
    super(context, attributeSet, i);

    TypedArray a = context.getTheme().obtainStyledAttributes(
        attributeSet,
        StyleableAttributes.DynamicContainer,
        i,
        0
    );

    String url = a.getString(StyleableAttributes.DynamicContainer_url);
    if (url != null) {
      String method = a.getString(StyleableAttributes.DynamicContainer_method);
      // A missing method attribute defaults to GET.
      if (method == null) method = "GET";
      final String STG = method;

      // post queues the task on the UI thread, so it runs after construction.
      post(new SwitchTask(this, url, STG, 4));
    }
    a.recycle();
  }

  public DynamicContainer(Context context, AttributeSet attributeSet, int i, int i2) {
    // Bit 2 of i discards the attribute set; i2 is ignored, and the default style attribute is
    // always 0.
    this(context, (i & 2) != 0 ? null : attributeSet, 0);
  }

  public static final int defaultFlag = 0;

  public final Fragment findChildFragment(Fragment fragment) {
    FragmentManager childFragmentManager;

    if (fragment == null) fragment = getFragment();
    if (fragment != null && (childFragmentManager = fragment.getChildFragmentManager()) != null) {
      // Returns null if nothing has been placed yet or no owning fragment is found.
      return childFragmentManager.findFragmentByTag(String.valueOf(getId()));
    }

    return null;
  }

  public final void replaceChildFragment(Fragment fragment, Fragment fragment2) {
    if (fragment == null) fragment = getFragment();
    if (fragment != null) {
      FragmentManager fragmentManager = fragment.getChildFragmentManager();
      if (fragmentManager != null) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.setCustomAnimations(AnimIds.fade_in, AnimIds.fade_out, AnimIds.fade_in, AnimIds.fade_out);
        // The new fragment replaces whatever sits in this container and gets the tag
        // findChildFragment searches for.
        transaction.replace(getId(), fragment2, String.valueOf(getId()));
        transaction.setReorderingAllowed(true);
        // commit is asynchronous, so findChildFragment may not see fragment2 until pending
        // transactions run.
        transaction.commit();
      }
    }
  }

  // Walks up the view tree for the owning fragment; any failure yields null.
  private Fragment getFragment() {
    try {
      // Climbs through parents while they are Views, and the nearest view tagged with a Fragment
      // wins.
      for (View view = this; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
        Object tag = view.getTag(FragmentViewTags.fragment_container_view_tag);
        if (tag instanceof Fragment) return (Fragment) tag;
      }
      throw new IllegalStateException("View " + this + " does not have a Fragment set");
    } catch (Throwable th) {
      return null;
    }
  }
}
