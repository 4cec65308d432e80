/*
 * Builds a two-row radio selector by hand, backs the form with a map-based StateUpdater and a
 * proxy callback handler that records actions, and runs RadioSelectorMapper twice: once to create
 * and show the initial state, and once after a row is chosen. The states map is shared by the
 * updater, the params and the test, so every state the mapper writes is visible to the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorItem;

/**
 * Radio selector element of a form: the form engine's mapper shows the element's rows with the one its itemIndex
 * names chosen; choosing another row stores that row's key as the field's value (what the form sends on), and the
 * redrawn element shows it chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioSelectorElementTest {
    @Test
    public void choosingARowMakesItsKeyTheFieldValue() {
        Map<String, Object> first = new HashMap<>();
        first.put("account", "BR-100001");
        Map<String, Object> second = new HashMap<>();
        second.put("account", "BR-100002");
        RadioSelectorItem brokerage = new RadioSelectorItem(first, "Брокерский", null);
        RadioSelectorItem iia = new RadioSelectorItem(second, "ИИС", null);
        // The 0 before the rows matches the itemIndex the first mapping reports, so the brokerage
        // row starts chosen.
        RadioSelectorElement element = new RadioSelectorElement("account", "RadioSelector", null, null, null, null, null,
                null, null, null, 0, List.of(brokerage, iia), "Счёт", null);

        Map<String, Object> states = new HashMap<>();
        // Only what the mapper needs of a form: states are written to and read from the shared
        // map, and any id resolves to this one element.
        StateUpdater form = new StateUpdater() {
            @Override public void update(String id, FieldParamSource state) { states.put(id, state); }
            @Override public FieldParamSource getState(String id) { return (FieldParamSource) states.get(id); }
            @Override public BaseElement findElement(String id) { return element; }
        };
        List<DynamicAction> actions = new ArrayList<>();
        // The dynamic proxy answers every handler method with null and records only onAction
        // calls, so the test can check that choosing a row sends no action.
        ElementMapperCallbackHandler handler = (ElementMapperCallbackHandler) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ElementMapperCallbackHandler.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onAction")) actions.add((DynamicAction) args[0]);
                    return null;
                });
        // The same states map goes into the params, so the mapper and the updater see one store.
        BaseParams params = new BaseParams(new HashMap<>(), new HashMap<>(), states, false, null, false);
        BaseData base = new BaseData("RadioSelector", "account", null, Visibility.VISIBLE, null, null, null, null);
        RadioSelectorMapper mapper = new RadioSelectorMapper(handler);

        // The created state is stored under the field's id before mapping; with the first row
        // chosen its field value is that row's key map, account BR-100001.
        states.put("account", mapper.createState("f1", element, params, form));
        RadioSelectorViewModel shown = (RadioSelectorViewModel) mapper.mapElement("f1", element, base, params, form).get(0);
        assertEquals("Счёт", shown.label);
        assertEquals(2, shown.items.size());
        assertEquals(Integer.valueOf(0), shown.itemIndex);
        assertEquals(first, ((FieldParamSource) states.get("account")).toFieldParam());

        // Invoking the view model's callback with the second item does what a tap on that row
        // would.
        shown.onSelectedItemChanged.invoke(iia);

        FieldParamSource chosen = (FieldParamSource) states.get("account");
        assertTrue(chosen.isRequiredFieldsFilled());
        assertEquals(second, chosen.toFieldParam());
        // Mapping again reads the updated state, so the chosen row is now index 1.
        RadioSelectorViewModel redrawn = (RadioSelectorViewModel) mapper.mapElement("f1", element, base, params, form).get(0);
        assertEquals(Integer.valueOf(1), redrawn.itemIndex);
        // Choosing a row only updates the state; no action reaches the handler.
        assertTrue(actions.isEmpty());
    }
}
