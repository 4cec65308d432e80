/*
 * A plain View subclass that adds nothing beyond a context-only constructor.
 */
package ru.ralvoza.finance.core.view.adapters;

import android.content.Context;
import android.view.View;

public final class SpaceView extends View {
  public SpaceView(Context context) {
    super(context);
  }
}
