/*
 * Handles the buttons of a debug screen for dynamic forms. The path buttons copy a remembered path
 * from the fragment's preferences into the path field. The call button saves the server URL,
 * rotates up to three remembered paths, and asks the activity's router to load URL plus path with
 * GET. The remaining button parses the JSON field into a form and opens it. Every branch reads its
 * views through the fragment's binding, which may be null; a null binding makes the path buttons
 * do nothing and gives the other branches the text "null".
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import ru.ralvoza.finance.databinding.FragmentDynamicFeaturesDebugBinding;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import ru.ralvoza.finance.feature.runtime.settings.debug.DynamicFeaturesDebugFragment;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvoza.navigation.Router;

/**
 * action selects the button. 0 to 2 copy a remembered path into pathView, 3 stores the URL and
 * path and builds a GET request, and any other value shows the JSON field's text as a form.
 */
public final class DebugClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The fragment whose binding and preferences every branch reads afresh on each click.
     */
    public final DynamicFeaturesDebugFragment fragment;

    public DebugClickListener(DynamicFeaturesDebugFragment dynamicFeaturesDebugFragment, int action) {
        this.action = action;
        this.fragment = dynamicFeaturesDebugFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DynamicFeaturesDebugFragment dynamicFeaturesDebugFragment = this.fragment;
                // Kotlin-generated check; it throws only if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(dynamicFeaturesDebugFragment, "this$0");
                FragmentDynamicFeaturesDebugBinding binding = dynamicFeaturesDebugFragment.binding;
                // With no binding or no path field, the click does nothing.
                if (binding != null) {
                    EditView pathView = binding.pathUrl;
                    if (pathView != null) {
                        // Falls back to "/" when nothing is stored under this key yet.
                        pathView.setText(dynamicFeaturesDebugFragment.getPreferences().getString("serverPath", "/"));
                    }
                }
                return;
            }
            case 1: {
                DynamicFeaturesDebugFragment dynamicFeaturesDebugFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dynamicFeaturesDebugFragment, "this$0");
                FragmentDynamicFeaturesDebugBinding binding = dynamicFeaturesDebugFragment.binding;
                if (binding != null) {
                    EditView pathView = binding.pathUrl;
                    if (pathView != null) {
                        // Same as the first path button, but reads the second slot.
                        pathView.setText(dynamicFeaturesDebugFragment.getPreferences().getString("serverPath2", "/"));
                    }
                }
                return;
            }
            case 2: {
                DynamicFeaturesDebugFragment dynamicFeaturesDebugFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dynamicFeaturesDebugFragment, "this$0");
                FragmentDynamicFeaturesDebugBinding binding = dynamicFeaturesDebugFragment.binding;
                if (binding != null) {
                    EditView pathView = binding.pathUrl;
                    if (pathView != null) {
                        // Same as the first path button, but reads the third slot.
                        pathView.setText(dynamicFeaturesDebugFragment.getPreferences().getString("serverPath3", "/"));
                    }
                }
                return;
            }
            case 3: {
                DynamicFeaturesDebugFragment dynamicFeaturesDebugFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dynamicFeaturesDebugFragment, "this$0");
                FragmentDynamicFeaturesDebugBinding binding = dynamicFeaturesDebugFragment.binding;
                EditView urlView;
                String urlText;
                // A missing binding or field leaves urlText null. String.valueOf then turns it
                // into the text "null", which is saved and requested like any other URL.
                if (binding != null && (urlView = binding.serverUrl) != null) {
                    urlText = urlView.getText();
                } else {
                    urlText = null;
                }
                String url = String.valueOf(urlText);
                FragmentDynamicFeaturesDebugBinding currentBinding = dynamicFeaturesDebugFragment.binding;
                EditView pathView;
                String pathText;
                if (currentBinding != null && (pathView = currentBinding.pathUrl) != null) {
                    pathText = pathView.getText();
                } else {
                    pathText = null;
                }
                String path = String.valueOf(pathText);
                // The URL is stored on every call, even when the path does not change.
                dynamicFeaturesDebugFragment.getPreferences().edit().putString("serverUrl", url).apply();
                // These reads use "" as the default, not "/", so an empty slot matches only an
                // empty path.
                String string = dynamicFeaturesDebugFragment.getPreferences().getString("serverPath", "");
                String string2 = dynamicFeaturesDebugFragment.getPreferences().getString("serverPath2", "");
                dynamicFeaturesDebugFragment.getPreferences().getString("serverPath3", "");
                // A new path goes to the front of the remembered paths and the older ones move down.
                if (!path.equals(string)) {
                    SharedPreferences.Editor editor;
                    // Example with slots A, B, C: path B gives B, A, C, so the third slot
                    // survives. A new path D gives D, A, B, and C is dropped. Path A changes
                    // nothing.
                    if (path.equals(string2)) {
                        dynamicFeaturesDebugFragment.getPreferences().edit().putString("serverPath", path).apply();
                        editor = dynamicFeaturesDebugFragment.getPreferences().edit().putString("serverPath2", string);
                    } else {
                        dynamicFeaturesDebugFragment.getPreferences().edit().putString("serverPath", path).apply();
                        dynamicFeaturesDebugFragment.getPreferences().edit().putString("serverPath2", string).apply();
                        editor = dynamicFeaturesDebugFragment.getPreferences().edit().putString("serverPath3", string2);
                    }
                    // Each slot is written with its own editor. apply updates the in-memory values
                    // at once and writes to disk in the background.
                    editor.apply();
                    // Runs only when the slots were rewritten.
                    dynamicFeaturesDebugFragment.restoreServerPaths();
                }
                // The URL and path are joined with no separator added, so "a" and "/b" give "a/b".
                String concat = url.concat(path);
                // Only the address and the GET method are set; every other FormAction argument is
                // null.
                FormAction formAction = new FormAction(concat, "GET", null, null, null, null, null, null, null, null, null, null, null, null);
                // The router is the hosting activity's (DynamicFeatureDebugActivity, a RouterProvider): it loads the
                // form at that address and its navigator shows it in the activity's container.
                Router router = ((RouterProvider) dynamicFeaturesDebugFragment.requireActivity()).getRouter();
                // Beyond the action, this passes one true flag, a false flag and
                // RequestType.Foreground; every other argument is null.
                router.processAction(formAction, null, null, null, null, true, null, null, null, null, null, null, null, false, null, null, RequestType.Foreground, null);
                return;
            }
            default: {
                DynamicFeaturesDebugFragment dynamicFeaturesDebugFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dynamicFeaturesDebugFragment, "this$0");
                FragmentDynamicFeaturesDebugBinding binding = dynamicFeaturesDebugFragment.binding;
                EditView inputView;
                String text;
                if (binding != null && (inputView = binding.jsonContainer) != null) {
                    text = inputView.getText();
                } else {
                    text = null;
                }
                // An empty field gives "" and a missing one gives "null". Gson returns null for
                // both, which the check below handles. Malformed JSON makes fromJson throw, and
                // nothing here catches it.
                String json = String.valueOf(text);
                // The JSON is read as a form and shown by the hosting activity's router, as the call
                // button's form is; a parse result of null shows nothing.
                BaseForm form = FormCommandExecutor.INSTANCE.getGson().fromJson(json, BaseForm.class);
                if (form != null) {
                    ((RouterProvider) dynamicFeaturesDebugFragment.requireActivity()).getRouter().openForm(form);
                }
                return;
            }
        }
    }
}
