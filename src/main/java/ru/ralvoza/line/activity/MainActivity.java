/*
 * Sets up the app's main screen by building an activity-scoped AppComponent in onCreate,
 * publishing it and its SharedStore and CacheProvider on the App object, and filling the
 * activity's storage, header, router and form-builder fields from that graph. Most lifecycle
 * callbacks and user interactions are then forwarded to the component's TransitionListener3
 * listeners. The navigator holder gets the lazily built AppNavigator in onResumeFragments and
 * loses it in onPause; commands held in the meantime are replayed on resume. Auth navigation
 * requested while the fragment-manager check in goToAuth is true waits for onStart.
 * updateStatusBar mirrors the visible fragment's WindowState onto the status bar view, the system
 * UI flags and the orientation, falling back to the activity's own state. onCreate must run before
 * any getter, because the fields start empty and the getters throw.
 */
package ru.ralvoza.line.activity;
import kotlin.collections.MapsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.p;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;

import ru.ralvoza.finance.core.fragments.interfaces.KeyboardVisibilityProvider$addListener$1;
import ru.ralvoza.finance.core.fragments.interfaces.WindowState;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction;
import ru.ralvoza.line.App;

import unnamed.FormLoaderInit;
import unnamed.ProviderFactory;
import unnamed.FormSuccessCallback;
import unnamed.AppParamsStorage;
import unnamed.DataStore;
import unnamed.FormErrorCallback;
import unnamed.PrefsHolder;
import unnamed.ScreenFormProvider;
import unnamed.PushNotificationManager;
import unnamed.ActivityController;
import unnamed.AppParamsLambda;
import unnamed.ContentHost;
import unnamed.ConnectionManager;
import unnamed.Orientation;
import unnamed.PreferencesStore;
import unnamed.ClientUuidStore;
import unnamed.LifecycleProvider;
import unnamed.KeyValueStore;
import unnamed.InsetsHelper;
import unnamed.KeyStoreHelper;
import unnamed.CacheProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComponentBundle;
import unnamed.MultiAdapter;
import unnamed.FormStyle;
import unnamed.ViewUtils;
import unnamed.LibraryViewUtils;
import unnamed.SettingSaver;
import unnamed.Logger2;
import unnamed.PresenterHolder;
import unnamed.NavigationAware;
import unnamed.ImageStorage;
import unnamed.SettingChangeHandler;
import unnamed.CallbackHolder;
import unnamed.Callback2;
import unnamed.WindowStateProvider;
import unnamed.MixpanelEventTracker;
import unnamed.SideSheetHolder;
import unnamed.Callback3;
import unnamed.ChatPresenterFactory;
import unnamed.DocumentDependencies;
import unnamed.AuthHeadersProvider;
import kotlin.Lazy;
import unnamed.Action;
import unnamed.AttachmentDialogs;
import unnamed.ProdConfig;
import unnamed.CommonUtils;
import unnamed.MainThreadDispatcher;
import unnamed.AppLogger;
import unnamed.NotificationHelper;
import unnamed.SessionProvider;
import unnamed.ViewModelStoreOwnerKey;
import unnamed.ActivityLike;
import unnamed.AppNavigator;
import unnamed.BaseFormRepository;
import unnamed.SessionState;
import unnamed.ErrorSink;
import unnamed.AppEntry;
import unnamed.ShapeAppearanceBuilder;
import unnamed.ServiceProvider;
import unnamed.TypefaceStorage;
import unnamed.DispatcherHolder;
import unnamed.CallbackWrapper;
import unnamed.ChatViewModel2;
import unnamed.CompatUtils3;
import unnamed.Easing;
import unnamed.InsetsUpdater;
import unnamed.RouterDispatcher;
import unnamed.ContextProvider;
import unnamed.EventDispatcher;
import unnamed.TaskRunner;
import unnamed.ClipHelper;
import unnamed.ActivityHost2;
import unnamed.ClockSource;
import unnamed.RootComponent;
import unnamed.AppComponent;
import unnamed.CommonHelperOtherKinds;
import unnamed.FormCache;
import unnamed.FormHost;
import unnamed.VisitorPreferences;
import unnamed.ProviderHolder;
import unnamed.TransitionListener3;
import unnamed.TextLineStub;
import unnamed.DispatchFactory;
import unnamed.AppContextHolder;
import unnamed.DefaultScheduler;
import unnamed.FlowContract;
import unnamed.ByteBufferDataSource;
import unnamed.PopBackStackRequest;
import unnamed.MainActivityHost;
import unnamed.NoOpRegistrar;
import unnamed.Navigator;
import unnamed.RouterHost;
import unnamed.AppUtils4;
import unnamed.DeviceHeaders;
import unnamed.SharedStore;
import unnamed.ObserverCallbacks;
import unnamed.LifecycleEventAdapter;
import unnamed.Registry;

