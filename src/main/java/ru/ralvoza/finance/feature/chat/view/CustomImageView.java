/*
 * Extends ImageView only to carry an extra string, imageTag, that callers set and read back. The
 * view itself never reads it, and it starts as null.
 */
package ru.ralvoza.finance.feature.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomImageView extends ImageView {
   /**
    * A separate field from View's own tag, so setting one leaves the other unchanged.
    */
   public String imageTag;

   public CustomImageView(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public CustomImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public final String getImageTag() {
      return this.imageTag;
   }

   public final void setImageTag(String imageTag) {
      this.imageTag = imageTag;
   }
}
