/*
 * A concrete holder that passes its item view straight to ViewHolderBase and adds nothing.
 */
package unnamed;

import android.view.View;

public final class ViewHolder extends ViewHolderBase {
  public ViewHolder(final View view) {
    super(view);
  }
}