/**
 * Implements many host interfaces so that other components can reach the activity by casting it.
 * Most non-final fields are set only in onCreate; reading them through the getters any earlier
 * throws UninitializedPropertyAccessException.
 */
public final class MainActivity extends AppCompatActivity implements AppEntry, EventDispatcher, ContentHost, ActivityHost2, ActivityLike, NavigationAware, WindowStateProvider, FormHost, RouterHost, MainActivityHost {
    public static final int $stable = 0;
    /**
     * The same object as App.scopeComponent while this instance is current; onDestroy compares the
     * two by identity to decide whether to clear the App references.
     */
    public AppComponent mainComponent;
    public BaseFormRepository baseFormRepository;
    public FormCache formCache;
    public FormCache secondaryFormCache;
    public MainThreadDispatcher navigatorHolder;
    public KeyValueStore variableStorage;
    public VisitorPreferences visitorPreferences;
    public AppParamsStorage appParamsStorage;
    public ClientUuidStore secureStorage;
    public KeyStoreHelper dispatcher;
    public TypefaceStorage settingsProvider;
    public ImageStorage imageStorage;
    public PushNotificationManager authStorage;
    public CommonHelperOtherKinds errorHandler;
    public AuthHeadersProvider authHeadersProvider;
    public RouterDispatcher router;
    public ErrorSink sessionStore;
    public ClipHelper formHolder;
    /**
     * Builds the form loader on the first getValue from this activity; later reads return the same
     * instance.
     */
    public final Lazy lazyFormLoader = CommonUtils.newLazy(new FormLoaderInit(this));
    /**
     * One AppNavigator per activity: onCreate attaches the tracker to it, onResumeFragments hands
     * it to the navigator holder, and goToAuth clears its queue. All three go through this lazy,
     * so they share the same object.
     */
    public final Lazy lazyNavigator = CommonUtils.newLazy(new ScreenFormProvider(this));
    /**
     * Receives the listeners passed to addKeyboardListener; nothing in this class removes entries
     * from it.
     */
    public final ArrayList listeners = new ArrayList<>();
    /**
     * Wraps this activity; updateStatusBar reads its target to find the fragment container and the
     * fallback WindowStateProvider.
     */
    public final MultiAdapter activityRef = new MultiAdapter(this);
    /**
     * Set together with pendingAuthHeaders when goToAuth has to wait; onStart clears both and
     * repeats the call.
     */
    public boolean authPending;
    private Map pendingAuthHeaders;
    /**
     * Bound to the main looper so the delayed orientation task runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean pendingRestore;
    public final ActivityController relativeUrlMapper = new ActivityController(this);
    public View rootView;
    public View statusBarBackgroundView;
    /**
     * Last orientation applied by updateStatusBar. It starts as null, so the first call always
     * schedules an orientation task, whatever the state reports.
     */
    public Orientation orientation;

    /**
     * Forwards an event name and its data to each TransitionListener3 of the main component, in
     * list order. It throws if called before onCreate has set mainComponent.
     */
    public static final void dispatchEvent(MainActivity activity, String event, String data) {
        Iterator iterator = activity.getMainComponent().getListeners().iterator();
        while (iterator.hasNext()) {
            ((TransitionListener3) iterator.next()).onEvent(event, data);
        }
    }

    @Override
    public final WindowState getWindowState() {
        // Fallback state with portrait orientation. updateStatusBar uses it when no visible
        // fragment in the container provides its own WindowState.
        return new WindowState(false, -1, null, true, Orientation.PORTRAIT);
    }

