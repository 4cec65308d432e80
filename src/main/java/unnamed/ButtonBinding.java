/*
 * Holds direct references to the views of one inflated button layout so callers reach them without
 * lookups. The constructor only stores the six views it is given and does not inflate or find
 * them. getRoot returns the outer card, which is the view to add to a parent.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextMedium14TextView;

/** The views of a ButtonView's layout (view_buttons_button): the card, its container, both icons and the text. */
public final class ButtonBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final ConstraintLayout buttonContainer;
    @NonNull
    public final ImageView leftIconView;
    /**
     * A CardView separate from rootView; use rootView, not this one, when attaching the binding to
     * a parent.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final TextMedium14TextView textView;

    public ButtonBinding(@NonNull CardView rootView, @NonNull ConstraintLayout buttonContainer,
            @NonNull ImageView leftIconView, @NonNull CardView cardView, @NonNull ImageView rightIconView,
            @NonNull TextMedium14TextView textView) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.leftIconView = leftIconView;
        this.cardView = cardView;
        this.rightIconView = rightIconView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
