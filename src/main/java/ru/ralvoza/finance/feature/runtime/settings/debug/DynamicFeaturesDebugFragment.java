/*
 * Debug screen for dynamic features. It shows a server URL field, a path field and a JSON text
 * field, three cards with stored server paths, and two action buttons. onCreateView builds the
 * view binding by hand, onViewCreated fills the fields from SharedPreferences and attaches click
 * listeners, and onDestroyView undoes that setup. These steps share the binding field, which is
 * non-null only from onCreateView until onDestroyView. While the view exists, the activity window
 * is switched to resize for the soft keyboard, and the earlier mode is put back when the view is
 * destroyed.
 */
package ru.ralvoza.finance.feature.runtime.settings.debug;
import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import ru.ralvoza.finance.databinding.FragmentDynamicFeaturesDebugBinding;

import unnamed.CommonUtils;
import unnamed.DebugClickListener;
import unnamed.DebugPreferencesProvider;
import unnamed.DimensionUtils;
import unnamed.KeyboardHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds;
import unnamed.ResourceIds4;
import kotlin.Lazy;

public final class DynamicFeaturesDebugFragment extends Fragment {
    /**
     * Set at the end of onCreateView and cleared in onDestroyView. Most uses check it for null and
     * do nothing when there is no view.
     */
    public FragmentDynamicFeaturesDebugBinding binding;
    /**
     * Holds the window's soft input mode from before onViewCreated changed it. It is null when no
     * activity, window or attributes were available, and in that case onDestroyView leaves the
     * window alone.
     */
    public Integer savedSoftInputMode;

    /**
     * Built from a provider that holds this fragment, and read only through getPreferences.
     */
    public final Lazy preferences = CommonUtils.newLazy(new DebugPreferencesProvider(this));

    public DynamicFeaturesDebugFragment() {
        // Passes the layout id to Fragment, but onCreateView below inflates the layout itself, so
        // Fragment's own inflation is not used.
        super(LayoutIds.fragment_dynamic_features_debug);
    }

    /**
     * Reads the lazily held value and casts it to SharedPreferences. The null check throws right
     * here if the provider yields null, rather than failing later at a getString call.
     */
    public final SharedPreferences getPreferences() {
        Object value = this.preferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-preferences>(...)");
        return (SharedPreferences) value;
    }

