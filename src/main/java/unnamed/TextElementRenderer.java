/*
 * Factory for "Text" components: it creates TextViews through viewPool and binds TextViewModel
 * data to them. A bind first resets each view to fixed defaults: color, size, typeface, alignment
 * and link handling. It then applies the model's max lines, caption, line height, touch feedback
 * and layout background. Views are bound again with new data, so each layout listener a bind adds
 * is kept in a weak map keyed by view. The next bind removes it before adding another, so
 * listeners do not pile up. setBackground builds the view's drawable from the model's background
 * color, corner radius and border.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import ru.ralvoza.finance.core.utils.html.MutableForegroundColorSpan;
import ru.ralvoza.finance.core.view.text.TextView;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TextElementRenderer extends AbstractElementFactory {
    public static final Map<String, Integer> alignmentsByName;

    static {
        // The values are View.TEXT_ALIGNMENT_* constants: 5 is view start, 6 is view end and 4 is
        // center. LEFT and RIGHT therefore follow layout direction and mirror in right-to-left
        // locales. Keys must be upper case, since bindView upper-cases the model value before the
        // lookup.
        alignmentsByName = MapUtils.mapOf(new KeyValuePair("LEFT", 5), new KeyValuePair("RIGHT", 6), new KeyValuePair("CENTER", 4));
    }

    public final TypefaceStorage typefaceStorage;
    public final ViewUtils viewPool;
    public final ChatSessionHolder styleHelper;
    // Each view's listener still waiting for a layout, to be removed when the view is bound again first. The values
    // are weak: a listener holds its view, and a strong one would keep every view ever bound.
    private final Map<View, WeakReference<View.OnLayoutChangeListener>> lineListeners = new WeakHashMap<>();
    private final Map<View, WeakReference<View.OnLayoutChangeListener>> backgroundListeners = new WeakHashMap<>();

    /**
     * Only the typeface storage comes from the caller; the view pool and style helper are created
     * here for each renderer.
     */
    public TextElementRenderer(TypefaceStorage typefaceStorage) {
        ViewUtils viewPool = new ViewUtils(9);
        ChatSessionHolder styleHelper = new ChatSessionHolder(15);
        Intrinsics.checkNotNullParameter(typefaceStorage, "typefaceStorage");
        this.typefaceStorage = typefaceStorage;
        this.viewPool = viewPool;
        this.styleHelper = styleHelper;
    }

    @Override
    public final void setBackground(View view, ComponentProvider viewModel) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Only text models get the custom drawable; every other model falls back to the base
        // factory's background.
        if (viewModel instanceof TextViewModel) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            Context colorContext = view.getContext();
            Intrinsics.checkNotNullExpressionValue(colorContext, "view.context");
            String backgroundColor = viewModel.getSecondary().backgroundColor;
            int transparent = ColorRes.transparent;
            Integer color;
            int valueOrDefault;
            // A missing background color, or one resolveColor cannot read, gives a transparent
            // background.
            if (backgroundColor != null && (color = AppUtils2.resolveColor(colorContext, backgroundColor)) != null) {
                valueOrDefault = color;
            } else {
                valueOrDefault = ColorResources.getColor(colorContext, transparent);
            }

            TextViewModel textData;
            if (viewModel instanceof TextViewModel) {
                textData = (TextViewModel) viewModel;
            } else {
                textData = null;
            }
            int cornerRadius = textData != null ? textData.cornerRadius : 0;
            TextViewModel data = (TextViewModel) viewModel;
            final String borderColorStr = data.borderColor;
            Integer borderColor;
            // A missing border color, or one resolveColor cannot read, passes null, and the border
            // is then drawn with no custom color.
            if (borderColorStr != null) {
                final Context ctx = view.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "view.context");
                borderColor = AppUtils2.resolveColor(ctx, borderColorStr);
            } else {
                borderColor = null;
            }
            view.setBackground(DimensionUtils.createBackground(context, valueOrDefault, false, cornerRadius, data.borderWidth, borderColor));
        } else {
            super.setBackground(view, viewModel);
        }
    }

    @Override
    public final View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The pool must hand back this module's TextView, or the cast throws ClassCastException.
        return (TextView) this.viewPool.createView(context);
    }

    @Override
    public final String getViewType() {
        return "Text";
    }

    @Override
    public final String getViewName() {
        return "TextView";
    }

    @Override
    public final void bindView(View view, ComponentProvider viewModel, View container) {
        // Both casts run before the null checks, so a wrong view or model type fails with
        // ClassCastException.
        TextView textView = (TextView) view;
        TextViewModel textViewModel = (TextViewModel) viewModel;
        Intrinsics.checkNotNullParameter(textView, "view");
        Intrinsics.checkNotNullParameter(textViewModel, "viewModel");
        textView.setIncludeFontPadding(false);
        Context context = textView.getContext();

        int color = ColorRes.primary_black_500;
        ChatSessionHolder styleHelper = this.styleHelper;
        ColorResolver palette = styleHelper.palette;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        palette.getClass();
        // Text color and size are reset to the primary black resource and 14dp on every bind, so a
        // reused view does not keep earlier styling.
        textView.setTextColor(ColorResources.getColor(context, color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);

        // When no default typeface is loaded, the view keeps whatever typeface it already had.
        Typeface defaultTypeface = this.typefaceStorage.loadDefaultTypeface(context);
        if (defaultTypeface != null)
            textView.setTypeface(defaultTypeface);

        // The lookup ignores case: "right" becomes "RIGHT" and maps to 6. Any unknown name falls
        // back to center (4). A null alignment throws.
        String s = textViewModel.alignment.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(s, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        Integer num = alignmentsByName.get(s);
        textView.setTextAlignment(num != null ? num : 4);

        styleHelper.movementProvider.getClass();
        // LinkMovementMethod makes link spans in the caption respond to taps.
        MovementMethod movementMethod = LinkMovementMethod.getInstance();
        Intrinsics.checkNotNullExpressionValue(movementMethod, "getInstance()");
        textView.setMovementMethod(movementMethod);

        boolean isSelectable = textViewModel.textIsSelectable;
        textView.setTextIsSelectable(isSelectable);
        textView.setConsumeOnMovement(isSelectable);

        textView.setMaxLines(textViewModel.maxLines);
        // The listener from the previous bind is detached first, so a view rebound with new data
        // never runs two line listeners.
        WeakReference<View.OnLayoutChangeListener> pendingLine = this.lineListeners.remove(textView);
        if (pendingLine != null) {
            textView.removeOnLayoutChangeListener(pendingLine.get());
        }
        // setMaxLines has just run, so this tests the model's value. A limit of Integer.MAX_VALUE
        // means unlimited, and no listener is added. With autoSize a TextLayoutListener is used,
        // otherwise a LayoutChangeListener.
        if (textView.getMaxLines() != Integer.MAX_VALUE) {
            View.OnLayoutChangeListener lineListener;
            if (textViewModel.autoSize) {
                lineListener = new TextLayoutListener(4, textView);
            } else {
                lineListener = new LayoutChangeListener(1, textView, this);
            }
            textView.addOnLayoutChangeListener(lineListener);
            this.lineListeners.put(textView, new WeakReference<>(lineListener));
        }

        styleHelper.textFormatter.getClass();
        String caption = textViewModel.caption;
        Checks.applyText(textView, caption);

        // The span covers the whole caption only when the text is a SpannableString; plain text
        // gets no line-height change. Without a multiplier, the spacing is 1.2 times the font's
        // default.
        Double d = textViewModel.lineHeightMultiplier;
        if (d != null) {
            final double multiplier = d.doubleValue();
            CharSequence text = textView.getText();
            SpannableString spannableString = text instanceof SpannableString ? (SpannableString) text : null;
            if (spannableString != null)
                spannableString.setSpan(new ProportionalLineHeightSpan(multiplier), 0, ((SpannableString) text).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else
            textView.setLineSpacing(0.0f, 1.2f);

        BaseData baseData = textViewModel.baseData;
        ClickSettings clickSettings = textViewModel.clickSettings;
        // Touch feedback is wired only when the model has click settings; the span color is the
        // same primary black as the text.
        if (clickSettings != null) {
            Map formats = HtmlTagStyler.headerScales;
            HtmlText.htmlToCharSequence(context, caption);
            styleHelper.palette.getClass();
            int spanColor = ColorResources.getColor(context, color);

            // A click color that resolveColor cannot read yields null, so no custom press color is
            // passed.
            Integer color2 = clickSettings.getColor() != null ? AppUtils2.resolveColor(context, clickSettings.getColor()) : null;
            String keyArgs = baseData.touchKey;
            Float scale = clickSettings.getScale();
            Float alpha = clickSettings.getAlpha();
            Integer boxedSpanColor = spanColor;
            Function1 function1 = (Function1) textViewModel.onTouched.handler;
            textView.setupTouch(keyArgs, scale, alpha, baseData.alpha, boxedSpanColor, color2, function1);

            // The press animation runs only when the model's touched flag differs from the last
            // one seen. The stored flag starts as null, so the first bind with a touch state
            // always counts as a change.
            SpanColorAnimator touchState = textView.touchState;
            if (touchState != null) {
                Boolean bool = touchState.touched;
                boolean touched = textViewModel.touched;
                if (!Intrinsics.areEqual(bool, touched)) {
                    touchState.touched = touched;
                    Integer colorIndex = touchState.colorIndex;
                    // Without a pressed color index, the new touched flag is still recorded, but
                    // nothing is animated.
                    if (colorIndex != null) {
                        TextView targetView = touchState.textView;
                        CharSequence text2 = targetView.getText();
                        Spannable spannable = text2 instanceof Spannable ? (Spannable)text2 : null;

                        List list;
                        if (spannable != null) {
                            Object[] spans = spannable.getSpans(0, spannable.length(), MutableForegroundColorSpan.class);
                            Intrinsics.checkNotNullExpressionValue(spans, "getSpans(start, end, T::class.java)");
                            list = ArraysKt.toList((MutableForegroundColorSpan[]) spans);
                        } else {
                            list = null;
                        }
                        if (list == null) {
                            list = CollectionsKt.emptyList();
                        }

                        if (touched) {
                            Iterable iterable = (Iterable) list;
                            int capacity;
                            // The map is sized from the span count with Kotlin's mapCapacity and
                            // floored at 16; for example, 3 spans give a capacity of 16.
                            LinkedHashMap linkedHashMap = new LinkedHashMap((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10))) < 16 ? 16 : capacity);
                            for (Object next : iterable) {
                                linkedHashMap.put(next, Integer.valueOf(((MutableForegroundColorSpan) next).getForegroundColor()));
                            }
                            // Each span's current color is saved before it changes, so the release
                            // branch can animate it back.
                            touchState.colorMap = linkedHashMap;
                            ViewPropertyAnimator animate = targetView.animate();
                            Number startValue = touchState.startValue;
                            if (startValue != null) {
                                float floatValue = startValue.floatValue();
                                animate.scaleX(floatValue);
                                animate.scaleY(floatValue);
                            }
                            Number endValue = touchState.endValue;
                            if (endValue != null) {
                                animate.alpha(endValue.floatValue());
                            }
                            animate.setStartDelay(0L);
                            animate.setDuration(150L);
                            // view.animate() returns the same animator each time, so clearing the
                            // listener keeps one from an earlier animation from firing on this
                            // one.
                            animate.setListener(null);
                            for (MutableForegroundColorSpan span : (Iterable<MutableForegroundColorSpan>) iterable) {
                                touchState.animateSpanColor(targetView, span, colorIndex);
                            }
                        } else {
                            // Release returns the scale to 1 and the alpha to defaultValue, or 1
                            // when that is null, over the same 150ms.
                            ViewPropertyAnimator animate2 = targetView.animate();
                            animate2.scaleX((float) 1);
                            animate2.scaleY((float) 1);
                            Float defaultValue = touchState.defaultValue;
                            animate2.alpha(defaultValue != null ? defaultValue.floatValue() : (float) 1);
                            animate2.setStartDelay(0L);
                            animate2.setDuration(150L);
                            animate2.setListener(null);
                            for (MutableForegroundColorSpan span : (List<MutableForegroundColorSpan>) list) {
                                Number number = (Integer) touchState.colorMap.get(span);
                                // Only spans saved at press time are restored: each is set to the
                                // pressed color and then animated to its saved color. Spans added
                                // since the press are left as they are.
                                if (number != null) {
                                    int intValue = number.intValue();
                                    span.setForegroundColor(colorIndex);
                                    touchState.animateSpanColor(targetView, span, intValue);
                                }
                            }
                        }
                    }
                }
            }
        }

        // With a layout background the drawable background is cleared, and a listener is attached
        // that runs once, on the next layout.
        WeakReference<View.OnLayoutChangeListener> pendingBackground = this.backgroundListeners.remove(textView);
        // The old listener is removed even when the new data has no layout background, so a rebind
        // without one stops the earlier background work.
        if (pendingBackground != null) {
            textView.removeOnLayoutChangeListener(pendingBackground.get());
        }
        if (baseData.layoutBackground != null) {
            textView.setBackground(null);
            View.OnLayoutChangeListener backgroundListener = new LayoutChangeListener(2, textView, context);
            textView.addOnLayoutChangeListener(backgroundListener);
            this.backgroundListeners.put(textView, new WeakReference<>(backgroundListener));
        }
    }

}
