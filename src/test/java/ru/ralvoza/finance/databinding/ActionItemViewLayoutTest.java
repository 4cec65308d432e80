/*
 * One test inflates action_item_view without a parent through an AppTheme context and binds it. It
 * checks that each of the binding's two views is the very object found under the id ViewIds gives.
 */
package ru.ralvoza.finance.databinding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.ralvoza.financeapp.R;
import unnamed.ViewIds;

/** The action_item_view layout holds every view its binding requires, under the numbers the holder classes give. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionItemViewLayoutTest {
    @Test
    public void bindFindsEveryViewAndHolderIdFindsTheSameView() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A null parent with attach false makes the layout's own top view the returned root.
        View root = LayoutInflater.from(context).inflate(R.layout.action_item_view, null, false);

        ActionItemViewBinding binding = ActionItemViewBinding.bind(root);

        // assertSame compares identity, so an id that reached a different view of the same type
        // would fail.
        assertSame(binding.actionText, root.findViewById(ViewIds.actionText));
        assertSame(binding.arrowIcon, root.findViewById(ViewIds.arrowIcon));
    }
}
