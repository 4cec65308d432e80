package ru.ralvoza.finance.feature.questionnaire.contacts;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.more.profile.dialogs.ProfileDisclaimerDialogFragment;
import ru.ralvoza.finance.feature.questionnaire.QuestionnaireChangeSelectorFragment;
import ru.ralvoza.finance.feature.questionnaire.address.AddressQuestionnaireFragment;
import ru.ralvoza.finance.feature.questionnaire.address.AddressSearchBottomSheetFragment;
import ru.ralvoza.finance.feature.questionnaire.CountryBottomSheetFragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import androidx.recyclerview.widget.RecyclerView;
import ru.ralvoza.finance.WithStandInBroker;
import ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.AddingCitizenshipAndMigrationFragment;

/**
 * Job D7 from the app's start: the expired-questionnaire push opens the profile settings in the More tab; the client's
 * outdated questionnaire (SIGN_REQUIRED) brings up the disclaimer that the data is old, whose "change" opens the choice
 * of what to change under its title and the disclaimer's text; contacts open the contacts screen with the questionnaire's e-mail, and a new e-mail and mobile
 * phone, with the consent ticked, reach the broker as a CONTACT_DETAILS change (the phone code's sheet searches the
 * countries under its field and leaves by its close). The address opens the address screen with the client's address;
 * its country sheet is titled above the countries and the region's search finds the regions under its field.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsChangeTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void outdatedQuestionnaireLeadsToTheContactsChangeWhichReachesTheBroker() {
        server.state().clients.get("c1").addProperty("questionnaireOutdated", true);
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));

        ProfileDisclaimerDialogFragment disclaimer = MainScreenLogin.waitForScreen(main, ProfileDisclaimerDialogFragment.class);
        assertNotNull(disclaimer);
        String said = ((TextView) ShownViews.shown(disclaimer.requireView().findViewById(R.id.profile_disclaimer_text))).getText().toString();
        ShownViews.shown(disclaimer.requireView().findViewById(R.id.profile_disclaimer_change_data_button)).performClick();

        QuestionnaireChangeSelectorFragment selector = MainScreenLogin.waitForScreen(main, QuestionnaireChangeSelectorFragment.class);
        assertNotNull(selector);
        // the choice shows its title and the disclaimer's text
        assertEquals(main.getString(R.string.profile_disclaimer_change_data),
                ((TextView) ShownViews.shown(selector.requireView().findViewById(R.id.toolbarProfileDisclaimer).findViewById(R.id.textViewTitle))).getText().toString());
        assertEquals(said, ((TextView) ShownViews.shown(selector.requireView().findViewById(R.id.disclaimer_text))).getText().toString());
        // citizenship and migration: the screen opens with its migration card row; back returns to the choice
        ShownViews.shown(selector.requireView().findViewById(R.id.profile_change_data_migration_card_selector)).performClick();
        AddingCitizenshipAndMigrationFragment citizenship = MainScreenLogin.waitForScreen(main, AddingCitizenshipAndMigrationFragment.class);
        assertNotNull(citizenship);
        View migration = ShownViews.shown(citizenship.requireView().findViewById(R.id.migrationItemContainer));
        assertEquals(main.getString(R.string.questionnaire_migration_card_title), ((TextView) migration.findViewById(R.id.itemTitle)).getText().toString());
        main.onBackPressed();
        waitFor(() -> !citizenship.isAdded());
        assertTrue(selector.isAdded());
        ShownViews.shown(selector.requireView().findViewById(R.id.profile_change_data_contacts_selector)).performClick();

        ContactsFragment contacts = MainScreenLogin.waitForScreen(main, ContactsFragment.class);
        assertNotNull(contacts);
        View root = contacts.requireView();
        EditText email = root.findViewById(R.id.inputViewEmailContainer).findViewById(R.id.input_text_item);
        waitFor(() -> email.getText().length() > 0);
        assertEquals("ivanov@mail.example", ShownViews.shown(email).getText().toString());

        // the phone code's sheet: its search field with the close beside it above the countries; typing finds the
        // country, the close leaves the sheet
        RecyclerView countries = ExecuteSteps.openSheet(main, root.findViewById(R.id.mobileCodeContainer), CountryWithPhoneBottomSheetFragment.class);
        EditText search = countries.getRootView().findViewById(R.id.searchEditText);
        assertEquals(main.getString(R.string.swap_assets_hint), ShownViews.shown(search).getHint().toString());
        above(search, countries);
        ShownViews.shown(search).setText("Бел");
        waitFor(() -> countries.getAdapter().getItemCount() == 1);
        closeSheet(main, countries, CountryWithPhoneBottomSheetFragment.class);

        // each phone row says which phone it holds, beside its country code
        int[][] phones = {{R.id.etPhoneMobileNumber, R.string.contacts_phone_mobile},
                {R.id.etPhoneJobNumber, R.string.contacts_phone_business}, {R.id.etPhoneHomeNumber, R.string.contacts_phone_home}};
        for (int[] phone : phones) {
            assertEquals(main.getString(phone[1]), ShownViews.shown((EditText) root.findViewById(phone[0])).getHint().toString());
        }
        ShownViews.shown(email).setText("new@mail.ru");
        ShownViews.shown((EditText) root.findViewById(R.id.etPhoneMobileNumber)).setText("9990001122");
        CheckBox consent = root.findViewById(R.id.checkBoxWithTextContainer).findViewById(R.id.checkBox);
        ShownViews.shown(consent).performClick();
        ShownViews.shown(root.findViewById(R.id.saveButtonContainer)).performClick();

        waitFor(() -> server.state().clients.get("c1").has("questionnaireChange"));
        JsonArray parts = server.state().clients.get("c1").getAsJsonArray("questionnaireChange");
        JsonObject change = parts.get(0).getAsJsonObject();
        assertEquals("CONTACT_DETAILS", change.get("type").getAsString());
        assertEquals("UPDATE", change.get("action").getAsString());
        JsonObject sent = change.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("new@mail.ru", sent.get("email").getAsString());
        assertEquals("9990001122", sent.getAsJsonObject("mobile").get("number").getAsString());
        controller.pause().stop().destroy();
    }

    @Test
    public void theAddressChangeStartsFromTheClientsAddress() {
        server.state().clients.get("c1").addProperty("questionnaireOutdated", true);
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));
        ShownViews.shown(MainScreenLogin.waitForScreen(main, ProfileDisclaimerDialogFragment.class).requireView()
                .findViewById(R.id.profile_disclaimer_change_data_button)).performClick();
        ShownViews.shown(MainScreenLogin.waitForScreen(main, QuestionnaireChangeSelectorFragment.class).requireView()
                .findViewById(R.id.profile_change_data_address_selector)).performClick();

        AddressQuestionnaireFragment address = MainScreenLogin.waitForScreen(main, AddressQuestionnaireFragment.class);
        EditText text = address.requireView().findViewById(R.id.inputViewAddressContainer).findViewById(R.id.input_text_item);
        waitFor(() -> text.getText().length() > 0);
        assertEquals("Москва, ул. Тверская, 1, кв. 10", ShownViews.shown(text).getText().toString());
        // the country's sheet: its title with the close beside it above the countries
        RecyclerView countries = ExecuteSteps.openSheet(main, address.requireView().findViewById(R.id.selectCountryInputContainer), CountryBottomSheetFragment.class);
        TextView title = countries.getRootView().findViewById(R.id.sheetTitle);
        assertEquals(main.getString(R.string.select_country_dialog_title), ShownViews.shown(title).getText().toString());
        above(title, countries);
        closeSheet(main, countries, CountryBottomSheetFragment.class);
        // the region's search: its field with the close beside it above the regions it finds
        RecyclerView regions = ExecuteSteps.openSheet(main, address.requireView().findViewById(R.id.inputViewAddressRegion), AddressSearchBottomSheetFragment.class);
        EditText search = regions.getRootView().findViewById(R.id.searchEditText);
        assertEquals(main.getString(R.string.swap_assets_hint), ShownViews.shown(search).getHint().toString());
        ShownViews.shown(search).setText("моск");
        waitFor(() -> regions.getAdapter().getItemCount() == 2);
        above(search, regions);
        closeSheet(main, regions, AddressSearchBottomSheetFragment.class);
        ShownViews.shown(address.requireView().findViewById(R.id.saveButtonContainer));
        controller.pause().stop().destroy();
    }

    /** [upper] lies above the shown list [list]. */
    private static void above(View upper, RecyclerView list) {
        int[] upperAt = new int[2];
        int[] listAt = new int[2];
        upper.getLocationOnScreen(upperAt);
        ShownViews.shown(list).getLocationOnScreen(listAt);
        assertTrue(upperAt[1] + " " + listAt[1], upperAt[1] + upper.getHeight() <= listAt[1]);
    }

    /** The sheet of [list] is left by its close, which says what it does. */
    private static void closeSheet(MainActivity main, RecyclerView list, Class<? extends androidx.fragment.app.DialogFragment> sheet) {
        View close = list.getRootView().findViewById(R.id.closeSheetContainer);
        assertEquals(main.getString(R.string.button_close), ShownViews.shown(close).getContentDescription().toString());
        close.performClick();
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), sheet) == null);
    }
}