    @Override
    public final CacheProvider getRouterHolder() {
        // Returns the App's dataComponent, which onCreate sets and onDestroy may clear, so callers
        // can get null after this activity is destroyed.
        return AppUtils4.getAppInstance().dataComponent;
    }

    /**
     * Adds the listener to the list. When a lifecycle is available, it also registers an observer
     * bound to this activity and the listener. With a null provider or lifecycle, the listener is
     * only added to the list.
     */
    public final void addKeyboardListener(InsetsUpdater listener, LifecycleProvider lifecycleProvider) {
        listeners.add(listener);
        if (lifecycleProvider != null) {
            ObserverCallbacks lifecycle = lifecycleProvider.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new KeyboardVisibilityProvider$addListener$1(this, listener));
            }
        }
    }

    public final AppComponent getMainComponent() {
        AppComponent mainComponent = this.mainComponent;
        if (mainComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainComponent");
            throw null;
        }
        return mainComponent;
    }

    @Override
    public final void onBackPressed() {
        // Walks the fragments from the last one down and stops at the first fragment that has a
        // view. Example: with [A with view, B without view], B is skipped and A is checked. If A
        // is a FlowContract, its handleBack consumes the press; otherwise the default back runs.
        // An empty list gives i = -1 and goes straight to the default.
        List fragments = getSupportFragmentManager().c.f();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        int i = fragments.size() - 1;
        if (i >= 0) {
            // Only the topmost fragment that has a view may handle back
            while (true) {
                int previous = i - 1;
                Fragment fragment = (Fragment) fragments.get(i);
                if ((fragment != null ? fragment.getView() : null) != null) {
                    if (fragment instanceof FlowContract) {
                        ((FlowContract) fragment).handleBack();
                        return;
                    }
                    break;
                }
                if (previous < 0) {
                    break;
                }
                i = previous;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        App app = AppUtils4.getAppInstance();
        RootComponent appComponent = app.getAppComponent();
        ServiceProvider serviceProvider = new ServiceProvider(15);
        Logger2 logger = new Logger2();
        ViewModelStoreOwnerKey ownerKey = new ViewModelStoreOwnerKey();
        RootComponent rootComponent = appComponent.componentImpl;
        // A new activity-scoped component is built on every onCreate from the root component plus
        // fresh helpers. It is stored on the App before anything below reads app.scopeComponent.
        AppComponent activityComponent = new AppComponent(rootComponent, serviceProvider, logger, ownerKey, this);
        app.scopeComponent = activityComponent;
        Registry registry = (Registry) activityComponent.registryProvider.get();
        ChatPresenterFactory presenterFactory = (ChatPresenterFactory) activityComponent.presenterFactoryProvider.get();
        CacheProvider appCache = new CacheProvider(app, registry, presenterFactory, 9);
        DataStore dataStore = (DataStore) rootComponent.dataStoreProvider.get();
        SessionProvider sessionProvider = (SessionProvider) activityComponent.sessionProviderProvider.get();
        CacheProvider sessionCache = new CacheProvider(8, false);
        ((SessionState) sessionProvider).getClass();
        // The session cache is a static field on SessionState, so each onCreate replaces it for
        // every user of SessionState, not just this activity.
        SessionState.cache = sessionCache;
        SideSheetHolder sideSheetHolder = new SideSheetHolder(14);
        PreferencesStore preferencesStore = (PreferencesStore) activityComponent.preferencesStoreProvider.get();
        MixpanelEventTracker eventTracker = MixpanelEventTracker.INSTANCE;
        PresenterHolder presenterHolder = (PresenterHolder) activityComponent.presenterHolderProvider.get();
        BaseFormRepository formRepository = (BaseFormRepository) rootComponent.baseFormRepositoryProvider.get();
        ClockSource clockSource = new ClockSource();
        ConnectionManager connectionManager = rootComponent.connectionManager;
        connectionManager.getClass();
        NoOpRegistrar registrar = new NoOpRegistrar();
        ByteBufferDataSource dataSource = new ByteBufferDataSource();
        AppUtils4.getAppInstance();
        Context context = connectionManager.context;
        CompatUtils3.checkNotNull(context);
        // This HTTP client and clientDataSource feed the CallbackWrapper used by the chat view
        // model. onCreate builds two more clients later, one for the headers provider and one for
        // the tracker.
        OkHttpClient client = LibraryViewUtils.createHttpClient(new NoOpRegistrar(), context);
        CompatUtils3.checkNotNull(client);
        ByteBufferDataSource clientDataSource = new ByteBufferDataSource();
        CallbackWrapper callbackWrapper = new CallbackWrapper(28, client, clientDataSource);
        DefaultScheduler scheduler = DefaultScheduler.DEFAULT;
        // The chat view model combines the component's providers, the root data store and form
        // repository, the shared caches and the scheduler. It is built here so that SharedStore
        // can expose it to other screens.
        ChatViewModel2 chatViewModel = new ChatViewModel2(preferencesStore, dataStore, presenterFactory, sessionProvider,
                presenterHolder, formRepository, appCache, clockSource, registrar, registry, sideSheetHolder, dataSource,
                callbackWrapper, scheduler);
        SharedStore sharedStore = new SharedStore();
        sharedStore.mainComponent = activityComponent;
        sharedStore.chatViewModel = chatViewModel;
        ProviderHolder firstHolder = activityComponent.firstProviderHolder;
        ProviderHolder secondHolder = activityComponent.secondProviderHolder;
        ProviderHolder thirdHolder = activityComponent.thirdProviderHolder;
        ProviderHolder fourthHolder = activityComponent.fourthProviderHolder;
        ContextProvider presenterFactoryProvider = activityComponent.presenterFactoryProvider;
        ContextProvider contextProvider = activityComponent.contextProvider;
        // Groups the component's four provider holders with its presenter and context providers.
        // Together with the document dependencies, the bundle is published through SharedStore as
        // app.repositoryComponent.
        ComponentBundle componentBundle = new ComponentBundle(0);
        componentBundle.first = firstHolder;
        componentBundle.second = secondHolder;
        componentBundle.third = thirdHolder;
        componentBundle.fourth = fourthHolder;
        componentBundle.presenterFactoryProvider = presenterFactoryProvider;
        componentBundle.contextProvider = contextProvider;
        sharedStore.componentBundle = componentBundle;
        DispatcherHolder dispatcherHolder = activityComponent.dispatcherHolder;
        DispatcherHolder secondDispatcherHolder = activityComponent.secondDispatcherHolder;
        ContextProvider auxContextProvider = activityComponent.auxContextProvider;
        sharedStore.documentDependencies = new DocumentDependencies(presenterFactoryProvider, dispatcherHolder,
                secondDispatcherHolder, auxContextProvider, 0);
        app.repositoryComponent = sharedStore;
        AppComponent scopeComponent = app.scopeComponent;
        // scopeComponent was assigned at the start of onCreate, so this branch builds the chat
        // CallbackHolder from the configured chat API value and stores the resulting CacheProvider
        // as app.dataComponent.
        if (scopeComponent != null) {
            scopeComponent.chatModule.getClass();
            String apiChat = ProdConfig.INSTANCE.getApiChat();
            TextLineStub textLine = TextLineStub.EMPTY;
            Easing easing = new Easing(10);
            AttachmentDialogs attachmentDialogs = new AttachmentDialogs(13, app);
            AppContextHolder contextHolder = new AppContextHolder(app);
            CallbackHolder callbackHolder = new CallbackHolder(apiChat, contextHolder, textLine, easing, attachmentDialogs);
            AppComponent componentImpl = scopeComponent.componentImpl;
            app.dataComponent = new CacheProvider(componentImpl, callbackHolder);
        }
        AppComponent createdComponent = app.scopeComponent;
        Intrinsics.checkNotNull(createdComponent);
        // Copies the published component into the field. The checkNotNull above throws if the App
        // reference is null at this point.
        this.mainComponent = createdComponent;
        AppComponent component = getMainComponent();
        RootComponent injector = component.rootComponent;
        // Form repositories, caches, the navigator holder and the storages below come from the
        // root injector. The key store helper is the one exception: it comes from the activity
        // component.
        this.baseFormRepository = (BaseFormRepository) injector.baseFormRepositoryProvider.get();
        this.formCache = (FormCache) injector.formCacheProvider.get();
        this.secondaryFormCache = (FormCache) injector.secondaryFormCacheProvider.get();
        this.navigatorHolder = (MainThreadDispatcher) injector.navigatorHolderProvider.get();
        ConnectionManager injectorConnection = injector.connectionManager;
        Context variableContext = injectorConnection.context;
        CompatUtils3.checkNotNull(variableContext);
        // Each context-based store reads the connection manager's context again and checks it for
        // null before constructing the store.
        this.variableStorage = new NotificationHelper(variableContext);
        Context visitorContext = injectorConnection.context;
        CompatUtils3.checkNotNull(visitorContext);
        this.visitorPreferences = new VisitorPreferences(visitorContext, 0);
        Context paramsContext = injectorConnection.context;
        CompatUtils3.checkNotNull(paramsContext);
        appParamsStorage = new AppParamsStorage(paramsContext);
        secureStorage = (ClientUuidStore) injector.secureStorageProvider.get();
        dispatcher = (KeyStoreHelper) component.keyStoreHelperProvider.get();
        this.settingsProvider = (TypefaceStorage) injector.typefaceStorageProvider.get();
        this.imageStorage = (ImageStorage) injector.imageStorageProvider.get();
        authStorage = (PushNotificationManager) injector.pushNotificationManagerProvider.get();
        errorHandler = new CommonHelperOtherKinds(23);
        Context clientContext = injectorConnection.context;
        CompatUtils3.checkNotNull(clientContext);
        OkHttpClient headersClient = LibraryViewUtils.createHttpClient(new NoOpRegistrar(), clientContext);
        CompatUtils3.checkNotNull(headersClient);
        ClientUuidStore headersStorage = (ClientUuidStore) injector.secureStorageProvider.get();
        Context headersContext = injectorConnection.context;
        CompatUtils3.checkNotNull(headersContext);
        AppParamsStorage headersParams = new AppParamsStorage(headersContext);
        Intrinsics.checkNotNullParameter(headersStorage, "secureStorage");
        // The headers provider gets its own HTTP client, the secure storage and a separate
        // AppParamsStorage instance, not the appParamsStorage field.
        authHeadersProvider = new DeviceHeaders(headersClient, visitorContext, headersStorage, headersParams);
        router = (RouterDispatcher) injector.routerProvider.get();
        sessionStore = (ErrorSink) injector.errorSinkProvider.get();
        AppComponent trackerComponent = getMainComponent();
        // Reading the lazy here creates the AppNavigator. It receives its tracker and event
        // tracker now, before onResumeFragments hands it to the navigator holder.
        Navigator navigator = (AppNavigator) lazyNavigator.getValue();
        RootComponent trackerRoot = trackerComponent.rootComponent;
        ConnectionManager trackerConnection = trackerRoot.connectionManager;
        Context trackerContext = trackerConnection.context;
        CompatUtils3.checkNotNull(trackerContext);
        OkHttpClient trackerClient = LibraryViewUtils.createHttpClient(new NoOpRegistrar(), trackerContext);
        CompatUtils3.checkNotNull(trackerClient);
        Context storageContext = trackerConnection.context;
        CompatUtils3.checkNotNull(storageContext);
        ClientUuidStore trackerStorage = (ClientUuidStore) trackerRoot.secureStorageProvider.get();
        CompatUtils3.checkNotNull(storageContext);
        // The tracker is built from the root connection manager, a dedicated HTTP client, the
        // secure storage and a new AppParamsStorage, all sharing the same context.
        navigator.tracker = CallbackHolder.createTracker(trackerConnection, trackerClient, storageContext, trackerStorage,
                new AppParamsStorage(storageContext));
        trackerRoot.trackerModule.getClass();
        navigator.eventTracker = eventTracker;
        ActivityController firstController = new ActivityController(this);
        ActivityController secondController = new ActivityController(this);
        AppParamsLambda paramsHandler = new AppParamsLambda(this);
        ActivityController thirdController = new ActivityController(this);
        // Re-reads the fields assigned above into locals, with explicit checks, before they go
        // into the builder.
        BaseFormRepository repository = this.baseFormRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseFormRepository");
            throw null;
        }
        CommonHelperOtherKinds handler = errorHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
            throw null;
        }
        String title = getString(2131886324);
        String subtitle = getString(2131886324);
        FormStyle formStyle = new FormStyle(title, subtitle);
        ImageStorage images = this.imageStorage;
        if (images == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageStorage");
            throw null;
        }
        AuthHeadersProvider headers = authHeadersProvider;
        if (headers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authHeadersProvider");
            throw null;
        }
        SettingSaver settingSaver = new SettingSaver(this);
        SettingChangeHandler settingChangeHandler = new SettingChangeHandler(this);
        ActivityController mapper = relativeUrlMapper;
        Intrinsics.checkNotNullParameter(handler, "errorHandler");
        Intrinsics.checkNotNullParameter(mapper, "relativeUrlMapper");
        // Collects every collaborator the form layer needs: the repository, three
        // ActivityControllers, the params handler, the error handler, the setting callbacks, the
        // style, images, auth headers and the URL mapper. The builder is then wrapped in a
        // ClipHelper as formHolder.
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
        builder.formRepository = repository;
        builder.paramsHandler = paramsHandler;
        builder.secondaryController = secondController;
        builder.primaryController = firstController;
        builder.errorHandler = handler;
        builder.tertiaryController = thirdController;
        builder.settingSaver = settingSaver;
        builder.settingChangeHandler = settingChangeHandler;
        builder.formStyle = formStyle;
        builder.imageStorage = images;
        builder.authHeadersProvider = headers;
        builder.relativeUrlMapper = mapper;
        AppUtils4.getAppInstance().getAppComponent();
        this.formHolder = new ClipHelper(10, builder);
        // The activity always runs with the English locale
        Locale locale = new Locale("en");
        // Changes the JVM-wide default locale, so locale-sensitive formatting anywhere in the
        // process uses English after this line.
        Locale.setDefault(locale);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "this.resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
        configuration.setLocale(locale);
        // Updates the configuration before super.onCreate and setContentView, so the layout
        // inflated next resolves its resources with the English locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Listeners get onPreCreate before super.onCreate, so their work runs before the framework
        // restores any saved fragments.
        Iterator iterator = getMainComponent().getListeners().iterator();
        while (iterator.hasNext()) {
            ((TransitionListener3) iterator.next()).onPreCreate();
        }
        super.onCreate(savedInstanceState);
        setContentView(2131558429);
        getLifecycle().addObserver(new LifecycleEventAdapter(0, this));
        View viewById = findViewById(2131362533);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.root)");
        rootView = viewById;
        View viewById2 = findViewById(2131362650);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.statusBarBackground)");
        statusBarBackgroundView = viewById2;
        View decorView = getWindow().getDecorView();
        Callback2 insetsCallback = new Callback2(14, this);
        InsetsHelper.setInsetsListener(decorView, insetsCallback);
        // A fresh start notifies each listener through onInitialize. On a restore, the listeners
        // are not notified and the root is painted opaque black instead, since -16777216 is
        // 0xFF000000.
        if (savedInstanceState == null) {
            Iterator iterator2 = getMainComponent().getListeners().iterator();
            while (iterator2.hasNext()) {
                ((TransitionListener3) iterator2.next()).onInitialize();
            }
        } else {
            View root = rootView;
            if (root == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rootView");
                throw null;
            }
            root.setBackgroundColor(-16777216);
        }
    }

    @Override
    public final void onDestroy() {
        // The app's references are cleared only while they still belong to this instance; a new
        // component is built on the next onCreate.
        App app = AppUtils4.getAppInstance();
        if (app.scopeComponent == this.mainComponent) {
            app.scopeComponent = null;
            app.repositoryComponent = null;
            app.dataComponent = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        MainThreadDispatcher f = this.navigatorHolder;
        if (f == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
        // Pairs with onResumeFragments, which reattaches the same lazily created navigator and
        // replays the pending commands.
        f.navigator = null;
        super.onPause();
    }

    @Override
    public final void onResumeFragments() {
        MainThreadDispatcher f = this.navigatorHolder;
        if (f == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
        Callback3 navigator = (AppNavigator) lazyNavigator.getValue();
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        f.navigator = navigator;
        // Replay the commands queued while no navigator was attached
        ArrayList pendingCommands = f.pendingCommands;
        // Commands are replayed in the order they were queued. Each entry is one batch of Actions
        // passed to applyCommands.
        for (Action[] commands : (ArrayList<Action[]>) pendingCommands) {
            navigator.applyCommands(commands);
        }
        // Clearing after the replay keeps the next resume from applying the same batches a second
        // time.
        pendingCommands.clear();
        super.onResumeFragments();
    }

    /**
     * Like the other accessors below, it throws UninitializedPropertyAccessException when called
     * before onCreate has assigned the field.
     */
    public final RouterDispatcher getRouter() {
        RouterDispatcher router = this.router;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        return router;
    }

    public final ClientUuidStore getSecureStorage() {
        ClientUuidStore secureStorage = this.secureStorage;
        if (secureStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secureStorage");
            throw null;
        }
        return secureStorage;
    }

    public final KeyValueStore getVariableStorage() {
        KeyValueStore variableStorage = this.variableStorage;
        if (variableStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variableStorage");
            throw null;
        }
        return variableStorage;
    }

    public final void goToAuth(Map headers) {
        // Navigation after the state is saved is postponed until onStart
        if (getSupportFragmentManager().L()) {
            // Only the most recent headers are kept: a second deferred call overwrites the first
            // call's map.
            authPending = true;
            pendingAuthHeaders = headers;
            return;
        }
        AppLogger.delegate.logMessage("goToAuth");
        // Reads the stored auth URL and marks the session as inactive in secure storage before
        // starting the request.
        String authUrl = getSecureStorage().getDecodedString("AUTH_URL");
        getSecureStorage().putEncodedString("sessionActive", "false");
        // Builds a GET form action to the auth URL carrying the given headers; the other arguments
        // are left at their defaults.
        FormAction formAction = new FormAction(authUrl, "GET", null, null, headers, null, null, null, null, null, null, null,
                null, null, 16352, null);
        AppNavigator navigator = (AppNavigator) lazyNavigator.getValue();
        // Drops the navigator's queued commands and pushes a PopBackStackRequest through its
        // fragment manager. The router then opens the auth form, with success and error callbacks
        // bound to this activity.
        navigator.commandQueue.clear();
        p fragmentManager = navigator.fragmentManager;
        fragmentManager.getClass();
        fragmentManager.v(new PopBackStackRequest(fragmentManager, -1, 1), false);
        RouterDispatcher.navigateWithAction$default(getRouter(), formAction, null, null, null, null, null, null, null, null,
                null, new FormSuccessCallback(this), false, null, null, new FormErrorCallback(this), 126974);
    }

    public final void logout() {
        // Throws if the App has no auth component yet. Otherwise it clears the stored prefs and
        // replaces the auth component with a fresh ProviderFactory, so later auth lookups get new
        // instances. Listeners are told through onLogout only after that.
        App app = AppUtils4.getAppInstance();
        ProviderFactory authComponent = app.authComponent;
        if (authComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authComponent");
            throw null;
        }
        ((PrefsHolder) authComponent.secondDependency.get()).prefs.edit().clear().apply();
        RootComponent appComponent = app.getAppComponent();
        DispatchFactory dispatchFactory = new DispatchFactory(14);
        RootComponent componentImpl = appComponent.componentImpl;
        app.authComponent = new ProviderFactory(componentImpl, dispatchFactory);
        Iterator iterator = getMainComponent().getListeners().iterator();
        while (iterator.hasNext()) {
            ((TransitionListener3) iterator.next()).onLogout();
        }
    }

    /**
     * Works out the WindowState from the visible fragment in the container, or from the activity,
     * then changes each status bar property only when it differs from the current one. If neither
     * source yields a state, nothing is changed.
     */
    public final void updateStatusBar() {
        Activity activity = (Activity) activityRef.target;
        ActivityLike activityLike;
        if (activity instanceof ActivityLike) {
            activityLike = (ActivityLike) activity;
        } else {
            activityLike = null;
        }
        Fragment fragment;
        // A fragment counts only when it exists and isVisible() is true; otherwise the search
        // falls back to the activity as provider.
        if (activityLike == null || (fragment = ((MainActivity) activityLike).getSupportFragmentManager().A(2131362181)) == null
                || !fragment.isVisible()) {
            fragment = null;
        }
        // The visible fragment's window state wins over the activity's own
        WindowStateProvider provider;
        if (fragment instanceof WindowStateProvider) {
            provider = (WindowStateProvider) fragment;
        } else {
            provider = null;
        }
        if (provider == null) {
            if (activity instanceof WindowStateProvider) {
                provider = (WindowStateProvider) activity;
            } else {
                provider = null;
            }
        }
        WindowState state;
        if (provider != null) {
            state = provider.getWindowState();
        } else {
            state = null;
        }
        if (state == null) {
            return;
        }
        View statusBarView = statusBarBackgroundView;
        if (statusBarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusBarBackgroundView");
            throw null;
        }
        int visibility = statusBarView.getVisibility();
        // Visibility 0 is VISIBLE, so "currently hidden" is compared with fullscreen. Example: the
        // view is visible and fullscreen is true, so false != true and the view becomes GONE (8).
        // If the view is already hidden and fullscreen is true, nothing changes.
        if (!(visibility == 0) != state.getFullscreen()) {
            View view = statusBarBackgroundView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusBarBackgroundView");
                throw null;
            }
            view.setVisibility(!state.getFullscreen() ? 0 : 8);
        }
        View backgroundView = statusBarBackgroundView;
        if (backgroundView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusBarBackgroundView");
            throw null;
        }
        Drawable background = backgroundView.getBackground();
        ColorDrawable drawable;
        if (background instanceof ColorDrawable) {
            drawable = (ColorDrawable) background;
        } else {
            drawable = null;
        }
        // A background that is not a ColorDrawable counts as color -1. The color is then set
        // unless the state's color is also -1.
        if ((drawable != null ? drawable.getColor() : -1) != state.getStatusBarColor()) {
            View view = statusBarBackgroundView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusBarBackgroundView");
                throw null;
            }
            view.setBackgroundColor(state.getStatusBarColor());
        }
        Window window = getWindow();
        View decorView;
        int systemUiVisibility;
        if (window != null && (decorView = window.getDecorView()) != null) {
            systemUiVisibility = decorView.getSystemUiVisibility();
        } else {
            // With no window or decor view, the flags count as 0, so the status bar is treated as
            // not light.
            systemUiVisibility = 0;
        }
        // 0x2000 is the light status bar flag
        if (((systemUiVisibility & 0x2000) != 0) != state.getStatusBarLight()) {
            boolean statusBarLight = state.getStatusBarLight();
            Window window1 = getWindow();
            if (window1 != null) {
                try {
                    // Writes the whole flag word, so any other system UI flags on the decor view
                    // are replaced by 8192 or 0. A failure is logged and does not stop the rest of
                    // the method.
                    window1.getDecorView().setSystemUiVisibility(statusBarLight ? 8192 : 0);
                } catch (Exception e) {
                    AppLogger.delegate.logError(e);
                    e.printStackTrace();
                }
            }
        }
        if (state.getOrientation() != orientation) {
            orientation = state.getOrientation();
            Handler handler = mainHandler;
            // Removes every pending message on mainHandler before posting. When the orientation
            // changes several times within 100 ms, only the last task runs.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new TaskRunner(11, this), 100L);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Resources resources;
        Configuration configuration;
        if (newBase != null && (resources = newBase.getResources()) != null) {
            configuration = resources.getConfiguration();
        } else {
            configuration = null;
        }
        // Ignore the system font scale
        Configuration configuration2 = new Configuration(configuration);
        configuration2.fontScale = 1.0F;
        applyOverrideConfiguration(configuration2);
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // super runs first, so getIntent-related framework handling is done before the listeners
        // see the new intent.
        super.onNewIntent(intent);
        Iterator iterator = getMainComponent().getListeners().iterator();
        while (iterator.hasNext()) {
            ((TransitionListener3) iterator.next()).onNewIntent(intent);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (authPending) {
            // The flag and map are cleared before the retry. If goToAuth has to wait again, it
            // sets them afresh instead of reusing stale values. Missing headers become an empty
            // map.
            authPending = false;
            Map headers = pendingAuthHeaders;
            pendingAuthHeaders = null;
            goToAuth(headers != null ? headers : MapsKt.emptyMap());
        }
    }

    @Override
    public final void onUserInteraction() {
        // Every user touch or key interaction is passed to each listener of the main component, in
        // list order.
        Iterator iterator = getMainComponent().getListeners().iterator();
        while (iterator.hasNext()) {
            ((TransitionListener3) iterator.next()).onUserInteraction();
        }
    }
}
