/*
 * Two tests each build their own EditView on the app theme. The first sets a phone mask with a
 * listener, types ten digits through the shown view, and checks three things: the displayed text,
 * the hint, and the last listener call. The second sets a mask, removes it, and focuses the input.
 */
package ru.ralvoza.finance.core.view.dynamic.edit;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import ru.ralvoza.financeapp.R;

/** Input field element with a mask: the field formats what is typed and hands the form the masked text and the extracted value. */
@RunWith(RobolectricTestRunner.class)
public class EditViewMaskTest {
    @Test
    public void maskedFieldFormatsTypedDigitsAndReportsTheExtractedValue() {
        EditView view = new EditView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<Object[]> changes = new ArrayList<>();
        // The listener gets six arguments but keeps only the full text and the extracted value,
        // one pair per call.
        view.setMask("+7 ([000]) [000]-[00]-[00]", (text, start, replaced, inserted, caret, extracted) -> {
            changes.add(new Object[]{text, extracted});
            return Unit.INSTANCE;
        });

        ShownViews.shown(view).setText("9161234567");

        // Each bracketed slot takes digits in order: 916, 123, 45 and 67 fill the slots, and the
        // literals around them stay in place.
        assertEquals("+7 (916) 123-45-67", view.getText());
        // The hint is the mask with brackets dropped and every slot shown as zeros.
        assertEquals("+7 (000) 000-00-00", String.valueOf(view.inputView.getHint()));
        Object[] last = changes.get(changes.size() - 1);
        assertEquals("+7 (916) 123-45-67", last[0]);
        // The extracted value is the typed digits alone, with no literals.
        assertEquals("9161234567", last[1]);
    }

    @Test
    public void fieldWhoseMaskIsRemovedStaysEmptyWhenFocused() {
        EditView view = new EditView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        view.setMask("+7 ([000]) [000]-[00]-[00]", null);
        view.setMask(null, null);

        // The expected empty text means focusing a field without a mask inserts no "+7 (" prefix.
        ShownViews.shown(view.inputView).requestFocus();

        assertEquals("", view.getText());
    }
}
