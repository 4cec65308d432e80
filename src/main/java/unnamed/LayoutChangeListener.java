/*
 * A one-shot layout listener whose kind picks one of three jobs. Each case first removes itself
 * from the view, so it acts only on the first layout change after it is added. Kind 0 takes a
 * FormFragment and an optional FrameContainerViewModel, flattens the card elevation and fills the
 * frame container with the model's elements. Kind 1 takes a TextView and cuts text past maxLines
 * down to one ellipsized final line. Any other kind takes a TextView and a Context and puts a
 * LineSpan over each laid-out line.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.view.containers.frameContainer.FrameContainerView;
import ru.ralvoza.finance.core.view.text.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Values 0 and 1 select the first two jobs, and every other value selects the LineSpan job.
     * The expected types of target and extra follow from this choice.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public LayoutChangeListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                // Removal comes first, so a relayout that setItems or setText may trigger does not
                // call this listener again.
                view.removeOnLayoutChangeListener(this);
                FormFragment formFragment = (FormFragment) obj2;
                FormViewHolder formViewHolder = formFragment.getBinding();
                // If there is no binding or no frame container, nothing happens. Because the
                // listener is already removed, there is no retry.
                if (formViewHolder != null) {
                    FrameContainerView frameContainerView = formViewHolder.frameContainer;
                    if (frameContainerView != null) {
                        frameContainerView.setCardElevation(0.0f);
                        FrameContainerViewModel frameContainerViewModel = (FrameContainerViewModel) obj;
                        List elements;
                        List list;
                        // A missing model or a missing elements list still yields a call to
                        // setItems, with an empty list. Otherwise the view gets a snapshot of the
                        // elements made by toList.
                        if (frameContainerViewModel != null && (elements = frameContainerViewModel.elements) != null) {
                            list = CollectionsKt.toList((Iterable) elements);
                        } else {
                            list = EmptyList.INSTANCE;
                        }
                        frameContainerView.setItems(formFragment.getFrameItemListener(), list);
                        break;
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                TextView textView = (TextView) obj2;
                // Replace everything from the last visible line on with one ellipsized line
                if (textView.getLayout() != null && textView.getLineCount() > textView.getMaxLines()) {
                    // The ellipsis width is measured with the view's own paint and reserved from
                    // the view width below.
                    int measureText = (int) textView.getPaint().measureText("…");
                    // This is the start offset of the last line allowed. For example, with
                    // maxLines 3 it is the start of line index 2.
                    int lineStart = textView.getLayout().getLineStart(textView.getMaxLines() - 1);
                    CharSequence text = textView.getText();
                    SpannableStringBuilder text2 = new SpannableStringBuilder(text);
                    int newlineIndex;
                    // Every newline from lineStart on is stripped from the copy so the tail measured
                    // below lays out as one line.
                    while ((newlineIndex = StringsKt.indexOf(text2, '\n', lineStart, false)) >= 0) {
                        SpannableStringBuilder replace = text2.replace(newlineIndex, newlineIndex + 1, "");
                        Intrinsics.checkNotNullExpressionValue(replace, "newText.replace(indexOfC…ndexOfChar + 1, newChars)");
                        text2 = replace;
                    }

                    // Newlines were removed only at or after lineStart, so lineStart still marks
                    // the same character here. Cutting the prefix leaves the joined tail.
                    SpannableStringBuilder lastLine = text2.replace(0, lineStart, "");
                    int length = lastLine.length();
                    TextPaint paint = textView.getPaint();
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                    int ellipsizedWidth = textView.getWidth() - measureText;
                    // The layout width is Integer.MAX_VALUE, so the tail never wraps, and
                    // TruncateAt.END cuts it at ellipsizedWidth. For example, with a view 300 wide
                    // and an ellipsis 12 wide, the tail is fit to 288.
                    CharSequence ellipsized = new StaticLayout(lastLine, 0, length, paint, Integer.MAX_VALUE, alignment,
                            1.0f, 0.0f, false, truncateAt, ellipsizedWidth).getText();

                    Intrinsics.checkNotNullExpressionValue(ellipsized, "ellipsizedLayout.text");

                    SpannableStringBuilder newText = new SpannableStringBuilder(textView.getText());
                    // The original text is copied again, so its newlines before lineStart are
                    // kept. Only the part from lineStart to the end is swapped for the ellipsized
                    // tail.
                    SpannableStringBuilder newText1 = newText.replace(lineStart, textView.getText().length(), ellipsized);
                    textView.setText(newText1);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                TextView textView2 = (TextView) obj2;
                // Put a LineSpan over every laid-out line
                if (textView2.getLayout() != null) {
                    CharSequence text3 = textView2.getText();
                    SpannableStringBuilder newText3 = new SpannableStringBuilder(text3);
                    // Walks the line indices from 0 up to, but not including, the layout's line
                    // count.
                    Iterator iterator = kotlin.ranges.RangesKt.until(0, textView2.getLayout().getLineCount()).iterator();
                    while (iterator.hasNext()) {
                        int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                        int lineStart2 = textView2.getLayout().getLineStart(index);
                        int lineEnd = textView2.getLayout().getLineEnd(index);
                        // A line starting at offset 0 is moved to start at 1, so no span ever
                        // begins at the first character.
                        if (lineStart2 == 0) {
                            lineStart2 = 1;
                        }
                        if (lineEnd != textView2.getText().length()) {
                            lineEnd--;
                        }
                        int i10 = 0;
                        // The last line gets 0 extra spacing; every other line gets
                        // lineSpacingExtra, truncated to an int.
                        if (index != textView2.getLineCount() - 1) {
                            i10 = (int) textView2.getLineSpacingExtra();
                        }
                        Context context = (Context) obj;
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        // Each LineSpan receives the same start and end it is attached over.
                        newText3.setSpan(new LineSpan(context, lineStart2, lineEnd, i10), lineStart2, lineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    textView2.setText(newText3);
                }
                return;
        }
    }
}
