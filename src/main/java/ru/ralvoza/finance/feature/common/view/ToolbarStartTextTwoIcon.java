/*
 * Builds a toolbar view that inflates a fixed layout holding a title, a left icon, two further
 * icons and a ticker block of name and date, and fills them from XML attributes or setters. Each
 * constructor calls initFromAttributes, which first looks up the child views into the fields and
 * then, when an AttributeSet is given, applies title text and color, icon images and ticker text.
 * Space views stand in for the parts that are hidden. Clicks on the three icon containers reach
 * their listeners through one Rx stream per container. The subscriptions live in one
 * CompositeDisposable, are dropped on detach and are rebuilt from the stored listeners on attach.
 */
package ru.ralvoza.finance.feature.common.view;

import ru.ralvoza.finance.widgets.IconWord;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ChatState;
import unnamed.ColorIds;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.StyleableIds;
import unnamed.ViewIds3;
import kotlin.jvm.functions.Function0;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public final class ToolbarStartTextTwoIcon extends FrameLayout {

    public static final int DEFAULT_STYLE = 0;
    public final ChatState stateHolder = new ChatState();
    /**
     * Each view field from here on is assigned once in initFromAttributes from the inflated
     * layout; the null checks around their uses throw Kotlin's uninitialized-property exception if
     * that has not happened yet.
     */
    public AppCompatTextView titleTextView;
    public FrameLayout iconBackContainer;
    public ImageView iconBack;
    public FrameLayout iconFirstContainer;
    public ImageView iconFirst;
    public FrameLayout iconSecondContainer;
    public ImageView iconSecond;
    /**
     * space stands in for the left icon: it is shown when iconBackContainer is gone and hidden
     * when the container is visible.
     */
    public Space space;
    /**
     * tickerContainer and spaceTicker swap: once any ticker text is set, the container is shown
     * and spaceTicker is gone. With no ticker text it is the reverse, so the space fills the slot
     * the ticker block leaves.
     */
    public LinearLayout tickerContainer;
    public Space spaceTicker;

    public TextView tickerName;

    public TextView tickerDate;
    /** The words under the first and second icons, shown once a screen gives one (setFirstIconWord, setSecondIconWord). */
    public TextView iconFirstWord;
    public TextView iconSecondWord;
    /**
     * Holds the click subscriptions made by the three listener setters. It is cleared when the
     * view is detached, and the last listener of each icon is subscribed again on attach.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The last listener handed to each setter, kept so onAttachedToWindow can subscribe it again
     * after a detach cleared its subscription; null until the matching setter runs.
     */
    private Function0 leftIconListener;
    private Function0 firstIconListener;
    private Function0 secondIconListener;

    /**
     * Gives callers the title view so they can style it directly; it throws if read before
     * initFromAttributes has run, and each of the three constructors runs that first.
     */
    public final AppCompatTextView getTitleTextView() {
        AppCompatTextView appCompatTextView = this.titleTextView;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        return appCompatTextView;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first disposes any subscription added while the view was detached, and each
        // dispose sets its container's click listener back to null. It therefore has to come
        // before the resubscribes below, which set the listeners again. Example: a setter called
        // before attach leaves one subscription; here that one is disposed and a new one is made
        // for the same listener.
        this.disposables.clear();
        // Only stored listeners are subscribed again, so a container whose setter never ran stays
        // without a click listener after the clear above.
        if (this.leftIconListener != null) setLeftIconContainerListener(this.leftIconListener);
        if (this.firstIconListener != null) setIconFirstContainerListener(this.firstIconListener);
        if (this.secondIconListener != null) setIconSecondContainerListener(this.secondIconListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clicks registered before detaching stop reaching their listeners until the view is
        // attached again.
        this.disposables.clear();
    }

    public ToolbarStartTextTwoIcon(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // With no AttributeSet only the view lookups run; visibilities and texts stay as the
        // layout inflated them.
        initFromAttributes(null);
    }

    public final void initFromAttributes(AttributeSet attrs) {
        TypedArray sa;
        // Inflating with this view as root adds the layout's children under this FrameLayout, so
        // the findViewById calls below search those new children.
        inflate(getContext(), LayoutIds.toolbar_start_text_two_icon, this);
        View findViewById = findViewById(ViewIds3.textViewTitleLeft);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.textViewTitleLeft)");
        this.titleTextView = (AppCompatTextView) findViewById;
        View findViewById2 = findViewById(ViewIds3.iconLeftContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iconLeftContainer)");
        this.iconBackContainer = (FrameLayout) findViewById2;
        View findViewById3 = findViewById(ViewIds3.iconFirstContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.iconFirstContainer)");
        this.iconFirstContainer = (FrameLayout) findViewById3;
        View findViewById4 = findViewById(ViewIds3.iconSecondContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.iconSecondContainer)");
        this.iconSecondContainer = (FrameLayout) findViewById4;
        View findViewById5 = findViewById(ViewIds3.iconLeft);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.iconLeft)");
        this.iconBack = (ImageView) findViewById5;
        View findViewById6 = findViewById(ViewIds3.iconFirst);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.iconFirst)");
        this.iconFirst = (ImageView) findViewById6;
        View findViewById7 = findViewById(ViewIds3.iconSecond);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.iconSecond)");
        this.iconSecond = (ImageView) findViewById7;
        View findViewById8 = findViewById(ViewIds3.toolbar_start_text_two_icon_space);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.toolba\u2026tart_text_two_icon_space)");
        this.space = (Space) findViewById8;
        View findViewById9 = findViewById(ViewIds3.toolbar_ticker_space);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.toolbar_ticker_space)");
        this.spaceTicker = (Space) findViewById9;
        View findViewById10 = findViewById(ViewIds3.toolbar_ticker_container);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.toolbar_ticker_container)");
        this.tickerContainer = (LinearLayout) findViewById10;
        View findViewById11 = findViewById(ViewIds3.toolbar_ticker_name);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.toolbar_ticker_name)");
        this.tickerName = (TextView) findViewById11;
        View findViewById12 = findViewById(ViewIds3.toolbar_ticker_date);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.toolbar_ticker_date)");
        this.tickerDate = (TextView) findViewById12;
        this.iconFirstWord = findViewById(ru.ralvoza.finance.R.id.iconFirstWord);
        this.iconSecondWord = findViewById(ru.ralvoza.finance.R.id.iconSecondWord);
        if (attrs != null) {
            // Reads the ToolbarOneLineView attributes with 0 for both default style arguments, so
            // values come from the XML tag, a style it names and the theme; the defStyle given to
            // the three-argument constructor is not used here.
            sa = getContext().getTheme().obtainStyledAttributes(attrs, StyleableIds.ToolbarOneLineView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(sa, "context.theme.obtainStyl\u2026w,\n          0, 0\n      )");
            try {
                // titleColor holds a color resource id, not a color value, and setTextColor
                // resolves it; with no titleColor given, ColorIds.primary_black_900 is used.
                setTextColor(sa.getResourceId(StyleableIds.ToolbarOneLineView_titleColor, ColorIds.primary_black_900));

                // Without titleTextOneLine the title is set to the string resource
                // StringIds.empty_string, so any text the layout gave it is replaced.
                String titleOneLine = sa.getString(StyleableIds.ToolbarOneLineView_titleTextOneLine);
                if (titleOneLine != null) {
                    TextView titleTextView = this.titleTextView;
                    if (titleTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                        throw null;
                    }
                    titleTextView.setText(titleOneLine);
                } else {
                    TextView titleTextView2 = this.titleTextView;
                    if (titleTextView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                        throw null;
                    }
                    titleTextView2.setText(getContext().getString(StringIds.empty_string));
                }

                // A missing attribute yields -1 and real resource ids are above 0, so the > 0 test
                // means an icon was given. Example: no iconBack in the XML gives -1, the container
                // is hidden and space takes its place.
                int iconDrawableBack = sa.getResourceId(StyleableIds.ToolbarOneLineView_iconBack, -1);
                if (iconDrawableBack > 0) {
                    ImageView imageView = this.iconBack;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iconBack");
                        throw null;
                    }
                    imageView.setImageResource(iconDrawableBack);
                    FrameLayout frameLayout = this.iconBackContainer;
                    if (frameLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iconBackContainer");
                        throw null;
                    }
                    frameLayout.setVisibility(View.VISIBLE);
                    Space space = this.space;
                    if (space == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("space");
                        throw null;
                    }
                    space.setVisibility(View.GONE);
                } else {
                    FrameLayout frameLayout2 = this.iconBackContainer;
                    if (frameLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iconBackContainer");
                        throw null;
                    }
                    frameLayout2.setVisibility(View.GONE);
                    Space space2 = this.space;
                    if (space2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("space");
                        throw null;
                    }
                    space2.setVisibility(View.VISIBLE);
                }

                // Unlike the left icon, a given first or second icon only sets the image and
                // leaves the container as the layout has it; only a missing one hides it, and no
                // Space is toggled for these two containers.
                int iconDrawableFirst = sa.getResourceId(StyleableIds.ToolbarOneLineView_iconFirst, -1);
                if (iconDrawableFirst > 0) {
                    ImageView imageView2 = this.iconFirst;
                    if (imageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iconFirst");
                        throw null;
                    }
                    imageView2.setImageResource(iconDrawableFirst);
                } else {
                    FrameLayout frameLayout3 = this.iconFirstContainer;
                    if (frameLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iconFirstContainer");
                        throw null;
                    }
                    frameLayout3.setVisibility(View.GONE);
                }

                int iconDrawableSecond = sa.getResourceId(StyleableIds.ToolbarOneLineView_iconSecond, -1);
                if (iconDrawableSecond > 0) {
                    ImageView imageView3 = this.iconSecond;
                    if (imageView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iconSecond");
                        throw null;
                    }
                    imageView3.setImageResource(iconDrawableSecond);
                } else {
                    FrameLayout frameLayout4 = this.iconSecondContainer;
                    if (frameLayout4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iconSecondContainer");
                        throw null;
                    }
                    frameLayout4.setVisibility(View.GONE);
                }

                // Cases across this block and the next: name only shows the container, and the
                // date block leaves it shown. Date only hides it here, and the date block shows it
                // again. With both given it is shown. With neither, both blocks hide it and show
                // spaceTicker.
                String tickerNameString = sa.getString(StyleableIds.ToolbarOneLineView_tickerName);
                if (tickerNameString != null) {
                    Space space3 = this.spaceTicker;
                    if (space3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spaceTicker");
                        throw null;
                    }
                    space3.setVisibility(View.GONE);
                    LinearLayout linearLayout = this.tickerContainer;
                    if (linearLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tickerContainer");
                        throw null;
                    }
                    linearLayout.setVisibility(View.VISIBLE);
                    TextView textView = this.tickerName;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tickerName");
                        throw null;
                    }
                    textView.setText(tickerNameString);
                } else {
                    Space space4 = this.spaceTicker;
                    if (space4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spaceTicker");
                        throw null;
                    }
                    space4.setVisibility(View.VISIBLE);
                    LinearLayout linearLayout2 = this.tickerContainer;
                    if (linearLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tickerContainer");
                        throw null;
                    }
                    linearLayout2.setVisibility(View.GONE);
                }

                // This block runs after the name block and writes the same two views. It hides
                // tickerContainer and shows spaceTicker only when neither name nor date is given.
                String tickerDateString = sa.getString(StyleableIds.ToolbarOneLineView_tickerDate);
                if (tickerDateString != null) {
                    Space space5 = this.spaceTicker;
                    if (space5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spaceTicker");
                        throw null;
                    }
                    space5.setVisibility(View.GONE);
                    LinearLayout linearLayout3 = this.tickerContainer;
                    if (linearLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tickerContainer");
                        throw null;
                    }
                    linearLayout3.setVisibility(View.VISIBLE);
                    TextView textView2 = this.tickerDate;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tickerDate");
                        throw null;
                    }
                    textView2.setText(tickerDateString);
                } else if (tickerNameString == null) {
                    Space space6 = this.spaceTicker;
                    if (space6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spaceTicker");
                        throw null;
                    }
                    space6.setVisibility(View.VISIBLE);
                    LinearLayout linearLayout4 = this.tickerContainer;
                    if (linearLayout4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tickerContainer");
                        throw null;
                    }
                    linearLayout4.setVisibility(View.GONE);
                }
            } catch (Throwable th) {
            }
            // Reached after the try whether or not a step threw, since the catch drops any
            // Throwable and skips the remaining steps; recycling returns the TypedArray, which
            // must not be read afterwards.
            sa.recycle();
        }
    }

    /**
     * Takes a color resource id and resolves it with ContextCompat.getColor against the title
     * view's context; an already resolved ARGB int passed here would be looked up as a resource
     * id.
     */
    public final void setTextColor(int color) {
        AppCompatTextView appCompatTextView = this.titleTextView;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        AppCompatTextView appCompatTextView2 = this.titleTextView;
        if (appCompatTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        appCompatTextView.setTextColor(ContextCompat.getColor(appCompatTextView2.getContext(), color));
    }

    /**
     * Constructor used when the view is declared in XML; the tag's attributes drive
     * initFromAttributes.
     */
    public ToolbarStartTextTwoIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        initFromAttributes(attrs);
    }

    /**
     * defStyle reaches only the FrameLayout superclass; initFromAttributes reads the attributes
     * without it.
     */
    public ToolbarStartTextTwoIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        initFromAttributes(attrs);
    }

    /**
     * A null title is ignored, and the text shown before stays.
     */
    public final void setTitle(String title) {
        if (title != null) {
            TextView textView = this.titleTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            textView.setText(title);
            return;
        }
    }

    /**
     * A null icon is ignored, and the container keeps its current visibility. A non-null icon
     * shows the container and hides the space that takes its slot.
     */
    public final void setLeftIcon(Drawable icon) {
        if (icon != null) {
            FrameLayout frameLayout = this.iconBackContainer;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconBackContainer");
                throw null;
            }
            frameLayout.setVisibility(View.VISIBLE);
            Space space = this.space;
            if (space == null) {
                Intrinsics.throwUninitializedPropertyAccessException("space");
                throw null;
            }
            space.setVisibility(View.GONE);
            ImageView imageView = this.iconBack;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconBack");
                throw null;
            }
            imageView.setImageDrawable(icon);
        }
    }

    /**
     * Unlike setLeftIcon and setSecondIcon, a null icon here hides the first container rather than
     * being ignored; a non-null one sets the image and shows the container. Example:
     * setFirstIcon(d) followed by setFirstIcon(null) leaves the slot gone.
     */
    public final void setFirstIcon(Drawable icon) {
        int i = View.GONE;
        int i2 = 0;
        if (icon != null) {
            ImageView imageView = this.iconFirst;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconFirst");
                throw null;
            }
            imageView.setImageDrawable(icon);
            FrameLayout frameLayout = this.iconFirstContainer;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconFirstContainer");
                throw null;
            }
            i2 = View.VISIBLE;
            frameLayout.setVisibility(i2);
            return;
        }
        FrameLayout frameLayout = this.iconFirstContainer;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconFirstContainer");
            throw null;
        }
        frameLayout.setVisibility(i);
    }

    /**
     * A null icon is ignored; a non-null one shows the container even if initFromAttributes had
     * hidden it because no iconSecond was given.
     */
    public final void setSecondIcon(Drawable icon) {
        if (icon != null) {
            FrameLayout frameLayout = this.iconSecondContainer;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconSecondContainer");
                throw null;
            }
            frameLayout.setVisibility(View.VISIBLE);
            ImageView imageView = this.iconSecond;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconSecond");
                throw null;
            }
            imageView.setImageDrawable(icon);
        }
    }

    /**
     * Puts the word text (a string resource id) under the first icon and makes it its container's content
     * description: a placeholder icon alone does not say what it does. The icon moves up to leave the word room.
     */
    public final void setFirstIconWord(int text) {
        IconWord.show(this.iconFirst, this.iconFirstWord, text, this.iconFirstContainer);
    }

    /** As setFirstIconWord, for the second icon. */
    public final void setSecondIconWord(int text) {
        IconWord.show(this.iconSecond, this.iconSecondWord, text, this.iconSecondContainer);
    }

    /**
     * ticker is checked to be non-null. Setting it shows the ticker block and removes spaceTicker
     * whatever the date holds; none of the setters here hides the block again.
     */
    public final void setTickerName(String ticker) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        Space space = this.spaceTicker;
        if (space == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spaceTicker");
            throw null;
        }
        space.setVisibility(View.GONE);
        LinearLayout linearLayout = this.tickerContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tickerContainer");
            throw null;
        }
        linearLayout.setVisibility(View.VISIBLE);
        TextView textView = this.tickerName;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tickerName");
            throw null;
        }
        textView.setText(ticker);
    }

    /**
     * Same visibility switch as setTickerName, but writes the date view; the name view keeps
     * whatever text the layout or attributes gave it.
     */
    public final void setTickerDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        Space space = this.spaceTicker;
        if (space == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spaceTicker");
            throw null;
        }
        space.setVisibility(View.GONE);
        LinearLayout linearLayout = this.tickerContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tickerContainer");
            throw null;
        }
        linearLayout.setVisibility(View.VISIBLE);
        TextView textView = this.tickerDate;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tickerDate");
            throw null;
        }
        textView.setText(date);
    }

    /**
     * Stores the listener for reattachment, then subscribes it to the container's click stream. A
     * second call replaces the view's click listener, so only the newest listener gets clicks, and
     * that stored one is what onAttachedToWindow restores.
     */
    public final void setLeftIconContainerListener(Function0 clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.leftIconListener = clickListener;
        FrameLayout frameLayout = this.iconBackContainer;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconBackContainer");
            throw null;
        }
        // Click stream of the container; the subscription is released in onDetachedFromWindow.
        this.disposables.add(clicks(frameLayout).subscribe(view -> clickListener.invoke()));
    }

    /**
     * A disabled container does not perform clicks, so its subscription stays in place but the
     * listener is not called until it is enabled again.
     */
    public final void setIsEnabledLeftIconContainer(boolean isEnabled) {
        FrameLayout frameLayout = this.iconBackContainer;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconBackContainer");
            throw null;
        }
        frameLayout.setEnabled(isEnabled);
    }

    /**
     * Same store-then-subscribe pattern as the left container; the subscription is made even while
     * the container is GONE, and clicks arrive once setFirstIcon shows it.
     */
    public final void setIconFirstContainerListener(Function0 clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.firstIconListener = clickListener;
        FrameLayout frameLayout = this.iconFirstContainer;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconFirstContainer");
            throw null;
        }
        this.disposables.add(clicks(frameLayout).subscribe(view -> clickListener.invoke()));
    }

    /**
     * As for the other two containers; the stored field lets onAttachedToWindow rebuild this
     * subscription after a detach.
     */
    public final void setIconSecondContainerListener(Function0 clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.secondIconListener = clickListener;
        FrameLayout frameLayout = this.iconSecondContainer;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconSecondContainer");
            throw null;
        }
        this.disposables.add(clicks(frameLayout).subscribe(view -> clickListener.invoke()));
    }

    /** Clicks on [view] (observed on the main thread), as a stream of the view; disposing removes the listener. */
    private static Observable<View> clicks(View view) {
        // Each subscription installs its emitter as the view's single OnClickListener, which also
        // makes the view clickable. observeOn passes each click through the main-thread scheduler,
        // so the Function0 runs in a later main-thread task, not inside the click dispatch itself.
        return Observable.<View>create(emitter -> {
            view.setOnClickListener(emitter::onNext);
            emitter.setCancellable(() -> view.setOnClickListener(null));
        }).observeOn(AndroidSchedulers.mainThread());
    }
}
