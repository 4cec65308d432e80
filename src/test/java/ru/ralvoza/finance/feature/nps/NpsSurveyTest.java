package ru.ralvoza.finance.feature.nps;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.WithStandInBroker;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.caches.QuestionnaireCache;
import ru.ralvoza.finance.feature.forms.FormsFragment;
import ru.ralvoza.finance.widgets.ChargedSeekBar;

import unnamed.FilterController;

/**
 * From the dialogs' own entry (nothing in the app opens them): the NPS survey's mark, set on its slider, and
 * comment are sent with its button and written to the survey's Firestore collection (the stand-in keeps them), the
 * dialog shows its thanks and the survey is marked as answered; the poll shows the question and one answer a variant,
 * its send waits for an answer, then sends the chosen one to the poll's Firestore collection and closes the poll. Both
 * carry the signed-in client's id (the profile's, kept as the main screen loads it).
 */
@RunWith(RobolectricTestRunner.class)
public class NpsSurveyTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    /** The client c1 signs in; the main screen's start loads the profile (MainActivity.start), as here. */
    private void signIn() {
        MainScreenLogin.unlockWithPin(server, screens);
        Object[] profile = new Object[1];
        QuestionnaireCache.INSTANCE.loadPushSubscription().subscribe(p -> profile[0] = p, e -> profile[0] = e);
        waitFor(() -> profile[0] != null);
    }

    @Test
    public void submittedAnswerIsStoredAndTheSurveyIsDone() {
        signIn();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        NpsDialogFragment nps = new NpsDialogFragment();
        nps.showNow(activity.getSupportFragmentManager(), "nps");
        Dialog dialog = nps.requireDialog();
        View send = dialog.findViewById(R.id.npsSendButton);
        ChargedSeekBar mark = dialog.findViewById(R.id.npsSeekBar);
        assertEquals(activity.getString(R.string.nps_title), ((TextView) ShownViews.shown(dialog.findViewById(R.id.npsTitle))).getText().toString());
        draw(ShownViews.shown(mark));
        assertFalse("send waits for a mark", send.isEnabled());
        // the client moves the slider to 9; drawn, it shows the mark over the thumb and enables send
        ShownViews.shown(mark).setProgress(9);
        draw(mark);
        assertEquals("9", ((TextView) ShownViews.shown(dialog.findViewById(R.id.npsHintText))).getText().toString());
        ShownViews.shown((EditText) dialog.findViewById(R.id.npsCommentEditText)).setText("Удобное приложение");
        assertTrue(send.isEnabled());
        ShownViews.shown(send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.nps_success_title),
                ((TextView) ShownViews.shown(dialog.findViewById(R.id.npsSuccessTitle))).getText().toString());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.npsErrorMessage).getVisibility());
        List<DocumentChange> docs = FirebaseFirestore.getInstance().collection("nps").get().getResult().getDocumentChanges();
        assertEquals(1, docs.size());
        QueryDocumentSnapshot answer = docs.get(0).getDocument();
        assertEquals(9, answer.get("mark"));
        assertEquals("Удобное приложение", answer.get("comment"));
        assertEquals(Boolean.TRUE, answer.get("submit"));
        assertEquals("c1", answer.get("client_id"));
        assertTrue(FilterController.getInstance().getSettings().isNpsCompleted());
    }

    @Test
    public void pollShowsOneAnswerAVariantAndSendsTheChosenOne() {
        signIn();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FormsFragment poll = new FormsFragment();
        Bundle args = new Bundle();
        args.putString(FormsFragment.ARG_FRD_REFERENCE, "poll-1");
        args.putString(FormsFragment.ARG_QUESTION, "Как вы узнали о нас?");
        args.putStringArrayList(FormsFragment.ARG_VARIANTS, new ArrayList<>(Arrays.asList("От друзей", "Из рекламы", "Из поиска")));
        poll.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, poll).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View root = poll.requireView();
        assertEquals("Как вы узнали о нас?", ((TextView) ShownViews.shown(root.findViewById(R.id.forms_question_title))).getText().toString());
        // its toolbar's back says what it does
        assertEquals(activity.getString(R.string.back_button), ShownViews.shown(root.findViewById(R.id.iconLeftContainer)).getContentDescription().toString());
        RadioGroup answers = root.findViewById(R.id.forms_radio_group);
        String[] variants = {"От друзей", "Из рекламы", "Из поиска"};
        for (int i = 0; i < variants.length; i++) {
            assertEquals(variants[i], ShownViews.shown((RadioButton) answers.getChildAt(i)).getText().toString());
        }
        assertEquals(View.GONE, answers.getChildAt(variants.length).getVisibility());
        View send = root.findViewById(R.id.forms_send_button);
        assertFalse("send waits for an answer", send.isEnabled());
        ShownViews.shown(answers.getChildAt(1)).performClick();
        assertTrue(((RadioButton) answers.getChildAt(1)).isChecked());
        assertTrue(ShownViews.shown(send).isEnabled());

        // send: the chosen answer goes where the poll's reference points (its Firestore collection), and the poll closes
        ShownViews.shown(send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<DocumentChange> docs = FirebaseFirestore.getInstance().collection("poll-1").get().getResult().getDocumentChanges();
        assertEquals(1, docs.size());
        assertEquals("Из рекламы", docs.get(0).getDocument().get("answer"));
        assertEquals("c1", docs.get(0).getDocument().get("client_id"));
        assertTrue("the poll closes", activity.isFinishing());
        // sent on the first try, the answer leaves no form pending for the analytics
        for (String tag : new String[] {"AccountAnalytics", "ProductAnalytics"}) {
            assertTrue(tag, ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals("property form_pending=false")));
        }
    }

    /** The system draws [view] (the slider tells its thumb's place from its drawing). */
    private static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
