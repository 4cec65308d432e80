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
import ru.ralvoza.finance.feature.assignment.detail.report.Report2Fragment;
import ru.ralvoza.finance.feature.otp.reports.OtpReportsFragment;
import androidx.recyclerview.widget.RecyclerView;
import ru.ralvoza.finance.WithStandInBroker;
import ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.AddingCitizenshipAndMigrationFragment;
import ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.citizenship.CitizenshipDocumentBottomSheetFragment;
import ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.citizenship.CitizenshipFormFragment;
import ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.migration.MigrationDocumentBottomSheetFragment;
import ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.migration.MigrationFormFragment;
import com.google.android.material.textfield.TextInputLayout;
import android.app.DatePickerDialog;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the app's start: the expired-questionnaire push opens the profile settings in the More tab; the client's
 * outdated questionnaire (SIGN_REQUIRED) brings up the disclaimer that the data is old, whose "change" opens the choice
 * of what to change under its title and the disclaimer's text; contacts open the contacts screen with the questionnaire's e-mail, and a new e-mail and mobile
 * phone, with the consent ticked, reach the broker as a CONTACT_DETAILS change (the phone code's sheet searches the
 * countries under its field and leaves by its close). The address opens the address screen with the client's address;
 * its country sheet is titled above the countries and the region's search finds the regions under its field. The
 * citizenship and migration screen takes a migration card with its right-to-stay document and a new citizenship through
 * their forms (the country and document sheets), and with the consent sends them to the broker as DOCUMENTS,
 * MIGRATION_CARD and RIGHT_TO_STAY_DOCUMENT insertions, then returns to the choice. A contacts change, prepared by the
 * broker and signed with the code it sends, is read back from the questionnaire: the contacts screen shows the new e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsChangeTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    /**
     * Covers the longest path: the migration and citizenship changes are sent first, and the
     * contacts change is sent after them from the same selector.
     */
    @Test
    public void outdatedQuestionnaireLeadsToTheContactsChangeWhichReachesTheBroker() {
        // Each test sets the outdated flag on client c1 before signing in. With the flag set, the
        // push intent below is expected to bring up the disclaimer.
        server.state().clients.get("c1").addProperty("questionnaireOutdated", true);
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        // The push intent is delivered only after the More tab has loaded, because the profile
        // settings it leads to live there.
        MainScreenLogin.waitForMoreTab(main);
        // ActivityController.newIntent hands the intent to the running activity through
        // onNewIntent rather than starting a second activity.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));

        ProfileDisclaimerDialogFragment disclaimer = MainScreenLogin.waitForScreen(main, ProfileDisclaimerDialogFragment.class);
        assertNotNull(disclaimer);
        // The disclaimer's text is kept so the selector can be checked below to repeat it exactly.
        String said = ((TextView) ShownViews.shown(disclaimer.requireView().findViewById(R.id.profile_disclaimer_text))).getText().toString();
        ShownViews.shown(disclaimer.requireView().findViewById(R.id.profile_disclaimer_change_data_button)).performClick();

        QuestionnaireChangeSelectorFragment selector = MainScreenLogin.waitForScreen(main, QuestionnaireChangeSelectorFragment.class);
        assertNotNull(selector);
        // the choice shows its title and the disclaimer's text
        assertEquals(main.getString(R.string.profile_disclaimer_change_data),
                ((TextView) ShownViews.shown(selector.requireView().findViewById(R.id.toolbarProfileDisclaimer).findViewById(R.id.textViewTitle))).getText().toString());
        // The selector must show the very text that the disclaimer showed, not merely some text.
        assertEquals(said, ((TextView) ShownViews.shown(selector.requireView().findViewById(R.id.disclaimer_text))).getText().toString());
        // citizenship and migration: the screen opens with its migration card row; back returns to the choice
        ShownViews.shown(selector.requireView().findViewById(R.id.profile_change_data_migration_card_selector)).performClick();
        AddingCitizenshipAndMigrationFragment citizenship = MainScreenLogin.waitForScreen(main, AddingCitizenshipAndMigrationFragment.class);
        assertNotNull(citizenship);
        // The first visit only checks that the migration card row is shown and titled. Nothing is
        // entered before back is pressed.
        View migration = ShownViews.shown(citizenship.requireView().findViewById(R.id.migrationItemContainer));
        assertEquals(main.getString(R.string.questionnaire_migration_card_title), ((TextView) migration.findViewById(R.id.itemTitle)).getText().toString());
        // Back from this first visit pops the screen without saving. The selector must still be
        // attached after the screen has gone.
        main.onBackPressed();
        waitFor(() -> !citizenship.isAdded());
        assertTrue(selector.isAdded());

        // again: a migration card with the right-to-stay document and a new citizenship, each through its form, whose
        // save returns to the screen; with the consent they reach the broker, and the screen returns to the choice
        ShownViews.shown(selector.requireView().findViewById(R.id.profile_change_data_migration_card_selector)).performClick();
        // The screen is opened a second time. The instance from the first visit has been removed,
        // so a new one is awaited, and the save at the end goes through this one.
        AddingCitizenshipAndMigrationFragment changes = MainScreenLogin.waitForScreen(main, AddingCitizenshipAndMigrationFragment.class);
        assertEquals(main.getString(R.string.questionnaire_selector_description_citizenship), title(changes.requireView(), R.id.toolbarCitizenshipAndMigration));
        ShownViews.shown(changes.requireView().findViewById(R.id.migrationItemContainer)).performClick();
        MigrationFormFragment migrationForm = MainScreenLogin.waitForScreen(main, MigrationFormFragment.class);
        View card = migrationForm.requireView();
        assertEquals(main.getString(R.string.questionnaire_migration_card_title), title(card, R.id.toolbarMigrationForm));
        // typeIn and pickDate each assert first that the input's hint equals the given string
        // resource. A mislabelled field therefore fails before anything is typed into it.
        typeIn(main, card, R.id.inputViewMigrationFormCardNumber, R.string.migration_input_number_hint, "0012345");
        // Month arguments are zero-based, as DatePickerDialog.updateDate takes them, so 0 is the
        // first month of the year and 1 the second.
        pickDate(main, card, R.id.inputViewMigrationFormCardCalendarFrom, R.string.migration_input_date_from, 2024, 0, 10);
        pickDate(main, card, R.id.inputViewMigrationFormCardCalendarTo, R.string.migration_input_date_to, 2025, 0, 9);
        // The document kind is picked from a bottom sheet list by the row's text rather than by
        // its position, so a reordered list still selects the same kind.
        RecyclerView kinds = ExecuteSteps.openSheet(main, card.findViewById(R.id.inputViewMigrationFormCardPermissionName), MigrationDocumentBottomSheetFragment.class);
        ExecuteSteps.tapRow(kinds, "Вид на жительство");
        typeIn(main, card, R.id.inputViewMigrationFormCardPermissionNumber, R.string.migration_input_document_number_hint, "82 0001234");
        pickDate(main, card, R.id.inputViewMigrationFormCardPermissionCalendarFrom, R.string.migration_input_document_date_from, 2024, 1, 1);
        pickDate(main, card, R.id.inputViewMigrationFormCardPermissionCalendarTo, R.string.migration_input_document_date_to, 2029, 1, 1);
        // Save closes the form and hands the card back to the citizenship and migration screen.
        // Nothing is sent to the broker at this point.
        save(main, card);
        waitFor(() -> !migrationForm.isAdded());
        // After save, the migration row's value must show the card number typed above, which
        // proves the card reached the screen.
        assertEquals("0012345", ((TextView) ShownViews.shown(changes.requireView().findViewById(R.id.migrationItemContainer)).findViewById(R.id.itemValue)).getText().toString());

        // the citizenship form's back asks first, then leaves the form for the screen
        ShownViews.shown(changes.requireView().findViewById(R.id.addCitizenshipContainer)).performClick();
        // This first citizenship form is opened only to be left. Its back icon raises a
        // confirmation dialog, whose positive button is checked by text before it is clicked.
        CitizenshipFormFragment left = MainScreenLogin.waitForScreen(main, CitizenshipFormFragment.class);
        ShownViews.shown(left.requireView().findViewById(R.id.toolbarCitizenshipForm).findViewById(R.id.leftIconContainer)).performClick();
        // The click posts the dialog. Idling the main looper lets the dialog show before
        // ShadowDialog.getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.button_exit_without_save), ShownViews.shown(leave.getButton(AlertDialog.BUTTON_POSITIVE)).getText().toString());
        leave.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !left.isAdded());
        // A second form is opened after the unsaved one has closed, and this is the form whose
        // data is saved.
        ShownViews.shown(changes.requireView().findViewById(R.id.addCitizenshipContainer)).performClick();
        CitizenshipFormFragment citizenshipForm = MainScreenLogin.waitForScreen(main, CitizenshipFormFragment.class);
        View form = citizenshipForm.requireView();
        assertEquals(main.getString(R.string.questionnaire_citizenship_form_title), title(form, R.id.toolbarCitizenshipForm));
        // The country value sits in the container's itemValue view. Before any choice it shows
        // only the hint checked on the next line.
        TextView country = form.findViewById(R.id.selectCountryInputContainer).findViewById(R.id.itemValue);
        assertEquals(main.getString(R.string.title_questionnaire_citizenship_select_country), ShownViews.shown(country).getHint().toString());
        ExecuteSteps.tapRow(ExecuteSteps.openSheet(main, form.findViewById(R.id.selectCountryInputContainer), CountryBottomSheetFragment.class), "Беларусь");
        // The country value is written after the sheet closes, so the test waits for text before
        // comparing it.
        waitFor(() -> country.getText().length() > 0);
        assertEquals("Беларусь", ShownViews.shown(country).getText().toString());
        ExecuteSteps.tapRow(ExecuteSteps.openSheet(main, form.findViewById(R.id.selectDocumentInputContainer), CitizenshipDocumentBottomSheetFragment.class), "Паспорт");
        typeIn(main, form, R.id.inputSeriesInputContainer, R.string.title_questionnaire_citizenship_series, "MP");
        typeIn(main, form, R.id.inputNumberInputContainer, R.string.title_questionnaire_citizenship_number, "3456789");
        pickDate(main, form, R.id.inputDateCreatedDocumentInputContainer, R.string.title_questionnaire_citizenship_date_document, 2019, 2, 5);
        typeIn(main, form, R.id.inputPlaceCreatedDocumentInputContainer, R.string.title_questionnaire_citizenship_place_document, "МВД Республики Беларусь");
        typeIn(main, form, R.id.inputNumberDocumentInputContainer, R.string.title_questionnaire_citizenship_number_document, "790123456");
        save(main, form);
        waitFor(() -> !citizenshipForm.isAdded());
        RecyclerView citizenships = changes.requireView().findViewById(R.id.rvCitizenship);
        // Waits until the citizenship list holds one row, then checks that the row's texts include
        // the chosen country.
        ExecuteSteps.waitForRows(citizenships, 1);
        assertTrue(ExecuteSteps.texts(ShownViews.shown(ExecuteSteps.row(citizenships, 0).itemView)).contains("Беларусь"));

        // The consent box is ticked before the screen's save. The tests tick it every time before
        // a change is sent to the broker.
        ShownViews.shown((CheckBox) changes.requireView().findViewById(R.id.checkBoxWithTextContainer).findViewById(R.id.checkBox)).performClick();
        save(main, changes.requireView());
        // The broker's state gains the questionnaireChange key only once the request arrives, so
        // the wait is on that key rather than on the UI.
        waitFor(() -> server.state().clients.get("c1").has("questionnaireChange"));
        JsonArray changed = server.state().clients.get("c1").getAsJsonArray("questionnaireChange");
        // Three parts are expected, in the order the assertions read them: index 0 holds the
        // documents, 1 the migration card and 2 the right-to-stay document. The array's JSON
        // serves as the failure message.
        assertEquals(changed.toString(), 3, changed.size());
        JsonObject document = part(changed, 0, "DOCUMENTS");
        // The country of issue goes to the broker as a number and is read with getAsInt.
        assertEquals(112, document.get("countryOfIssueCode").getAsInt());
        assertEquals("PASSPORT", document.get("identityCard").getAsString());
        // Four fields are joined with single spaces, so one comparison covers series, number,
        // issuer and the inn field together.
        assertEquals("MP 3456789 МВД Республики Беларусь 790123456", document.get("series").getAsString() + " " + document.get("number").getAsString()
                + " " + document.get("issued").getAsString() + " " + document.get("inn").getAsString());
        assertEquals("0012345", part(changed, 1, "MIGRATION_CARD").get("number").getAsString());
        // part() is called twice for index 2. Each call checks the type and action again and
        // returns the same first data item.
        assertEquals("Вид на жительство 82 0001234", part(changed, 2, "RIGHT_TO_STAY_DOCUMENT").get("name").getAsString() + " "
                + part(changed, 2, "RIGHT_TO_STAY_DOCUMENT").get("number").getAsString());
        // After the send, the screen closes by itself and leaves the selector attached.
        waitFor(() -> !changes.isAdded());
        assertTrue(selector.isAdded());
        // Removing questionnaireChange clears the earlier send. The wait after the contacts save
        // then sees only the new CONTACT_DETAILS change.
        server.state().clients.get("c1").remove("questionnaireChange");
        ShownViews.shown(selector.requireView().findViewById(R.id.profile_change_data_contacts_selector)).performClick();

        ContactsFragment contacts = MainScreenLogin.waitForScreen(main, ContactsFragment.class);
        assertNotNull(contacts);
        View root = contacts.requireView();
        EditText email = root.findViewById(R.id.inputViewEmailContainer).findViewById(R.id.input_text_item);
        // The e-mail field is filled from the questionnaire after the screen appears, so the test
        // waits for it to be non-empty before comparing it.
        waitFor(() -> email.getText().length() > 0);
        assertEquals("ivanov@mail.example", ShownViews.shown(email).getText().toString());

        // the phone code's sheet: its search field with the close beside it above the countries; typing finds the
        // country, the close leaves the sheet
        RecyclerView countries = ExecuteSteps.openSheet(main, root.findViewById(R.id.mobileCodeContainer), CountryWithPhoneBottomSheetFragment.class);
        // The search field is looked up from the list's root view, which is the sheet's own
        // window, not from the contacts screen.
        EditText search = countries.getRootView().findViewById(R.id.searchEditText);
        assertEquals(main.getString(R.string.swap_assets_hint), ShownViews.shown(search).getHint().toString());
        // above() compares positions on screen: the field's top plus its height must not exceed
        // the list's top.
        above(search, countries);
        ShownViews.shown(search).setText("Бел");
        // Typing filters the adapter, and the wait holds until exactly one country is left.
        waitFor(() -> countries.getAdapter().getItemCount() == 1);
        // closeSheet checks the close control's content description, clicks it and waits until the
        // sheet's class is gone from the fragment manager.
        closeSheet(main, countries, CountryWithPhoneBottomSheetFragment.class);

        // each phone row says which phone it holds, beside its country code
        int[][] phones = {{R.id.etPhoneMobileNumber, R.string.contacts_phone_mobile},
                {R.id.etPhoneJobNumber, R.string.contacts_phone_business}, {R.id.etPhoneHomeNumber, R.string.contacts_phone_home}};
        // Each pair holds a field id and the string resource its hint must equal, in the order
        // mobile, business, home.
        for (int[] phone : phones) {
            assertEquals(main.getString(phone[1]), ShownViews.shown((EditText) root.findViewById(phone[0])).getHint().toString());
        }
        ShownViews.shown(email).setText("new@mail.ru");
        // Only the mobile number is typed. The business and home fields are left as they were.
        ShownViews.shown((EditText) root.findViewById(R.id.etPhoneMobileNumber)).setText("9990001122");
        CheckBox consent = root.findViewById(R.id.checkBoxWithTextContainer).findViewById(R.id.checkBox);
        // The consent is ticked right before save, as for the citizenship and migration send
        // above.
        ShownViews.shown(consent).performClick();
        ShownViews.shown(root.findViewById(R.id.saveButtonContainer)).performClick();

        waitFor(() -> server.state().clients.get("c1").has("questionnaireChange"));
        JsonArray parts = server.state().clients.get("c1").getAsJsonArray("questionnaireChange");
        // Only the first part is read. After the earlier removal, the array is expected to hold
        // this change first.
        JsonObject change = parts.get(0).getAsJsonObject();
        assertEquals("CONTACT_DETAILS", change.get("type").getAsString());
        assertEquals("UPDATE", change.get("action").getAsString());
        // data is an array whose first element carries the sent contacts. The mobile phone is a
        // nested object with its own number field.
        JsonObject sent = change.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("new@mail.ru", sent.get("email").getAsString());
        assertEquals("9990001122", sent.getAsJsonObject("mobile").get("number").getAsString());
        controller.pause().stop().destroy();
    }

    /**
     * Opens the address screen and checks its two sheets. Nothing is changed or sent.
     */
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
        // The sheet's title must lie wholly above the countries list.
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
        // This only asserts that the save button is shown; it is never pressed.
        ShownViews.shown(address.requireView().findViewById(R.id.saveButtonContainer));
        controller.pause().stop().destroy();
    }

    /**
     * A four-digit INN raises the error first. A five-digit one is typed next, and the error must
     * still be shown after typing has paused.
     */
    @Test
    public void anInnStillWrongAfterAnEditKeepsItsError() {
        server.state().clients.get("c1").addProperty("questionnaireOutdated", true);
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));
        // contacts() goes through the disclaimer and the selector to reach the contacts screen.
        View root = contacts(main).requireView();
        EditText email = root.findViewById(R.id.inputViewEmailContainer).findViewById(R.id.input_text_item);
        // The test waits until the questionnaire's data has filled the e-mail and only then edits
        // the INN.
        waitFor(() -> email.getText().length() > 0);
        TextInputLayout layout = root.findViewById(R.id.inputViewInnContainer).findViewById(R.id.input_text_item_input_layout);
        EditText inn = layout.findViewById(R.id.input_text_item);
        ShownViews.shown(inn).setText("1234");
        // The wait holds until the layout shows an error for the first, four-digit value.
        waitFor(() -> layout.getError() != null);
        // edited, still wrong: once typing pauses the error stays
        ShownViews.shown(inn).setText("12345");
        // The clock is read right after the second edit. Waiting 2500 ms of wall time lets any
        // delayed check of the new text run before the error is read.
        long typed = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > typed + 2500);
        // String.valueOf turns a null error into "null", so a cleared error fails the comparison
        // with a readable message instead of throwing.
        assertEquals(main.getString(R.string.inn_is_incorrect), String.valueOf(ShownViews.shown(layout).getError()));
        controller.pause().stop().destroy();
    }

    @Test
    public void anAddedMigrationCardKeepsItsStartDateWhenLeftUnsavedAndOnceRemovedLeavesTheScreen() {
        server.state().clients.get("c1").addProperty("questionnaireOutdated", true);
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));
        ShownViews.shown(MainScreenLogin.waitForScreen(main, ProfileDisclaimerDialogFragment.class).requireView()
                .findViewById(R.id.profile_disclaimer_change_data_button)).performClick();
        ShownViews.shown(MainScreenLogin.waitForScreen(main, QuestionnaireChangeSelectorFragment.class).requireView()
                .findViewById(R.id.profile_change_data_migration_card_selector)).performClick();
        View row = MainScreenLogin.waitForScreen(main, AddingCitizenshipAndMigrationFragment.class).requireView().findViewById(R.id.migrationItemContainer);
        // migrationForm clicks the row and waits for the form. The same row view is used again for
        // each later opening.
        MigrationFormFragment added = migrationForm(main, row);
        typeIn(main, added.requireView(), R.id.inputViewMigrationFormCardNumber, R.string.migration_input_number_hint, "0012345");
        pickDate(main, added.requireView(), R.id.inputViewMigrationFormCardCalendarFrom, R.string.migration_input_date_from, 2024, 0, 10);
        pickDate(main, added.requireView(), R.id.inputViewMigrationFormCardCalendarTo, R.string.migration_input_date_to, 2025, 0, 9);
        // The start date is kept as the form formatted it, so it can be compared after the form is
        // reopened.
        String from = ((TextView) added.requireView().findViewById(R.id.inputViewMigrationFormCardCalendarFrom).findViewById(R.id.input_text_item)).getText().toString();
        save(main, added.requireView());
        waitFor(() -> !added.isAdded());
        // a new end date, left by the exit without saving
        MigrationFormFragment left = migrationForm(main, row);
        // Only the end date changes here. The form is then left through its back icon and the
        // positive button of the dialog, which exits without saving.
        pickDate(main, left.requireView(), R.id.inputViewMigrationFormCardCalendarTo, R.string.migration_input_date_to, 2026, 5, 1);
        ShownViews.shown(left.requireView().findViewById(R.id.toolbarMigrationForm).findViewById(R.id.leftIconContainer)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShownViews.shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        waitFor(() -> !left.isAdded());
        // The third opening of the same row shows the saved card, and its start date must equal
        // the text kept before the unsaved edit.
        MigrationFormFragment removed = migrationForm(main, row);
        assertEquals(from, ((TextView) ShownViews.shown(removed.requireView().findViewById(R.id.inputViewMigrationFormCardCalendarFrom)
                .findViewById(R.id.input_text_item))).getText().toString());
        // removed, the card no longer shows on the screen's row
        ShownViews.shown(removed.requireView().findViewById(R.id.llDeleteMigration)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Delete asks through a dialog, and here it is the negative button that is pressed. After
        // that the form is expected to close.
        ShownViews.shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE)).performClick();
        waitFor(() -> !removed.isAdded());
        // With the card removed, the row's value must read as an empty string.
        assertEquals("", ((TextView) ShownViews.shown(row).findViewById(R.id.itemValue)).getText().toString());
        controller.pause().stop().destroy();
    }

    /** The migration card's form, opened from the citizenship and migration screen's [row]. */
    private static MigrationFormFragment migrationForm(MainActivity main, View row) {
        // The row must be shown before it is clicked, and the form returned is the one the click
        // opened.
        ShownViews.shown(row).performClick();
        return MainScreenLogin.waitForScreen(main, MigrationFormFragment.class);
    }

    @Test
    public void formsMadeAgainByARotationStillSaveToTheScreen() {
        server.state().clients.get("c1").addProperty("questionnaireOutdated", true);
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity first = controller.get();
        MainScreenLogin.waitForMoreTab(first);
        controller.newIntent(new Intent(first, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));
        ShownViews.shown(MainScreenLogin.waitForScreen(first, ProfileDisclaimerDialogFragment.class).requireView()
                .findViewById(R.id.profile_disclaimer_change_data_button)).performClick();
        ShownViews.shown(MainScreenLogin.waitForScreen(first, QuestionnaireChangeSelectorFragment.class).requireView()
                .findViewById(R.id.profile_change_data_migration_card_selector)).performClick();
        // The form is opened before recreate, so the recreated activity has to bring it back.
        migrationForm(first, MainScreenLogin.waitForScreen(first, AddingCitizenshipAndMigrationFragment.class).requireView().findViewById(R.id.migrationItemContainer));
        // the migration card's form, made again as after a rotation, saves its card to the screen
        controller.recreate();
        // After recreate, controller.get() returns the new activity instance. Every later lookup
        // goes through it.
        MainActivity main = controller.get();
        // The form is looked up again in the new activity. Typing into the instance found before
        // recreate would not test the rebuilt one.
        MigrationFormFragment card = MainScreenLogin.waitForScreen(main, MigrationFormFragment.class);
        typeIn(main, card.requireView(), R.id.inputViewMigrationFormCardNumber, R.string.migration_input_number_hint, "0012345");
        pickDate(main, card.requireView(), R.id.inputViewMigrationFormCardCalendarFrom, R.string.migration_input_date_from, 2024, 0, 10);
        pickDate(main, card.requireView(), R.id.inputViewMigrationFormCardCalendarTo, R.string.migration_input_date_to, 2025, 0, 9);
        save(main, card.requireView());
        waitFor(() -> !card.isAdded());
        View changes = MainScreenLogin.waitForScreen(main, AddingCitizenshipAndMigrationFragment.class).requireView();
        // The card saved from the rebuilt form must show on the rebuilt screen's migration row.
        assertEquals("0012345", ((TextView) ShownViews.shown(changes.findViewById(R.id.migrationItemContainer)).findViewById(R.id.itemValue)).getText().toString());
        // the citizenship form, made again, saves its citizenship to the screen's list
        ShownViews.shown(changes.findViewById(R.id.addCitizenshipContainer)).performClick();
        MainScreenLogin.waitForScreen(main, CitizenshipFormFragment.class);
        // A second recreation happens while the citizenship form is on top. The form is looked up
        // again in the activity it returns.
        controller.recreate();
        MainActivity again = controller.get();
        CitizenshipFormFragment citizenshipForm = MainScreenLogin.waitForScreen(again, CitizenshipFormFragment.class);
        View form = citizenshipForm.requireView();
        ExecuteSteps.tapRow(ExecuteSteps.openSheet(again, form.findViewById(R.id.selectCountryInputContainer), CountryBottomSheetFragment.class), "Беларусь");
        ExecuteSteps.tapRow(ExecuteSteps.openSheet(again, form.findViewById(R.id.selectDocumentInputContainer), CitizenshipDocumentBottomSheetFragment.class), "Паспорт");
        typeIn(again, form, R.id.inputSeriesInputContainer, R.string.title_questionnaire_citizenship_series, "MP");
        typeIn(again, form, R.id.inputNumberInputContainer, R.string.title_questionnaire_citizenship_number, "3456789");
        pickDate(again, form, R.id.inputDateCreatedDocumentInputContainer, R.string.title_questionnaire_citizenship_date_document, 2019, 2, 5);
        typeIn(again, form, R.id.inputPlaceCreatedDocumentInputContainer, R.string.title_questionnaire_citizenship_place_document, "МВД Республики Беларусь");
        typeIn(again, form, R.id.inputNumberDocumentInputContainer, R.string.title_questionnaire_citizenship_number_document, "790123456");
        save(again, form);
        waitFor(() -> !citizenshipForm.isAdded());
        // The citizenship and migration screen is looked up again from the recreated activity
        // instead of reusing the view taken before the rotation.
        RecyclerView citizenships = MainScreenLogin.waitForScreen(again, AddingCitizenshipAndMigrationFragment.class).requireView().findViewById(R.id.rvCitizenship);
        ExecuteSteps.waitForRows(citizenships, 1);
        assertTrue(ExecuteSteps.texts(ShownViews.shown(ExecuteSteps.row(citizenships, 0).itemView)).contains("Беларусь"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aSignedContactsChangeIsReadBackFromTheDetails() {
        server.state().clients.get("c1").addProperty("questionnaireOutdated", true);
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        // ExecuteSteps.online is called on the main activity before the More tab is awaited; only
        // this test makes that call.
        ExecuteSteps.online(main);
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));
        ContactsFragment contacts = contacts(main);
        EditText email = contacts.requireView().findViewById(R.id.inputViewEmailContainer).findViewById(R.id.input_text_item);
        waitFor(() -> email.getText().length() > 0);
        ShownViews.shown(email).setText("signed@mail.ru");
        ShownViews.shown((CheckBox) contacts.requireView().findViewById(R.id.checkBoxWithTextContainer).findViewById(R.id.checkBox)).performClick();
        // The contacts change is saved with the consent ticked, and the screen then closes.
        save(main, contacts.requireView());
        waitFor(() -> !contacts.isAdded());

        // the broker's push of the still outdated questionnaire opens the profile, which waits for the change to be
        // prepared and offers it to sign; its code signs it
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));
        // The second push is expected to open Report2Fragment once the broker has prepared the
        // change, so the wait is on its presence in the fragment manager.
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), Report2Fragment.class) != null);
        View sign = ExecuteSteps.screen(main, Report2Fragment.class).requireView().findViewById(R.id.view_sign_btn);
        // The sign button is tapped only once it is shown, since the change may still be in
        // preparation.
        waitFor(sign::isShown);
        // The phone's entry is removed from the SMS outbox before sign is tapped. The later wait
        // then sees only the code sent for this signing.
        server.state().smsOutbox.remove("79991234567");
        ExecuteSteps.tap(sign);
        OtpReportsFragment code = ExecuteSteps.screen(main, OtpReportsFragment.class);
        waitFor(() -> server.state().smsOutbox.containsKey("79991234567"));
        // The code read from the broker's outbox is typed in as it stands, then confirmed.
        ShownViews.shown((EditText) code.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        ExecuteSteps.tap(code.requireView().findViewById(R.id.otp_confirm));
        View done = code.requireView().findViewById(R.id.otp_status_done_btn);
        // The done button shows once the signing result arrives. The status title is compared
        // after that.
        waitFor(done::isShown);
        assertEquals(main.getString(R.string.report_confirmation_operation_success),
                ShownViews.shown((TextView) code.requireView().findViewById(R.id.otp_status_title)).getText().toString());

        // outdated again, the questionnaire's contacts read the signed e-mail
        server.state().clients.get("c1").addProperty("questionnaireOutdated", true);
        // Tapping done after the flag has been set again lets contacts() walk the disclaimer and
        // the selector once more.
        ExecuteSteps.tap(done);
        ContactsFragment again = contacts(main);
        EditText read = again.requireView().findViewById(R.id.inputViewEmailContainer).findViewById(R.id.input_text_item);
        waitFor(() -> read.getText().length() > 0);
        // The e-mail read back must be the one that was signed, not the questionnaire's earlier
        // e-mail.
        assertEquals("signed@mail.ru", ShownViews.shown(read).getText().toString());
        controller.pause().stop().destroy();
    }

    /** The contacts screen, opened from the outdated questionnaire's disclaimer through the choice of what to change. */
    private static ContactsFragment contacts(MainActivity main) {
        // Each screen on the way is awaited before its button is clicked. The disclaimer must
        // therefore be brought up by a push before this is called.
        ShownViews.shown(MainScreenLogin.waitForScreen(main, ProfileDisclaimerDialogFragment.class).requireView()
                .findViewById(R.id.profile_disclaimer_change_data_button)).performClick();
        QuestionnaireChangeSelectorFragment selector = MainScreenLogin.waitForScreen(main, QuestionnaireChangeSelectorFragment.class);
        ShownViews.shown(selector.requireView().findViewById(R.id.profile_change_data_contacts_selector)).performClick();
        // Returns the contacts screen without waiting for its fields. Callers wait for the e-mail
        // themselves.
        return ExecuteSteps.screen(main, ContactsFragment.class);
    }

    /** The title the toolbar [toolbar] of [screen] shows. */
    private static String title(View screen, int toolbar) {
        // Looks up textViewTitle inside the given toolbar only, and asserts that the title is
        // shown before its text is read.
        return ((TextView) ShownViews.shown(screen.findViewById(toolbar).findViewById(R.id.textViewTitle))).getText().toString();
    }

    /** Types [text] into the input [item] of [screen], labelled [label]. */
    private static void typeIn(MainActivity main, View screen, int item, int label, String text) {
        View input = screen.findViewById(item);
        // String.valueOf on the hint gives "null" for a missing hint, so the comparison fails
        // instead of throwing.
        assertEquals(main.getString(label), String.valueOf(((TextInputLayout) input.findViewById(R.id.input_text_item_input_layout)).getHint()));
        ShownViews.shown((EditText) input.findViewById(R.id.input_text_item)).setText(text);
    }

    /** Picks the date in the date dialog that the date input [item] of [screen], labelled [label], opens. */
    private static void pickDate(MainActivity main, View screen, int item, int label, int year, int month, int day) {
        View input = screen.findViewById(item);
        assertEquals(main.getString(label), String.valueOf(((TextInputLayout) input.findViewById(R.id.input_text_item_input_layout)).getHint()));
        EditText date = input.findViewById(R.id.input_text_item);
        ShownViews.shown(date).performClick();
        // Clicking the date field posts the dialog. Idling the main looper shows it before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The date is set with the year, the zero-based month and the day, then confirmed with the
        // positive button.
        dialog.updateDate(year, month, day);
        ShownViews.shown(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // The wait holds until the field has text, which it gets after the picker's confirmation.
        waitFor(() -> date.length() > 0);
    }

    /** Taps the save of the form [screen], which says what it does. */
    private static void save(MainActivity main, View screen) {
        View save = ShownViews.shown(screen.findViewById(R.id.saveButtonContainer));
        // Asserts that the save button's texts include the questionnaire_save string before the
        // button is clicked.
        assertTrue(ExecuteSteps.texts(save).contains(main.getString(R.string.questionnaire_save)));
        save.performClick();
    }

    /** The one item the change's part [index] of [type] inserts. */
    private static JsonObject part(JsonArray parts, int index, String type) {
        JsonObject part = parts.get(index).getAsJsonObject();
        // Type and action are joined so one assertion checks both. For example, part(parts, 1,
        // "MIGRATION_CARD") expects "MIGRATION_CARD INSERT".
        assertEquals(type + " INSERT", part.get("type").getAsString() + " " + part.get("action").getAsString());
        // Only the first element of the part's data array is returned.
        return part.getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** [upper] lies above the shown list [list]. */
    private static void above(View upper, RecyclerView list) {
        int[] upperAt = new int[2];
        int[] listAt = new int[2];
        upper.getLocationOnScreen(upperAt);
        ShownViews.shown(list).getLocationOnScreen(listAt);
        // For example, a field whose top is at 100 and whose height is 50 passes against a list
        // whose top is at 150 or lower, and fails at 149. The message lists both tops.
        assertTrue(upperAt[1] + " " + listAt[1], upperAt[1] + upper.getHeight() <= listAt[1]);
    }

    /** The sheet of [list] is left by its close, which says what it does. */
    private static void closeSheet(MainActivity main, RecyclerView list, Class<? extends androidx.fragment.app.DialogFragment> sheet) {
        View close = list.getRootView().findViewById(R.id.closeSheetContainer);
        // The close is checked by its content description rather than by its text.
        assertEquals(main.getString(R.string.button_close), ShownViews.shown(close).getContentDescription().toString());
        close.performClick();
        // Waits until the given sheet class is gone from the activity's fragment manager.
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), sheet) == null);
    }
}
