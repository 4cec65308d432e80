/*
 * One test attaches a PinInputView to a set-up activity and records its completion and change
 * callbacks. It then presses keypad buttons reached through the view's binding to its
 * PinKeyboardView. Five digits are pressed, then delete, and the indicator's value is read through
 * the view's binding.
 */
package ru.ralvoza.finance.core.view.pin;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import ru.ralvoza.financeapp.R;

/** Form PIN element: four keypad digits complete the PIN; delete after completion starts a new entry. */
@RunWith(RobolectricTestRunner.class)
public class FormPinInputTest {
    @Test
    public void fourDigitsCompleteThePinAndDeleteClearsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PinInputView view = new PinInputView(new ContextThemeWrapper(activity, R.style.AppTheme));
        // Setting the view as the activity's content attaches it to a window before any click.
        activity.setContentView(view);
        List<String> completed = new ArrayList<>();
        List<String> changes = new ArrayList<>();
        view.setOnComplete(pin -> { completed.add((String) pin); return Unit.INSTANCE; });
        view.setOnPinChanged(pin -> { changes.add((String) pin); return Unit.INSTANCE; });
        // Every key is pressed through this keyboard's own binding, not through PinInputView.
        PinKeyboardView keyboard = view.binding.pinKeyboard;

        ShownViews.shown(keyboard.binding.key1).performClick();
        ShownViews.shown(keyboard.binding.key9).performClick();
        ShownViews.shown(keyboard.binding.key0).performClick();
        ShownViews.shown(keyboard.binding.key4).performClick();
        ShownViews.shown(keyboard.binding.key5).performClick();

        // Equality with a one-element list proves the fifth press (5) neither completed a second
        // PIN nor changed the first.
        assertEquals(List.of("1904"), completed);
        // The last change reported is the full PIN, matching what completion delivered.
        assertEquals("1904", changes.get(changes.size() - 1));
        ShownViews.shown(keyboard.binding.buttonDelete).performClick();
        // The expected value is "" rather than "190", so delete after completion clears the whole
        // entry instead of one digit.
        assertEquals("", ((PinIndicatorView) view.binding.pinIndicator).getValue());
    }
}
