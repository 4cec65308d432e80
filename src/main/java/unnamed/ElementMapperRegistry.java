/*
 * Keeps a table from lowercase element-type strings to ElementMapper objects and turns form
 * element models into display items through it. The constructor fills the table with built-in
 * mappers through registerMapper. createElements works out the BaseData every element shares
 * (shimmer loading state, script-evaluated background, visibility, margins) and hands it to the
 * mapper for the element's type, or to a shimmer mapper while loading. When no list comes back, it
 * returns a single FallbackElementItem. createState and updateState route to the same type's
 * mapper when that mapper also implements ElementDelegate. Registration and lookup both lowercase
 * with Locale.ROOT, so type matching ignores case.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvoza.navigation.Router;

public final class ElementMapperRegistry implements ElementTransformer, ElementDelegate {
    /**
     * Keys are type strings in lowercase. LinkedHashMap.put replaces an earlier mapper stored
     * under the same key, so among mappers that report the same type the last registration wins.
     */
    public final LinkedHashMap mappers;

    public ElementMapperRegistry(Router routerDispatcher, AuthHeadersProvider authHeadersProvider, UrlResolver activityController, ElementMapperCallbackHandler elementMapperCallback, List<String> list) {
        Intrinsics.checkNotNullParameter(activityController, "relativeUrlMapper");
        Intrinsics.checkNotNullParameter(elementMapperCallback, "elementMapperCallbackHandler");
        Intrinsics.checkNotNullParameter(list, "elementsTypeList");
        // The table is created before any registration, and before this registry is handed to the
        // mappers below that take it as a constructor argument.
        this.mappers = new LinkedHashMap();
        // Registration order only matters when two mappers report the same elementType(); the
        // later one then replaces the earlier one.
        registerMapper(new BaseStyleProvider(elementMapperCallback));
        registerMapper(new ButtonStyleProvider(elementMapperCallback, 1));
        registerMapper(new BadgeButtonMapper(elementMapperCallback));
        registerMapper(new ButtonStyleProvider(elementMapperCallback, 0));
        registerMapper(new ImageElementMapper(elementMapperCallback, authHeadersProvider, activityController));
        registerMapper(DynamicElementHandler.TEXT_INSTANCE);
        registerMapper(new InputFieldMapper(elementMapperCallback, DefaultInputTextFormatter.INSTANCE, new Handler(Looper.getMainLooper()), DigitsKeyListenerFactory.INSTANCE));
        registerMapper(new NumberFieldMapper(elementMapperCallback));
        registerMapper(new PasswordInputFieldController(elementMapperCallback));
        registerMapper(new QuantityElementMapper(elementMapperCallback));
        registerMapper(new OtpInputFieldMapper(elementMapperCallback));
        registerMapper(new ListElementHandler(this, routerDispatcher));
        registerMapper(new RadioSelectorMapper(elementMapperCallback));
        registerMapper(ElementFactoryKind.SPACE_FACTORY);
        registerMapper(new HorizontalContainerMapper(elementMapperCallback, this, authHeadersProvider));
        registerMapper(new HorizontalScrollContainerHandler(elementMapperCallback, this));
        registerMapper(new VerticalContainerFormElement(elementMapperCallback, this, authHeadersProvider));
        registerMapper(new NestedElementMapper(elementMapperCallback, this));
        registerMapper(new FrameContainerFactory(elementMapperCallback, this, authHeadersProvider));
        registerMapper(new ShimmerElementFactory.GridShimmer(this));
        registerMapper(new GridViewCellMapper(elementMapperCallback, this));
        registerMapper(new SliderElementMapper(elementMapperCallback, this));
        registerMapper(new CheckboxElementMapper(elementMapperCallback));
        registerMapper(new RadioButtonElementMapper(elementMapperCallback));
        registerMapper(new SwitchElementMapper(elementMapperCallback));
        registerMapper(new TabViewMapper(elementMapperCallback, this, routerDispatcher));
        registerMapper(ElementFactoryKind.WEB_VIEW_FACTORY);
        registerMapper(new ElementFactoryKind(4));
        registerMapper(new ChartElementMapper(elementMapperCallback));
        registerMapper(new ElementFactoryKind(3));
        registerMapper(new TimerElementMapper(elementMapperCallback));
        registerMapper(new PdfElementMapper(elementMapperCallback));
        registerMapper(new ElementFactoryKind(2));
        registerMapper(new PinInputElementMapper(elementMapperCallback));
        registerMapper(new DynamicElementHandler(1));
        registerMapper(new ShimmerElementFactory.IxveVioShimmer(this));
        registerMapper(new ShimmerElementFactory.Shimmer(this));
        registerMapper(new BottomNavBarMapper(elementMapperCallback));
        registerMapper(new AudioPlayerElementMapper(elementMapperCallback));
        registerMapper(new ElementFactory(elementMapperCallback));
        for (String str : list) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            this.mappers.get(lowerCase);
        }
    }

    /**
     * Stores the mapper under its elementType() lowercased, so a mapper reporting "Button" is
     * found for "button" or "BUTTON". A null elementType() would throw on toLowerCase, so no null
     * key ever enters the table.
     */
    public final void registerMapper(ElementMapper elementMapper) {
        String elementType = elementMapper.elementType();
        // Locale.ROOT keeps the keys independent of the device locale, where rules such as the
        // Turkish dotless i would otherwise change the lowercased text.
        Locale locale = Locale.ROOT;
        String lowerCase = elementType.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        this.mappers.get(lowerCase);
        String lowerCase2 = lowerCase.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        this.mappers.put(lowerCase2, elementMapper);
    }

    /**
     * Looks up the mapper by the model's lowercased type and delegates only if that mapper also
     * implements ElementDelegate. A null type, an unknown type or a mapper without state support
     * all yield null.
     */
    @Override
    public final FieldParamSource createState(String str, BaseElement baseElement, BaseParams baseParams, StateUpdater stateUpdater) {
        String lowerCase;
        Intrinsics.checkNotNullParameter(str, "formId");
        Intrinsics.checkNotNullParameter(baseElement, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        LinkedHashMap linkedHashMap = this.mappers;
        String type = baseElement.getType();
        if (type != null) {
            lowerCase = type.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            lowerCase = null;
        }
        ElementMapper elementMapper = (ElementMapper) linkedHashMap.get(lowerCase);
        ElementDelegate elementDelegate = null;
        if (elementMapper instanceof ElementDelegate) {
            elementDelegate = (ElementDelegate) elementMapper;
        }
        if (elementDelegate != null) {
            return elementDelegate.createState(str, baseElement, baseParams, stateUpdater);
        }
        return null;
    }

    /**
     * Builds the display items for one element model, in a fixed order: decide whether to shimmer,
     * build the LoadingState, evaluate the background script, assemble BaseData, pick the mapper
     * key, then call the mapper. The mapper's list is returned unchanged unless the mapper is
     * missing or returns null.
     */
    public final List createElements(String str, BaseElement baseElement, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(str, "formId");
        Intrinsics.checkNotNullParameter(baseElement, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // Only ShimmerAware models can shimmer; any other model gets showShimmer = false and no
        // LoadingState.
        boolean isShimmerAware = baseElement instanceof ShimmerAware;
        boolean showShimmer;
        if (isShimmerAware) {
            ShimmerDisplayModeCompanion modeCompanion = ShimmerDisplayMode.Companion;
            ShimmerAware shimmerAware = (ShimmerAware) baseElement;
            ElementShimmer shimmer = shimmerAware.getShimmer();
            // The shimmer's mode string is matched below against ShimmerDisplayMode names,
            // ignoring case. A missing shimmer, a null mode or an unknown name leaves displayMode
            // null.
            String mode = shimmer != null ? shimmer.getMode() : null;
            modeCompanion.getClass();
            ShimmerDisplayMode[] values = ShimmerDisplayMode.values();
            int length = values.length;
            int i = 0;
            ShimmerDisplayMode displayMode;
            while (true) {
                if (i >= length) {
                    displayMode = null;
                    break;
                }
                displayMode = values[i];
                if (StringsKt.equals(displayMode.name(), mode, true)) {
                    break;
                }
                i++;
            }
            // Mode ALWAYS shows the shimmer whatever the params say. Otherwise
            // baseParams.showShimmers must be true. Then, with no shimmerGroups, any element that
            // has a shimmer shows it; with shimmerGroups, the element's groups must share at least
            // one entry with them.
            if (displayMode != ShimmerDisplayMode.ALWAYS) {
                if (!baseParams.showShimmers) {
                    showShimmer = false;
                } else {
                    List list = baseParams.shimmerGroups;
                    if (list == null) {
                        showShimmer = shimmerAware.getShimmer() != null;
                    } else {
                        ElementShimmer elementShimmer = shimmerAware.getShimmer();
                        List<String> groups;
                        Set set;
                        // An element with no shimmer, or a shimmer without groups, contributes an
                        // empty set, so it never shows when shimmerGroups is present.
                        if (elementShimmer == null || (groups = elementShimmer.getGroups()) == null
                                || (set = CollectionsKt.toSet((Iterable) groups)) == null) {
                            set = kotlin.collections.SetsKt.emptySet();
                        }
                        Iterable iterable = (Iterable) list;
                        Intrinsics.checkNotNullParameter(set, "other");
                        LinkedHashSet linkedHashSet;
                        if (iterable instanceof Collection) {
                            linkedHashSet = new LinkedHashSet((Collection) iterable);
                        } else {
                            linkedHashSet = new LinkedHashSet();
                            CollectionsKt.toCollection(iterable, linkedHashSet);
                        }
                        // Intersection example: shimmerGroups [header, list] and element groups
                        // [list] leave {list}, so showShimmer is true; element groups [footer]
                        // would leave an empty set and false.
                        linkedHashSet.retainAll(set);
                        showShimmer = !linkedHashSet.isEmpty();
                    }
                }
            } else {
                showShimmer = true;
            }
        } else {
            showShimmer = false;
        }
        LoadingState loadingState;
        // The LoadingState is built only while shimmering and only when the model has a shimmer.
        // It carries the parsed mode, an ArrayList copy of the groups (null when there are none)
        // and the parsed shape.
        if (showShimmer && isShimmerAware) {
            ShimmerAware shimmerAware = (ShimmerAware) baseElement;
            ElementShimmer shimmer = shimmerAware.getShimmer();
            if (shimmer != null) {
                ShimmerDisplayModeCompanion modeCompanion = ShimmerDisplayMode.Companion;
                ElementShimmer currentShimmer = shimmerAware.getShimmer();
                String mode = currentShimmer != null ? currentShimmer.getMode() : null;
                modeCompanion.getClass();
                ShimmerDisplayMode[] values = ShimmerDisplayMode.values();
                int length = values.length;
                int i = 0;
                ShimmerDisplayMode displayMode;
                while (true) {
                    if (i >= length) {
                        displayMode = null;
                        break;
                    }
                    displayMode = values[i];
                    if (StringsKt.equals(displayMode.name(), mode, true)) {
                        break;
                    }
                    i++;
                }
                List<String> groups = shimmer.getGroups();
                ArrayList groupList = groups != null ? CollectionsKt.toCollection((Iterable) groups, new ArrayList()) : null;
                ShimmerShapeCompanion shapeCompanion = ShimmerShape.Companion;
                String shape = shimmer.getShape();
                shapeCompanion.getClass();
                ShimmerShape[] shapes = ShimmerShape.values();
                int shapeCount = shapes.length;
                int j = 0;
                ShimmerShape shimmerShape;
                while (true) {
                    if (j >= shapeCount) {
                        shimmerShape = null;
                        break;
                    }
                    shimmerShape = shapes[j];
                    // Shapes are matched on getValue() rather than name(), ignoring case; an
                    // unknown or null shape leaves shimmerShape null.
                    if (StringsKt.equals(shimmerShape.getValue(), shape, true)) {
                        break;
                    }
                    j++;
                }
                loadingState = new LoadingState(displayMode, groupList, shimmerShape);
            } else {
                loadingState = null;
            }
        } else {
            loadingState = null;
        }
        // A calculated "backgroundColor" entry is a script evaluated against baseParams.params and
        // baseParams.bindings, and its result overrides the model's own backgroundColor.
        Map<String, String> calculatedFields = baseElement.getCalculatedFields();
        String backgroundColor;
        if (calculatedFields != null) {
            backgroundColor = calculatedFields.get("backgroundColor");
        } else {
            backgroundColor = null;
        }
        Map params = baseParams.params;
        if (backgroundColor != null) {
            try {
                // The requested result type is String, so the script goes through evaluateString.
                KClass resultType = Reflection.getOrCreateKotlinClass(String.class);
                boolean isString = resultType.equals(Reflection.getOrCreateKotlinClass(String.class));
                Map bindings = baseParams.bindings;
                if (isString) {
                    backgroundColor = ScriptEvaluator.evaluateString(backgroundColor, params, bindings);
                } else {
                    Object result;
                    if (resultType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                        result = ScriptEvaluator.evaluateInt(backgroundColor, params, bindings);
                    } else if (resultType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                        result = ScriptEvaluator.evaluateBoolean(backgroundColor, params, bindings);
                    } else if (resultType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                        result = ScriptEvaluator.evaluateDouble(backgroundColor, params, bindings);
                    } else {
                        result = null;
                    }
                    backgroundColor = (String) result;
                }
            } catch (Exception e) {
                // Any script failure is logged with the script text and the params. The result is
                // then cleared, so the model's own backgroundColor is used instead.
                String message = HashUtils.concat("Failed to run script:", backgroundColor, ", with params ", params);
                Exception exception = new Exception(message);
                AppLogger.delegate.logError(exception);
                backgroundColor = null;
            }
        }
        String visibility = baseElement.getVisibility();
        String id = baseElement.getId();
        String type = baseElement.getType();
        // A model without a type is labelled "Empty", both in BaseData and in the fallback item.
        String typeName = type == null ? "Empty" : type;
        // A null script result also falls back to the model's backgroundColor.
        String background = backgroundColor == null ? baseElement.getBackgroundColor() : backgroundColor;
        // The visibility name is matched ignoring case. A null or unknown name defaults to VISIBLE.
        Visibility elementVisibility = parseVisibility(visibility);
        String style = baseElement.getStyle();
        boolean skipDecorations = baseParams.skipDecorations;
        Padding margins;
        ElementIndent margin;
        // Margins are dropped when skipDecorations is set. Otherwise the ElementIndent sides go
        // into Padding in left, top, right, bottom order, and a model without a margin gets null.
        if (!skipDecorations && (margin = baseElement.getMargin()) != null) {
            Integer left = margin.getLeft();
            Integer top = margin.getTop();
            Integer right = margin.getRight();
            Integer bottom = margin.getBottom();
            margins = new Padding(left, top, right, bottom);
        } else {
            margins = null;
        }
        Float alpha = baseElement.getAlpha();
        BaseData baseData = new BaseData(typeName, id, background, elementVisibility, style, alpha, margins, loadingState);
        // While loading, the element is drawn by the matching shimmer mapper instead of its own one.
        String mapperType;
        // With skipDecorations the element keeps its own mapper even while shimmering, though
        // BaseData still carries the LoadingState.
        if (showShimmer && !skipDecorations) {
            ShimmerAware shimmerAware;
            if (isShimmerAware) {
                shimmerAware = (ShimmerAware) baseElement;
            } else {
                shimmerAware = null;
            }
            ShimmerType shimmerType;
            if (shimmerAware != null) {
                shimmerType = shimmerAware.shimmerType();
            } else {
                shimmerType = null;
            }
            // index is the shimmerType ordinal plus one, or -1 when there is none. No type, or the
            // first constant, selects SHIMMER; the second constant selects SHIMMER_SCI_CHART; any
            // further constant throws NoWhenBranchMatchedException.
            int index;
            if (shimmerType == null) {
                index = -1;
            } else {
                index = shimmerType.ordinal() + 1;
            }
            ElementType shimmerElementType;
            if (index != -1 && index != 1) {
                if (index != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                shimmerElementType = ElementType.SHIMMER_SCI_CHART;
            } else {
                shimmerElementType = ElementType.SHIMMER;
            }
            mapperType = shimmerElementType.getType();
        } else {
            mapperType = baseElement.getType();
        }
        // The key is lowercased like the registration keys. A null type gives a null key, and
        // get(null) then finds nothing because no null key is ever stored.
        String mapperKey;
        if (mapperType != null) {
            mapperKey = mapperType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(mapperKey, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            mapperKey = null;
        }
        ElementMapper elementMapper = (ElementMapper) this.mappers.get(mapperKey);
        // Gravity is used only by the fallback item. The horizontal and vertical names from
        // getGravity() are matched to enum names ignoring case; a missing gravity or an unknown
        // name defaults to LEFT and TOP.
        HorizontalGravity[] horizontalValues = HorizontalGravity.values();
        int length4 = horizontalValues.length;
        int i4 = 0;
        HorizontalGravity horizontalGravity;
        while (true) {
            if (i4 >= length4) {
                horizontalGravity = null;
                break;
            }
            horizontalGravity = horizontalValues[i4];
            String name = horizontalGravity.name();
            Gravity gravity = baseElement.getGravity();
            if (StringsKt.equals(name, gravity != null ? gravity.getH() : null, true)) {
                break;
            }
            i4++;
        }
        if (horizontalGravity == null) {
            horizontalGravity = HorizontalGravity.LEFT;
        }
        VerticalGravity[] verticalValues = VerticalGravity.values();
        int length5 = verticalValues.length;
        int i5 = 0;
        VerticalGravity verticalGravity;
        while (true) {
            if (i5 >= length5) {
                verticalGravity = null;
                break;
            }
            verticalGravity = verticalValues[i5];
            String name = verticalGravity.name();
            Gravity gravity = baseElement.getGravity();
            if (StringsKt.equals(name, gravity != null ? gravity.getV() : null, true)) {
                break;
            }
            i5++;
        }
        if (verticalGravity == null) {
            verticalGravity = VerticalGravity.TOP;
        }
        // A missing mapper, or a null list from the mapper, yields one FallbackElementItem, so
        // this method never returns null.
        if (elementMapper != null) {
            List list = elementMapper.mapElement(str, baseElement, baseData, baseParams, stateUpdater);
            if (list != null) {
                return list;
            }
        }
        return CollectionsKt.listOf(new FallbackElementItem(baseData.type, horizontalGravity, verticalGravity));
    }

    /** The Visibility named [name], ignoring case; VISIBLE for a null or unknown name. */
    static Visibility parseVisibility(String name) {
        for (Visibility value : Visibility.values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return Visibility.VISIBLE;
    }

    /**
     * Mirrors createState with the same lowercase type lookup, so a type's state is created and
     * updated by the same mapper. The update goes only to a mapper that implements
     * ElementDelegate; otherwise the result is null.
     */
    @Override
    public final FieldParamSource updateState(String str, BaseElement baseElement, BaseParams baseParams, FieldParamSource fieldParamSource) {
        String lowerCase;
        Intrinsics.checkNotNullParameter(str, "formId");
        LinkedHashMap linkedHashMap = this.mappers;
        String type = baseElement.getType();
        if (type != null) {
            lowerCase = type.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            lowerCase = null;
        }
        ElementMapper elementMapper = (ElementMapper) linkedHashMap.get(lowerCase);
        ElementDelegate elementDelegate = null;
        if (elementMapper instanceof ElementDelegate) {
            elementDelegate = (ElementDelegate) elementMapper;
        }
        if (elementDelegate != null) {
            return elementDelegate.updateState(str, baseElement, baseParams, fieldParamSource);
        }
        return null;
    }
}
