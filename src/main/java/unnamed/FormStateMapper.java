/*
 * Turns a FormState into the FormViewModel that the screen renders. invoke first gathers the
 * inputs shared by every element: an analytic id, app params from the provider, and field params
 * flattened from the client states. These are packed into one BaseParams. For a StepForm it then
 * maps the collapsed toolbar, bottom nav bar, overlay, header, body and footer through the element
 * registry. It also translates scroll-event and settings data into enums and flags. Any other
 * form, or no form, yields a fixed default model.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.CollapsedAnimation;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.CollapsedHeaderElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Background;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.FormBackgroundSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.FormSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.ScrollEvent;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.ScrollEventContainer;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class FormStateMapper implements Function1<FormState, FormViewModel> {
    /**
     * The constructor accepts only an ElementMapperRegistry here, so the casts to that type in
     * every mapping call succeed.
     */
    public final ElementTransformer viewModelTransformer;
    /**
     * It is invoked once per invoke call, and its result must be a non-null Map or the check in
     * invoke throws.
     */
    public final Function0 appParamsProvider;
    /**
     * This updater is passed to every createElements call made from invoke.
     */
    public final StateUpdater stateUpdater;

    
    /**
     * Null-checks the registry, the state updater and the callback handler, and throws before any
     * field is set. appParamsProvider is stored without a check.
     */
    public FormStateMapper(ElementMapperRegistry viewModelTransformer, AppParamsLambda appParamsProvider, StateUpdater stateUpdater, ElementMapperCallback elementMapperCallbackHandler) {
        Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        this.viewModelTransformer = viewModelTransformer;
        this.appParamsProvider = appParamsProvider;
        this.stateUpdater = stateUpdater;
    }

    /**
     * Maps one element into a list of view models. The updater passed as the argument is what
     * reaches the registry, not the field. Callers either keep the first entry or concatenate the
     * whole list.
     */
    public final List mapElement(String analyticId, BaseElement element, BaseParams params, StateUpdater stateUpdater) {
        ElementMapperRegistry elementMapperRegistry = (ElementMapperRegistry)this.viewModelTransformer;
        elementMapperRegistry.getClass();
        return elementMapperRegistry.createElements(analyticId, element, params, stateUpdater);
    }

    @Override
    public final FormViewModel invoke(FormState p1) {
        Object bottomNavBarObject;
        Object model;
        FormState formState = p1;

        Intrinsics.checkNotNullParameter(formState, "state");
        BaseForm baseForm = formState.form;
        // The analytic id falls back to an empty string when the form or its id is null, so
        // mapping calls never receive a null id.
        String analyticId = "";
        if (baseForm != null) {
            String formAnalyticId = baseForm.getAnalyticId();
            String analyticIdStr = formAnalyticId;
            if (formAnalyticId != null) {
                analyticId = analyticIdStr;
            }
        }
        Map appParams = (Map)this.appParamsProvider.invoke();
        Map clientStates = formState.clientState;

        Intrinsics.checkNotNullParameter(clientStates, "clientStates");
        Intrinsics.checkNotNullParameter(appParams, "appParamsMap");
        ShimmerMode shimmers = formState.shimmerLoadingType;

        Intrinsics.checkNotNullParameter(shimmers, "showLoadingShimmers");
        // Each client state adds its own field param under its key, then any custom-id params it
        // produces. Later puts overwrite earlier keys, and the LinkedHashMap keeps first-insertion
        // order. Example: states a then b. A custom-id pair from a that uses key b is replaced
        // when b's own entry is put.
        LinkedHashMap fieldParams = new LinkedHashMap();
        Iterator clientStatesIterator = clientStates.entrySet().iterator();

        while (clientStatesIterator.hasNext()) {
            Map.Entry fieldParamSourceEntry = (Map.Entry)clientStatesIterator.next();
            fieldParams.put(fieldParamSourceEntry.getKey(), ((FieldParamSource)fieldParamSourceEntry.getValue()).toFieldParam());
            MapsKt.putAll(fieldParams, (Iterable)((FieldParamSource)fieldParamSourceEntry.getValue()).toCustomIdFieldParam((String)fieldParamSourceEntry.getKey()));
        }
        // Any mode other than NO_SHIMMERS turns shimmer mode on in BaseParams.
        boolean shimmerMode = shimmers != ShimmerMode.NO_SHIMMERS;
        {
            // A single BaseParams instance is built here and shared by every element mapping call
            // below, so all elements see the same snapshot of params.
            BaseParams baseParams = new BaseParams((Map)fieldParams, appParams, clientStates, shimmerMode, formState.shimmerGroups, false);
            boolean isStepForm = baseForm instanceof StepForm;
            // This shared empty list is the fallback for every list-typed result below, not only
            // the toolbar.
            EmptyList collapsedToolbar = EmptyList.INSTANCE;

            // Only a StepForm gets full mapping. A null form or any other form type skips to the
            // default model at the end.
            if (isStepForm) {
                StepForm baseForm1 = (StepForm)baseForm;
                CollapsedHeaderElement collapsedToolbarElement = baseForm1.getCollapsedToolbar();
                StateUpdater stateUpdater = this.stateUpdater;
                {
                    CollapsedToolbarModel collapsedToolbarNull;

                    if (collapsedToolbarElement != null) {
                        // The background image is dropped while isNeedDrawShimmers reports true,
                        // so shimmers are not drawn over an image.
                        String backgroundImageStr = shimmers.isNeedDrawShimmers() ? null : collapsedToolbarElement.getBackgroundImage();
                        Integer heightInt = collapsedToolbarElement.getHeight();
                        // A missing height becomes 0.
                        int height = heightInt != null ? heightInt.intValue() : 0;
                        BaseElement top = collapsedToolbarElement.getTop();
                        ElementTransformer transformer = this.viewModelTransformer;
                        List topElements;
                        {
                            if (top != null) {
                                ElementMapperRegistry regsitry = (ElementMapperRegistry)transformer;
                                regsitry.getClass();
                                topElements = regsitry.createElements(analyticId, top, baseParams, stateUpdater);
                            } else {
                                topElements = collapsedToolbar;
                            }
                        } 
                        // Only the first model mapped from the top element is used. An empty
                        // result gives null, and extra models are discarded.
                        ComponentProvider collapsedToolbar1 = (ComponentProvider)CollectionsKt.getOrNull(topElements, 0);
                        BaseElement bottom = collapsedToolbarElement.getBottom();
                        List bottomElements;
                        {
                            if (bottom != null) {
                                ElementMapperRegistry viewModelTransformer1 = (ElementMapperRegistry)transformer;
                                viewModelTransformer1.getClass();
                                bottomElements = viewModelTransformer1.createElements(analyticId, bottom, baseParams, stateUpdater);
                            } else {
                                bottomElements = collapsedToolbar;
                            }
                        } 
                        // The bottom slot follows the same rule: the first mapped model or null.
                        ComponentProvider bottomToolbar = (ComponentProvider)CollectionsKt.getOrNull(bottomElements, 0);
                        CollapsedAnimation animation = collapsedToolbarElement.getAnimation();  
                        collapsedToolbarNull = new CollapsedToolbarModel(backgroundImageStr, height, collapsedToolbar1, bottomToolbar, animation);
                    }
                    else {
                        collapsedToolbarNull = null;
                    }

                    // The system bar is shown only when all four hold: there is no collapsed
                    // toolbar, the type is not HeadlessForm, and neither hideSystemToolbar nor
                    // fullscreen is TRUE. Null flags count as not TRUE. For example, fullscreen
                    // null with no toolbar and a normal type gives true.
                    boolean shouldShowSystemBar = collapsedToolbarNull == null && !Intrinsics.areEqual(baseForm1.getType(), "HeadlessForm") && !Intrinsics.areEqual(baseForm1.getHideSystemToolbar(), (Object)Boolean.TRUE) && !Intrinsics.areEqual(baseForm1.getFullscreen(), (Object)Boolean.TRUE);
                    BottomNavBarElement bottomNavBarElement = baseForm1.getBottomNavBar();
                    BottomNavBarModel bottomNavBarViewModel;
                    {
                        if (bottomNavBarElement != null) {
                            // The first mapped model is kept only if it is a BottomNavBarModel.
                            // Any other type, or an empty list, yields null.
                            bottomNavBarObject = CollectionsKt.firstOrNull(this.mapElement(analyticId, (BaseElement)bottomNavBarElement, baseParams, stateUpdater));
                            if (bottomNavBarObject instanceof BottomNavBarModel) {
                                bottomNavBarViewModel = (BottomNavBarModel)bottomNavBarObject;
                            } else {
                                bottomNavBarViewModel = null;
                            }
                        } else {
                            bottomNavBarViewModel = null;
                        }
                    } 
                    // The rubber model always uses CENTER alignment, whatever the form says.
                    VerticalPosition verticalAlignment = VerticalPosition.CENTER;
                    String rubberBgColor = null;
                    // The rubber background colour and the attach view id (below) are both read
                    // from settings.formBackgroundSettings. Missing settings at any level leave
                    // each one null.
                    FormSettings formSettings = baseForm1.getSettings();  

                    FormBackgroundSettings formBackgroundSettings;
                    if (formSettings != null) {
                        formBackgroundSettings = formSettings.getFormBackgroundSettings();
                    } else {
                        formBackgroundSettings = null;
                    }
                    
                    if (formBackgroundSettings != null) {
                        rubberBgColor = formBackgroundSettings.getRubberBackgroundColor();
                    }
                    FormSettings formSettings1 = baseForm1.getSettings();
                    String attachViewId = null;
                    FormBackgroundSettings backgroundSettings;
                    if (formSettings1 != null) {
                        backgroundSettings = formSettings1.getFormBackgroundSettings();
                    } else {
                        backgroundSettings = null;
                    }
                    if (backgroundSettings != null) {
                        attachViewId = backgroundSettings.getRubberAttachViewId();
                    }
                    ListRubberFormViewModel listRubberFormViewModel = new ListRubberFormViewModel(rubberBgColor, verticalAlignment, attachViewId);
                    // The overlay comes from settings, not from the form body, and is mapped with
                    // the same shared params.
                    FormSettings formSettings2 = baseForm1.getSettings();
                    BaseElement overlayElement;
                    {
                        if (formSettings2 != null) {
                            overlayElement = formSettings2.getOverlay();
                        } else {
                            overlayElement = null;
                        }
                    } 
                    FrameContainerViewModel overlayViewModel;
                    {
                        if (overlayElement != null) {
                            List overlayElements = mapElement(analyticId, overlayElement, baseParams, stateUpdater);
                            Object overlayObject = CollectionsKt.firstOrNull(overlayElements);
                            // The overlay is kept only when its first mapped model is a
                            // FrameContainerViewModel. Otherwise it becomes null.
                            if (overlayObject instanceof FrameContainerViewModel) {
                                overlayViewModel = (FrameContainerViewModel)overlayObject;
                            } else {
                                overlayViewModel = null;
                            }
                        } else {
                            overlayViewModel = null;
                        }
                    } 
                    // Scroll events come from the events inside settings. The form-level events
                    // read further down supply only the refresh and return actions.
                    FormSettings formSettings3 = baseForm1.getSettings();
                    Event eventsObj1;
                    {
                        if (formSettings3 != null) {
                            eventsObj1 = formSettings3.getEvents();
                        } else {
                            eventsObj1 = null;
                        }
                    } 
                    ScrollEventContainer scrollEventsObj;
                    {
                        if (eventsObj1 != null) {
                            scrollEventsObj = eventsObj1.getOnScroll();
                        } else {
                            scrollEventsObj = null;
                        }
                    } 
                    List<ScrollEvent> scrollEventList;
                    {
                        if (scrollEventsObj != null) {
                            scrollEventList = scrollEventsObj.getScrollEvents();
                        } else {
                            scrollEventList = null;
                        }
                    } 
                    ArrayList scrollEvents;
                    {
                        {
                            if (scrollEventList != null) {
                                Iterable scrollEventsIterator = (Iterable)scrollEventList;
                                // The list is presized to the source size, or to 10 when the
                                // source is not a Collection.
                                int size = CollectionsKt.collectionSizeOrDefault(scrollEventsIterator, 10);
                                scrollEvents = new ArrayList(size);
                                Iterator scrollEventIterator = scrollEventsIterator.iterator();

                                while (scrollEventIterator.hasNext()) {
                                    ScrollVisibilityMode scrollDirection;
                                    {
                                        ScrollEvent scrollEvent = (ScrollEvent)scrollEventIterator.next();
                                        String eventTypeAction = scrollEvent.getEventType();

                                        // The hash code preselects a branch and equals confirms
                                        // the exact string. The three known event types map to
                                        // their modes. A null type or any other string becomes
                                        // UNKNOWN.
                                        if (eventTypeAction != null) {
                                            int eventTypeCode = eventTypeAction.hashCode();
                                            if (eventTypeCode != -1718471522) {
                                                if (eventTypeCode != 1567069838) {
                                                    if (eventTypeCode == 1713608833 && eventTypeAction.equals("changeVisibilityOnStart")) {
                                                        scrollDirection = ScrollVisibilityMode.ChangeVisibilityOnStart;
                                                    }
                                                    else {
                                                        scrollDirection = ScrollVisibilityMode.UNKNOWN;
                                                    }
                                                }
                                                else {
                                                    if (eventTypeAction.equals("changeVisibilityOnScroll")) {
                                                        scrollDirection = ScrollVisibilityMode.ChangeVisibilityOnScroll;
                                                    }
                                                    else {
                                                        scrollDirection = ScrollVisibilityMode.UNKNOWN;
                                                    }
                                                }
                                            }
                                            else {
                                                if (eventTypeAction.equals("changeStatusBarColorOnScroll")) {
                                                    scrollDirection = ScrollVisibilityMode.ChangeStatusBarColorOnScroll;
                                                } else {
                                                    scrollDirection = ScrollVisibilityMode.UNKNOWN;
                                                }
                                            }
                                        }
                                        else {
                                            scrollDirection = ScrollVisibilityMode.UNKNOWN;
                                        }

                                        String visibilityStatus = scrollEvent.getEventVisibilityStatus();
                                        EventVisibility eventVisibilityStatusEnum;

                                        // Anything other than "invisible" counts as visible
                                        if (Intrinsics.areEqual(visibilityStatus, "visible")) {
                                            eventVisibilityStatusEnum = EventVisibility.VISIBLE;
                                        } else if (Intrinsics.areEqual(visibilityStatus, "invisible")) {
                                            eventVisibilityStatusEnum = EventVisibility.INVISIBLE;
                                        } else {
                                            eventVisibilityStatusEnum = EventVisibility.VISIBLE;
                                        }
                                        String behavior = scrollEvent.getEventBehavior();
                                        EventBehavior behaviorEnum;
                                        // Only "less" and "more" are recognised. Null or any other
                                        // value gives NONE.
                                        if (Intrinsics.areEqual(behavior, "less")) {
                                            behaviorEnum = EventBehavior.LESS;
                                        } else if (Intrinsics.areEqual(behavior, "more")) {
                                            behaviorEnum = EventBehavior.MORE;
                                        } else {
                                            behaviorEnum = EventBehavior.NONE;
                                        }
                                        Boolean lightStatusBar;
                                        String eventElementId;
                                        {
                                            // lightStatusBar is passed through as is, so it can
                                            // stay null.
                                            lightStatusBar = scrollEvent.getLightStatusBar();
                                            String eventId = scrollEvent.getEventElementId();
                                            if (eventId != null) {
                                                // A missing element id becomes an empty string, and
                                                // a missing scroll point becomes 0 just below.
                                                eventElementId = eventId;
                                            } else {
                                                eventElementId = "";
                                            }
                                        } 
                                        Integer scrollPoint;
                                        {
                                            scrollPoint = scrollEvent.getScrollPoint();
                                            if (scrollPoint == null) {
                                                scrollPoint = 0;
                                            }
                                        } 
                                        // UNKNOWN events are still built and added here. They are
                                        // dropped only by the two filters that follow.
                                        ScrollEventModel scrollEventObj = new ScrollEventModel(scrollDirection, eventVisibilityStatusEnum, lightStatusBar, behaviorEnum, eventElementId, scrollPoint.intValue());

                                        scrollEvents.add(scrollEventObj);
                                    }
                                }
                            } else {
                                scrollEvents = null;
                            }
                        } 
                    } 
                    List scrollEventsFiltered;
                    {
                        {
                            // The scroll list keeps events whose mode is ChangeVisibilityOnScroll
                            // or ChangeStatusBarColorOnScroll. Example: [OnScroll, OnStart,
                            // UNKNOWN] keeps [OnScroll] here and [OnStart] in the next filter, and
                            // UNKNOWN lands in neither.
                            if (scrollEvents != null) {
                                ArrayList scrollChangeEvents = new ArrayList();
                                scrollEventsFiltered = (List)scrollChangeEvents;
                                for (Object scrollChangeEvent : (Iterable)scrollEvents) {
                                    ScrollVisibilityMode scrollMode = ((ScrollEventModel)scrollChangeEvent).mode;

                                    if (scrollMode == ScrollVisibilityMode.ChangeVisibilityOnScroll || scrollMode == ScrollVisibilityMode.ChangeStatusBarColorOnScroll) {
                                        scrollChangeEvents.add(scrollChangeEvent);
                                    }
                                }
                            } else {
                                // With no scroll events configured, both filtered lists are the
                                // shared empty list, not null.
                                scrollEventsFiltered = collapsedToolbar;
                            }
                        } 
                    } 
                    List visibilityStartEvents;
                    {
                        {
                            if (scrollEvents != null) {
                                ArrayList visibilityStartEventsFiltered = new ArrayList();
                                visibilityStartEvents = (List)visibilityStartEventsFiltered;
                                for (Object visibilityStartEvent : (Iterable)scrollEvents) {
                                    ScrollVisibilityMode scrollMode = ((ScrollEventModel)visibilityStartEvent).mode;

                                    if (scrollMode == ScrollVisibilityMode.ChangeVisibilityOnStart) {
                                        visibilityStartEventsFiltered.add(visibilityStartEvent);
                                    }
                                }
                            } else {
                                visibilityStartEvents = collapsedToolbar;
                            }
                        } 
                    } 
                    ScrollEventsConfig scrollEventsPair = new ScrollEventsConfig(scrollEventsFiltered, visibilityStartEvents);
                    // This id is taken straight from the form and can be null, unlike the
                    // empty-string fallback used for mapping.
                    String completeAnalyticId = baseForm1.getAnalyticId();
                    
                    boolean fullscreen;
                    {
                        // A missing fullscreen flag counts as false.
                        Boolean fullscreenStr = baseForm1.getFullscreen();
                        if (fullscreenStr != null) {
                            fullscreen = ((Boolean)fullscreenStr).booleanValue();
                        } else {
                            fullscreen = false;
                        }
                    } 
                    String statusBarColor = baseForm1.getStatusBarColor();
                    Boolean lightStatusBarStr;
                    {
                        // A lightStatusBar value in the state wins and is used as is. Otherwise
                        // the form's lightStatusBarContent is inverted, so content true becomes
                        // false. When both are null, null is passed on.
                        Object lightStatusBarObj = formState.lightStatusBar;
                        if (lightStatusBarObj == null) {
                            lightStatusBarObj = baseForm1.getLightStatusBarContent();  
                            if (lightStatusBarObj != null) {
                                lightStatusBarStr = !((Boolean)lightStatusBarObj).booleanValue();
                            } else {
                                lightStatusBarStr = null;
                            }
                        }
                        else {
                            lightStatusBarStr = (Boolean)lightStatusBarObj;
                        }
                    } 
                    String backgroundColor = baseForm1.getBackgroundColor();
                    FormSettings formSettings4 = baseForm1.getSettings();

                    Background background;
                    {
                        if (formSettings4 != null) {
                            background = formSettings4.getBackground();
                        } else {
                            background = null;
                        }
                    } 
                    String backgroundUrlStr;
                    {
                        {
                            if (background != null) {
                                backgroundUrlStr = background.getUrl();
                            } else {
                                backgroundUrlStr = null;
                            }
                        } 
                    } 
                    ImageScaleModeCompanion scaleModeCompanion = ImageScaleMode.Companion;
                    FormSettings formSettings5 = baseForm1.getSettings();
                    Background background1;
                    {
                        if (formSettings5 != null) {
                            background1 = formSettings5.getBackground();
                        } else {
                            background1 = null;
                        }
                    }

                    String scaleType1;
                    {
                        {
                            if (background1 != null) {
                                scaleType1 = background1.getScaleType();
                            } else {
                                scaleType1 = null;
                            }
                        } 
                    } 
                    scaleModeCompanion.getClass();
                    // The background scale type string is resolved through the companion. When it
                    // is missing or cannot be resolved, the step after this falls back to FIT_XY.
                    // The default model uses CENTER_CROP instead.
                    ImageScaleMode imageScaleMode = ImageScaleModeCompanion.fromString(scaleType1);
                    ImageView.ScaleType scaleType;
                    {
                        {
                            if (imageScaleMode != null) {
                                scaleType = imageScaleMode.asImageScaleType();
                            } else {
                                scaleType = null;
                            }
                        } 
                        if (scaleType == null) {
                            scaleType = ImageView.ScaleType.FIT_XY;
                        }
                    } 
                    String displayTitle = baseForm1.getTitle();
                    List headerElements = baseForm1.getHeader();
                    List headerElementsViewModel;
                    {
                        {
                            // Null header entries are removed first. Each remaining element is
                            // mapped, and all resulting models are concatenated in order, so one
                            // element can contribute several models.
                            if (headerElements != null) {
                                Iterable headerElementsCopy = CollectionsKt.filterNotNull((Iterable)headerElements);
                                ArrayList mappedHeaderElements = new ArrayList();
                                for (Object headerElement : (ArrayList)headerElementsCopy) {
                                    CollectionAdder.addAll(mappedHeaderElements, (Iterable)this.mapElement(analyticId, (BaseElement)headerElement, baseParams, stateUpdater));
                                }
                                headerElementsViewModel = mappedHeaderElements;
                            }
                            else {
                                headerElementsViewModel = collapsedToolbar;
                            }
                        } 
                    } 
                    // The body is built with the same filter, map and concatenate steps as the
                    // header.
                    List bodyElements = baseForm1.getBody();
                    List bodyElementsViewModel;
                    {
                        {
                            if (bodyElements != null) {
                                Iterable bodyElementsCopy = CollectionsKt.filterNotNull((Iterable)bodyElements);
                                ArrayList mappedBodyElements = new ArrayList();
                                for (Object bodyElement : (ArrayList)bodyElementsCopy) {
                                    CollectionAdder.addAll(mappedBodyElements, (Iterable)this.mapElement(analyticId, (BaseElement)bodyElement, baseParams, stateUpdater));
                                }
                                bodyElementsViewModel = mappedBodyElements;
                            }
                            else {
                                bodyElementsViewModel = collapsedToolbar;
                            }
                        } 
                    } 
                    // The footer also follows the same steps. A null list gives the shared empty
                    // list.
                    List footerElements = baseForm1.getFooter();
                    List footerElementsViewModel;
                    {
                        {
                            if (footerElements != null) {
                                Iterable footerElementsCopy = CollectionsKt.filterNotNull((Iterable)footerElements);
                                ArrayList mappedFooterElements = new ArrayList();
                                for (Object footerElement : (ArrayList)footerElementsCopy) {
                                    CollectionAdder.addAll(mappedFooterElements, (Iterable)this.mapElement(analyticId, (BaseElement)footerElement, baseParams, stateUpdater));
                                }
                                footerElementsViewModel = mappedFooterElements;
                            }
                            else {
                                footerElementsViewModel = collapsedToolbar;
                            }
                        } 
                    } 
                    DynamicAction refreshAction;
                    {
                        // The refresh and return actions come from the form-level events, which
                        // are separate from the settings events used for scrolling.
                        Event eventsObj2 = baseForm1.getEvents();
                        if (eventsObj2 != null) {
                            refreshAction = eventsObj2.getOnRefresh();
                        } else {
                            refreshAction = null;
                        }
                    } 
                    DynamicAction returnAction;
                    {
                        Event eventsObj3 = baseForm1.getEvents();
                        if (eventsObj3 != null) {
                            returnAction = eventsObj3.getOnReturn();
                        } else {
                            returnAction = null;
                        }
                    } 
                    boolean reloadPrevScreen;
                    {
                        FormSettings formSettings10 = baseForm1.getSettings();
                        if (formSettings10 != null) {
                            // Both settings flags are true only when explicitly TRUE. Null
                            // settings or a null flag give false.
                            reloadPrevScreen = Intrinsics.areEqual(formSettings10.getReloadPrevScreenOnClose(), (Object)Boolean.TRUE);
                        } else {
                            reloadPrevScreen = false;
                        }
                    } 
                    boolean showFooterInKeyboard;
                    {
                        FormSettings formSettings11 = baseForm1.getSettings();
                        if (formSettings11 != null) {
                            showFooterInKeyboard = Intrinsics.areEqual(formSettings11.getShowFooterOnKeyboard(), (Object)Boolean.TRUE);
                        }
                        else {
                            showFooterInKeyboard = false;
                        }
                    } 
                    // The reload action, progress, cancel button and update-on-new values are
                    // copied straight from the state without any change.
                    UpdateAction updateAction = formState.reloadAction;
                    boolean showProgress = formState.showProgress;
                    boolean showCancelButton = formState.showCancelButton;
                    // The constructor arguments are positional. Header, footer, bottom nav and
                    // body come in that order, so swapping lists here would silently misplace
                    // content.
                    return new FormViewModel(completeAnalyticId, fullscreen, statusBarColor, lightStatusBarStr, backgroundColor, backgroundUrlStr, scaleType, shouldShowSystemBar, displayTitle, collapsedToolbarNull, overlayViewModel, headerElementsViewModel, footerElementsViewModel, bottomNavBarViewModel, bodyElementsViewModel, updateAction, showProgress, showCancelButton, formState.isScreenUpdatedOnNew, scrollEventsPair, refreshAction, returnAction, listRubberFormViewModel, reloadPrevScreen, showFooterInKeyboard);
                } 
            }
            // Fallback model for anything that is not a StepForm. It has no ids, colours or
            // actions, CENTER_CROP scaling, the system bar shown, empty element lists and false
            // flags. The state's progress and reload values are not used here.
            EmptyList scrollEventsHolderLinked = EmptyList.INSTANCE;
            ScrollEventsConfig scrollEvents = new ScrollEventsConfig((List)scrollEventsHolderLinked, (List)scrollEventsHolderLinked);
            ImageView.ScaleType centerCrop = ImageView.ScaleType.CENTER_CROP;
            model = new FormViewModel(null, false, null, null, null, null, centerCrop, true, null, null, null, (List)scrollEventsHolderLinked, (List)scrollEventsHolderLinked, null, (List)scrollEventsHolderLinked, null, false, false, false, scrollEvents, null, null, new ListRubberFormViewModel(null, VerticalPosition.CENTER, null), false, false);
        }

        return (FormViewModel) model;
    }
}
