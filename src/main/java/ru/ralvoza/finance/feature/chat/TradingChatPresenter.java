package ru.ralvoza.finance.feature.chat;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import moxy.InjectViewState;

import unnamed.AppUtils;
import unnamed.CacheKey;
import unnamed.CallbackAdapter;
import unnamed.ChatPresenterBase;
import unnamed.ChatPresenterFactory;
import unnamed.ConnectivityMonitor2;
import unnamed.ContextBoundAction;
import unnamed.Disposable2;
import unnamed.Disposable5;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;
import unnamed.Observable3;
import unnamed.ResourceProvider;
import unnamed.TradingChatInteractor;
import unnamed.TradingChatUserInfoAction;
import unnamed.TradingChatUserInfoErrorAction;
import unnamed.ViewDataSource;
import unnamed.ViewModelHolder;
import unnamed.Wrapper;

/**
 * Moxy presenter for the trading chat. It keeps at most one user-info subscription at a time, and
 * firstLoad starts as true for each new presenter.
 */
@InjectViewState
public final class TradingChatPresenter extends ChatPresenterBase {
    public static final String TAG = Reflection.getOrCreateKotlinClass(TradingChatPresenter.class).getSimpleName();

    public String chatTitle;
    public final TradingChatInteractor interactor;
    public final Wrapper chatErrorTransformer;
    public final Logger logger;
    public final ChatPresenterFactory chatSessionManagerStore;
    public final ViewModelHolder tradingChatUserDataProvider;
    public boolean firstLoad;
    public Disposable2 subscription;
    public ConnectivityMonitor2 state;
    public TradingChatPresenter(TradingChatInteractor interactor, Wrapper chatErrorTransformer, ResourceProvider res, Logger logger, ChatPresenterFactory chatSessionManagerStore, ViewModelHolder tradingChatUserDataProvider) {
        super(res);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(chatErrorTransformer, "chatErrorTransformer");
        Intrinsics.checkNotNullParameter(res, "res");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(chatSessionManagerStore, "chatSessionManagerStore");
        Intrinsics.checkNotNullParameter(tradingChatUserDataProvider, "tradingChatUserDataProvider");
        this.interactor = interactor;
        this.chatErrorTransformer = chatErrorTransformer;
        this.logger = logger;
        this.chatSessionManagerStore = chatSessionManagerStore;
        this.tradingChatUserDataProvider = tradingChatUserDataProvider;
        this.firstLoad = true;
    }

    /**
     * Loads trading user info from the data source cache under the "chatTradingUserInfo" name and
     * sends the result, success or error, to an action bound to this presenter and the given
     * context.
     */
    public final void loadTradingUserInfo(Context context) {
        Disposable5 subscription = this.subscription;
        // Any earlier request is disposed first, so a slower earlier response cannot reach the
        // view after a newer one.
        if (subscription != null) {
            subscription.dispose();
        }
        // The success and error callbacks below share this one action instance.
        ContextBoundAction action = new ContextBoundAction(18, this, context);
        ViewDataSource dataSource = this.tradingChatUserDataProvider.dataSource;
        CacheKey cacheKey = new CacheKey(dataSource.key);
        Observable3 userInfo = dataSource.cache.load(true, cacheKey, "chatTradingUserInfo", dataSource.remote);
        // The disposable is kept so that the next call can cancel this request.
        this.subscription = userInfo.subscribe(new CallbackAdapter(8, new TradingChatUserInfoAction(action)), new CallbackAdapter(9, new TradingChatUserInfoErrorAction(action)), AppUtils.arrayPool);
    }
}
