/*
 * Builds a real Router on the Robolectric application and collects each action batch its command
 * queue applies, so the test counts what reaches the navigator for three back-to-back URL
 * requests.
 */
package ru.ralvoza.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Action;
import unnamed.Analytics2;
import unnamed.OpenUrlRequest;

/** The router drops a repeated tap: the same request within 500 ms goes to the navigator once. */
@RunWith(RobolectricTestRunner.class)
public class RouterThrottleTest {
    @Test
    public void repeatedRequestWithinDelayIsDroppedButAnotherGoesOut() {
        Router router = new Router(RuntimeEnvironment.getApplication(), Analytics2.INSTANCE);
        List<Action[]> applied = new ArrayList<>();
        // Replacing the queue's callback collects each applied Action[] batch instead of passing
        // it to a navigator.
        router.getCommandQueue().callback = applied::add;

        router.openUrl("https://broker.test/doc", null);
        router.openUrl("https://broker.test/doc", null);
        router.openUrl("https://broker.test/other", null);
        // The assertions only come after the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle();

        // Three calls give two batches: the second repeats the first URL within the delay and is
        // dropped, so the second batch holds the other URL.
        assertEquals(2, applied.size());
        assertEquals(new OpenUrlRequest("https://broker.test/other", null), applied.get(1)[0]);
    }
}