    /**
     * Reloads the three stored paths into the card labels, using "/" for any key that was never
     * written. Each label is skipped when there is no binding, so calling this without a view does
     * nothing. onViewCreated performs the same three reads when the view is first set up.
     */
    public final void restoreServerPaths() {
        FragmentDynamicFeaturesDebugBinding binding = this.binding;
        TextView textView = binding != null ? binding.textPreviousFeaturesDebug : null;
        if (textView != null) {
            textView.setText(getPreferences().getString("serverPath", "/"));
        }
        FragmentDynamicFeaturesDebugBinding binding2 = this.binding;
        TextView textView2 = binding2 != null ? binding2.textPrevious2FeaturesDebug : null;
        if (textView2 != null) {
            textView2.setText(getPreferences().getString("serverPath2", "/"));
        }
        FragmentDynamicFeaturesDebugBinding binding3 = this.binding;
        TextView textView3 = binding3 != null ? binding3.textPrevious3FeaturesDebug : null;
        if (textView3 != null) {
            textView3.setText(getPreferences().getString("serverPath3", "/"));
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context activity = getActivity();
        if (activity != null) {
            activity.getApplicationContext();
        }
        super.onAttach(context);
    }

    /**
     * Looks up each required child by id, one after another. The variable id always holds the id
     * being looked up, so when a lookup returns null the nesting falls through and the exception
     * at the end names that first missing view. For example, if actionCall is found but
     * actionProcessJson is not, the message names actionProcessJson.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it to container. The returned view is attached
        // by the fragment machinery.
        View root = inflater.inflate(LayoutIds.fragment_dynamic_features_debug, null, false);
        int id = ResourceIds4.actionCall;
        ActionButtonView actionCall = (ActionButtonView) ViewBindings.findChildViewById(root, id);
        if (actionCall != null) {
            id = ResourceIds4.actionProcessJson;
            ActionButtonView actionProcessJson = (ActionButtonView) ViewBindings.findChildViewById(root, id);
            if (actionProcessJson != null) {
                id = ResourceIds4.card_previous2_featuresDebug;
                MaterialCardView cardPrevious2 = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (cardPrevious2 != null) {
                    id = ResourceIds4.card_previous3_featuresDebug;
                    MaterialCardView cardPrevious3 = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                    if (cardPrevious3 != null) {
                        id = ResourceIds4.card_previous_featuresDebug;
                        MaterialCardView cardPrevious = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                        if (cardPrevious != null) {
                            id = ResourceIds4.divider;
                            // The divider must exist, but it is not kept in the binding.
                            if (ViewBindings.findChildViewById(root, id) != null) {
                                id = ResourceIds4.jsonContainer;
                                EditView jsonContainer = (EditView) ViewBindings.findChildViewById(root, id);
                                if (jsonContainer != null) {
                                    id = ResourceIds4.pathUrl;
                                    EditView pathUrl = (EditView) ViewBindings.findChildViewById(root, id);
                                    if (pathUrl != null) {
                                        id = ResourceIds4.serverUrl;
                                        EditView serverUrl = (EditView) ViewBindings.findChildViewById(root, id);
                                        if (serverUrl != null) {
                                            id = ResourceIds4.text_previous2_featuresDebug;
                                            MaterialTextView textPrevious2 = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                            if (textPrevious2 != null) {
                                                id = ResourceIds4.text_previous3_featuresDebug;
                                                MaterialTextView textPrevious3 = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                if (textPrevious3 != null) {
                                                    id = ResourceIds4.text_previous_featuresDebug;
                                                    MaterialTextView textPrevious = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                    if (textPrevious != null) {
                                                        // The layout root is cast to ScrollView. It becomes
                                                        // the binding root and the view this method returns.
                                                        ScrollView scrollView = (ScrollView) root;
                                                        // The constructor arguments are the root, both
                                                        // buttons, the second, third and first cards, the
                                                        // JSON, path and server fields, and then the second,
                                                        // third and first labels.
                                                        this.binding = new FragmentDynamicFeaturesDebugBinding(scrollView, actionCall,
                                                                actionProcessJson, cardPrevious2, cardPrevious3, cardPrevious,
                                                                jsonContainer, pathUrl, serverUrl, textPrevious2, textPrevious3,
                                                                textPrevious);
                                                        Intrinsics.checkNotNullExpressionValue(scrollView, "inflate(inflater).let {\n\u2026        it.root\n        }");
                                                        return scrollView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. getResourceName turns the last looked-up
        // id into a readable name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Teardown runs while the binding is still set. First the loading state on both buttons is
     * cleared, then the keyboard is hidden and the window's soft input mode is restored.
     */
    @Override
    public final void onDestroyView() {
        FragmentDynamicFeaturesDebugBinding binding = this.binding;
        if (binding != null) {
            ActionButtonView actionCall = binding.callButton;
            if (actionCall != null) {
                actionCall.setLoading(false);
            }
        }
        FragmentDynamicFeaturesDebugBinding binding2 = this.binding;
        if (binding2 != null) {
            ActionButtonView actionProcessJson = binding2.processJsonButton;
            if (actionProcessJson != null) {
                actionProcessJson.setLoading(false);
            }
        }
        KeyboardHelper.hideKeyboard(this);
        // restore the soft input mode saved in onViewCreated
        Integer softInputMode = this.savedSoftInputMode;
        // When no mode was saved, the window keeps its current mode, which may still be the forced
        // resize mode.
        if (softInputMode != null) {
            int intValue = softInputMode.intValue();
            Activity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.setSoftInputMode(intValue);
                }
            }
        }
        // The binding is cleared before super so that the fragment, which can outlive its view,
        // stops referencing destroyed views. After this, calls such as restoreServerPaths do
        // nothing.
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * The window's current soft input mode is saved before resize is forced, so that onDestroyView
     * can put it back. If the order were reversed, the forced value would be saved instead.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = getActivity();
        Window window;
        WindowManager.LayoutParams attributes;
        Integer softInputMode;
        // The activity, window or attributes may each be missing, and any gap leaves the saved
        // mode null.
        if (activity != null && (window = activity.getWindow()) != null && (attributes = window.getAttributes()) != null) {
            softInputMode = attributes.softInputMode;
        } else {
            softInputMode = null;
        }
        this.savedSoftInputMode = softInputMode;
        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            Window currentWindow = currentActivity.getWindow();
            if (currentWindow != null) {
                // 16 = SOFT_INPUT_ADJUST_RESIZE
                currentWindow.setSoftInputMode(16);
            }
        }
        super.onViewCreated(view, savedInstanceState);
        // Stored values take precedence; the defaults apply only to keys that have never been
        // written.
        // The features server of this machine unless the run sets another: system property
        // dynamic.features.url (localhost by default; no fixed address).
        String serverUrl = getPreferences().getString("serverUrl", System.getProperty("dynamic.features.url", "https://localhost:3000"));
        // Each path falls back to "/" only when its key has never been written.
        String serverPath = getPreferences().getString("serverPath", "/");
        String serverPath2 = getPreferences().getString("serverPath2", "/");
        String serverPath3 = getPreferences().getString("serverPath3", "/");
        // The three card labels show the stored paths, the same values that restoreServerPaths
        // writes.
        FragmentDynamicFeaturesDebugBinding binding = this.binding;
        TextView textView = binding != null ? binding.textPreviousFeaturesDebug : null;
        if (textView != null) {
            textView.setText(serverPath);
        }
        FragmentDynamicFeaturesDebugBinding binding2 = this.binding;
        TextView textView2 = binding2 != null ? binding2.textPrevious2FeaturesDebug : null;
        if (textView2 != null) {
            textView2.setText(serverPath2);
        }
        FragmentDynamicFeaturesDebugBinding binding3 = this.binding;
        TextView textView3 = binding3 != null ? binding3.textPrevious3FeaturesDebug : null;
        if (textView3 != null) {
            textView3.setText(serverPath3);
        }
        // From here on, the binding is asserted to be non-null. This holds because onCreateView
        // sets it before returning the view, and a null here would throw a NullPointerException.
        FragmentDynamicFeaturesDebugBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        EditView serverUrlView = binding4.serverUrl;
        serverUrlView.setTopHintText("Server:");
        serverUrlView.setText(serverUrl);
        FragmentDynamicFeaturesDebugBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        EditView pathUrlView = binding5.pathUrl;
        pathUrlView.setTopHintText("Path:");
        // The path field always starts at "/" instead of one of the stored paths, which appear
        // only on the cards.
        pathUrlView.setText("/");
        FragmentDynamicFeaturesDebugBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.jsonContainer.setTopHintText("Json string:");
        FragmentDynamicFeaturesDebugBinding binding7 = this.binding;
        if (binding7 != null) {
            View cardPrevious = binding7.cardPreviousFeaturesDebug;
            if (cardPrevious != null) {
                // Each listener gets this fragment and an index: 0, 1 and 2 for the first, second
                // and third path cards, 3 for the call button and 4 for the process-JSON button.
                cardPrevious.setOnClickListener(new DebugClickListener(this, 0));
            }
        }
        FragmentDynamicFeaturesDebugBinding binding8 = this.binding;
        if (binding8 != null) {
            View cardPrevious2 = binding8.cardPrevious2FeaturesDebug;
            if (cardPrevious2 != null) {
                cardPrevious2.setOnClickListener(new DebugClickListener(this, 1));
            }
        }
        FragmentDynamicFeaturesDebugBinding binding9 = this.binding;
        if (binding9 != null) {
            View cardPrevious3 = binding9.cardPrevious3FeaturesDebug;
            if (cardPrevious3 != null) {
                cardPrevious3.setOnClickListener(new DebugClickListener(this, 2));
            }
        }
        FragmentDynamicFeaturesDebugBinding binding10 = this.binding;
        if (binding10 != null) {
            ActionButtonView actionCall = binding10.callButton;
            if (actionCall != null) {
                actionCall.setOnClickListener(new DebugClickListener(this, 3));
            }
        }
        FragmentDynamicFeaturesDebugBinding binding11 = this.binding;
        if (binding11 != null) {
            ActionButtonView actionProcessJson = binding11.processJsonButton;
            if (actionProcessJson != null) {
                actionProcessJson.setOnClickListener(new DebugClickListener(this, 4));
            }
        }
    }
}
