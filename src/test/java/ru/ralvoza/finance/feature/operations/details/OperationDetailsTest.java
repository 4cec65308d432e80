/*
 * Builds two detail rows, serialises them with Gson and hands them to Operations2DetailsFragment
 * in its argument Bundle with a type and a date. It then attaches the fragment to a
 * FragmentActivity and lays out the list. The test passes only if both rows are listed and the
 * first row's value text survives the JSON round trip.
 */
package ru.ralvoza.finance.feature.operations.details;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.text.SpannableString;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.ralvoza.finance.R;
import unnamed.DetailItem;

/**
 * One operation: the history list hands the operation's rows to the detail screen as JSON (Gson, as
 * Operations2Presenter builds it, values being spannable text) and the screen shows each title with its value.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationDetailsTest {

    @Test
    public void operationRowsHandedOverAsJsonAreShown() {
        // One value is a SpannableString and one a plain String, so both kinds of value go through
        // serialisation.
        String rows = new Gson().toJson(Arrays.asList(
                new DetailItem("Amount", new SpannableString("1 000.00 RUB"), null, null, null, null, null),
                new DetailItem("Account", "BR-100001", null, null, null, null, null)));
        Bundle args = new Bundle();
        args.putString("LIST_DETAIL_ITEMS", rows);
        args.putString("DETAIL_TYPE", "Top-up");
        args.putString("LIST_DETAIL_DATE", "14.12.2026");
        Operations2DetailsFragment fragment = new Operations2DetailsFragment();
        fragment.setArguments(args);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerViewOperationDetailItems);
        // Measuring and laying out the RecyclerView makes it create its child views; without this
        // getChildAt(0) would have no row to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 0 is the "Amount" row, whose value must come back as the same text.
        TextView value = list.getChildAt(0).findViewById(R.id.detail_view_value);
        assertEquals("1 000.00 RUB", value.getText().toString());
    }
}
