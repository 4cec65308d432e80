/*
 * Wraps an inflated button layout in a FrameLayout and forwards text, background and click
 * handling to the inner views. Each constructor calls init, which inflates the layout into this
 * view and looks up the sign button and its text view. When an attribute set is given, init also
 * applies an android:text value from XML. The setters throw Kotlin's uninitialized-property
 * exception if they run while those references are still null.
 */
package ru.ralvoza.finance.feature.chat.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutResources;
import unnamed.StringResources;
import unnamed.StyleableResources;
import androidx.appcompat.content.res.AppCompatResources;
import unnamed.ViewIds;
import kotlin.jvm.internal.Reflection;

public final class ActionButtonWidget extends FrameLayout {
   public static final String TAG;
   public static final int layoutId;
   public TextView buttonText;
   public LinearLayout signButton;

   public ActionButtonWidget(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.init((AttributeSet)null);
   }

   public ActionButtonWidget(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.init(attrs);
   }

   public ActionButtonWidget(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      this.init(attrs);
   }

   public final void init(AttributeSet attrs) {
      // Passing this as the root attaches the inflated views as children, so the findViewById
      // calls below can find them.
      View.inflate(this.getContext(), layoutId, this);
      View button = this.findViewById(ViewIds.chat_widget_sign_button);
      Intrinsics.checkNotNullExpressionValue(button, "findViewById(R.id.chat_widget_sign_button)");
      this.signButton = (LinearLayout)button;
      TextView text = (TextView)this.findViewById(ViewIds.chat_widget_sign_button_text);
      Intrinsics.checkNotNullExpressionValue(text, "findViewById(R.id.chat_widget_sign_button_text)");
      this.buttonText = text;
      if (attrs != null) {
         TypedArray array = this.getContext().getTheme().obtainStyledAttributes(attrs, StyleableResources.ActionButtonWidget, 0, 0);
         Intrinsics.checkNotNullExpressionValue(array, "context.theme.obtainStyl\u2026t,\n          0, 0\n      )");

         try {
            // A missing android:text yields null, which setText replaces with the empty string
            // resource. Failures are logged rather than thrown, so the view is still built.
            this.setText(array.getString(StyleableResources.ActionButtonWidget_android_text));
         } catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, "Can't draw action button");
         } finally {
            // Recycling in finally returns the TypedArray to its pool on both success and failure.
            array.recycle();
         }
      }

   }

   /**
    * Takes a drawable resource id rather than a Drawable, so this is an overload of
    * View.setBackground. It styles the inner button, not this frame.
    */
   public final void setBackground(int resId) {
      LinearLayout button = this.signButton;
      if (button != null) {
         button.setBackground(AppCompatResources.getDrawable(this.getContext(), resId));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("chatWidgetSignButton");
      }
   }

   @Override
   public void setOnClickListener(OnClickListener listener) {
      LinearLayout button = this.signButton;
      if (button != null) {
         // The listener goes to the inner button and not to this frame, so the frame's own click
         // handling stays unset.
         button.setOnClickListener(listener);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("chatWidgetSignButton");
      }
   }

   public final void setText(String text) {
      TextView textView = this.buttonText;
      if (textView != null) {
         if (text == null) {
            text = this.getContext().getString(StringResources.empty_string);
         }

         textView.setText(text);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("actionButtonText");
      }
   }

   static {
      TAG = Reflection.getOrCreateKotlinClass(ActionButtonWidget.class).getSimpleName();
      layoutId = LayoutResources.item_widget_button_trading;
   }
}
