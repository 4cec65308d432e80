/*
 * Binds a bar layout that holds a caption and three label and value rows (leftmost, central and
 * rightmost) inside two nested LinearLayouts. bind checks nine IDs one after another and fails
 * fast on the first one not found, throwing a NullPointerException that carries its resource name.
 * Only when all nine are present is the root cast to ConstraintLayout and the holder built. The
 * fields are final, so a holder always reflects the tree it was bound to.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

public final class ViewPnlBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatTextView centralLabel;

  @NonNull
  public final AppCompatTextView centralValue;

  @NonNull
  public final AppCompatTextView leftmostLabel;

  @NonNull
  public final TextView leftmostValue;

  @NonNull
  public final TextView rightmostValue;

  @NonNull
  public final AppCompatTextView rightmostLabel;

  public ViewPnlBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout outerLayout, @NonNull LinearLayout innerLayout,
      @NonNull AppCompatTextView caption, @NonNull AppCompatTextView centralLabel,
      @NonNull AppCompatTextView centralValue, @NonNull AppCompatTextView leftmostLabel,
      @NonNull TextView leftmostValue, @NonNull TextView rightmostValue,
      @NonNull AppCompatTextView rightmostLabel) {
    this.rootView = rootView;
    this.outerLayout = outerLayout;
    this.innerLayout = innerLayout;
    this.caption = caption;
    this.centralLabel = centralLabel;
    this.centralValue = centralValue;
    this.leftmostLabel = leftmostLabel;
    this.leftmostValue = leftmostValue;
    this.rightmostValue = rightmostValue;
    this.rightmostLabel = rightmostLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPnlBarBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so that breaking out of the labeled block leaves the failing
    // ID behind for the message.
    int id;
    missingId: {
      // Field names differ from their IDs: outerLayout comes from linearLayout, and innerLayout
      // below comes from linearLayout4. Both IDs must stay in the layout under exactly these
      // names.
      id = ViewIds.linearLayout;
      LinearLayout outerLayout = rootView.findViewById(id);
      if (outerLayout == null) {
        break missingId;
      }

      id = ViewIds.linearLayout4;
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = ViewIds.pnlCaption;
      AppCompatTextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.pnlCentralRowLabel;
      AppCompatTextView centralLabel = rootView.findViewById(id);
      if (centralLabel == null) {
        break missingId;
      }

      id = ViewIds.pnlCentralRowValue;
      AppCompatTextView centralValue = rootView.findViewById(id);
      if (centralValue == null) {
        break missingId;
      }

      id = ViewIds.pnlLeftmostRowLabel;
      AppCompatTextView leftmostLabel = rootView.findViewById(id);
      if (leftmostLabel == null) {
        break missingId;
      }

      // The two row values are plain TextView while the labels are AppCompatTextView, so the value
      // lookups accept any TextView subclass with these IDs.
      id = ViewIds.pnlLeftmostRowValue;
      TextView leftmostValue = rootView.findViewById(id);
      if (leftmostValue == null) {
        break missingId;
      }

      // rightmostValue is found through the ID pnlRightmosRowValue exactly as written, so the
      // layout must declare that exact name.
      id = ViewIds.pnlRightmosRowValue;
      TextView rightmostValue = rootView.findViewById(id);
      if (rightmostValue == null) {
        break missingId;
      }

      // The rightmost value is looked up before its label, so a layout missing both reports the
      // value's ID.
      id = ViewIds.pnlRightmostRowLabel;
      AppCompatTextView rightmostLabel = rootView.findViewById(id);
      if (rightmostLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order.
      // rightmostValue comes before rightmostLabel here too.
      return new ViewPnlBarBinding((ConstraintLayout) rootView, outerLayout, innerLayout, caption,
          centralLabel, centralValue, leftmostLabel, leftmostValue, rightmostValue, rightmostLabel);
    }
    // Example: if only pnlCaption is missing, the two layout lookups succeed, the third breaks
    // out, and the message names pnlCaption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
