/*
 * Presenter for the support chat screen, with its view state injected by Moxy. loadUserInfo
 * requests the support user info through the api channel's loader, which also takes a fallback
 * source, runs the request on the io scheduler and delivers the result or error on
 * SchedulerHolder's scheduler to ChatUserInfoCallback or ChatLoadErrorHandler. sendMessage hands
 * at most one message per presenter to the chat presenter held by SessionState2, guarded by
 * needsSending. trackState forwards enabled, visibility and focus changes to the analytics
 * listener.
 */
package ru.ralvoza.finance.feature.chatwebim.view;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import moxy.InjectViewState;

import ru.ralvoza.finance.network.model.ChatUserInfoResponse;

import unnamed.AppLogger;
import unnamed.CallFactory;
import unnamed.CallbackAdapter;
import unnamed.ChatController;
import unnamed.ChatDepartmentStore;
import unnamed.ChatLoadErrorHandler;
import unnamed.ChatPresenter;
import unnamed.ChatPresenterBase;
import unnamed.ChatSupportUserInfoFunction;
import unnamed.ChatUserInfoCallback;
import unnamed.ChatViewStateMappings;
import unnamed.DispatchFactory;
import unnamed.Disposable2;
import io.reactivex.disposables.Disposable;
import unnamed.FormEventListener;
import unnamed.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Observable3;
import unnamed.ResourceProvider;
import unnamed.RxFunctions;
import unnamed.SchedulerHolder;
import unnamed.SessionManagerStorage;
import unnamed.SessionState2;
import unnamed.SourceHolder;
import unnamed.SupportChatInteractor;
import unnamed.ThreadSchedulers;
import unnamed.ViewDataSource;
import unnamed.ViewState;

@InjectViewState
public final class SupportChatPresenter extends ChatPresenterBase {
    public final SourceHolder api;
    public final FormEventListener analyticsManager;
    public ChatUserInfoResponse chatUserInfo;
    public final CallFactory errorHandler;
    public final SupportChatInteractor interactor;
    /**
     * One-shot flag: true from construction, cleared by the first sendMessage call whatever its
     * outcome, after which sendMessage does nothing.
     */
    public boolean needsSending;
    public final ChatDepartmentStore supportChatStorage;
    /**
     * The request in flight, kept so the next loadUserInfo call can dispose it.
     */
    public Disposable2 subscription;
    public String userName;
    public static final String TAG = Reflection.getOrCreateKotlinClass(SupportChatPresenter.class).getSimpleName();
    public final Gson gson = new Gson();

    public SupportChatPresenter(SupportChatInteractor supportChatInteractor, CallFactory callFactory, FormEventListener formEventListener, ChatDepartmentStore chatDepartmentStore, SourceHolder sourceHolder, ResourceProvider resourceProvider) {
        super(resourceProvider);
        Intrinsics.checkNotNullParameter(supportChatInteractor, "interactor");
        Intrinsics.checkNotNullParameter(callFactory, "errorHandler");
        Intrinsics.checkNotNullParameter(formEventListener, "analyticsManager");
        Intrinsics.checkNotNullParameter(chatDepartmentStore, "supportChatStorage");
        Intrinsics.checkNotNullParameter(sourceHolder, "api");
        Intrinsics.checkNotNullParameter(resourceProvider, "appContextResources");
        this.interactor = supportChatInteractor;
        this.errorHandler = callFactory;
        this.analyticsManager = formEventListener;
        this.supportChatStorage = chatDepartmentStore;
        this.api = sourceHolder;
        this.needsSending = true;
    }

    public final void loadUserInfo(Context context, boolean z, String str, SessionManagerStorage sessionManagerStorage) {
        // Disposing the earlier request first means only the latest call's callback can update the
        // presenter.
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        ViewDataSource viewDataSource = this.api.channel;
        // getClass acts only as a null check, throwing NullPointerException at once when the
        // channel is null.
        viewDataSource.getClass();
        ChatSupportUserInfoFunction chatSupportUserInfoFunction = new ChatSupportUserInfoFunction(viewDataSource.config);
        Observable3 fallback = viewDataSource.fallback;
        Observable3 single = viewDataSource.loader.load(true, chatSupportUserInfoFunction, "chatSupportUserInfo", fallback);
        CallFactory callFactory = this.errorHandler;
        callFactory.getClass();
        Observable3 scheduled = single.compose(new DispatchFactory(19)).subscribeOn(ThreadSchedulers.io).observeOn(SchedulerHolder.getScheduler());
        // The flag, text and session storage reach ChatUserInfoCallback unchanged; errors go to
        // ChatLoadErrorHandler together with the context.
        this.subscription = scheduled.subscribe(new FunctionAdapter(29, new ChatUserInfoCallback(this, z, str, sessionManagerStorage)), new CallbackAdapter(0, new ChatLoadErrorHandler(this, context)), RxFunctions.EMPTY_ACTION);
    }

    public final void sendMessage(String str, String str2) {
        // A null first argument while the flag is set uses up the one send without sending
        // anything; once the flag is cleared, every call returns here.
        if (!this.needsSending || str == null) {
            if (!this.needsSending) {
                return;
            }
            this.needsSending = false;
            return;
        }
        try {
            ChatController chatController = SessionState2.controller;
            ChatPresenter chatPresenter = chatController != null ? (ChatPresenter) chatController.presenter : null;
            ChatPresenter chatPresenter2 = chatPresenter;
            // With no controller or no chat presenter, viewState stays null, so neither branch
            // below sends and the flag is just cleared.
            ViewState viewState = chatPresenter2 != null ? ChatPresenter.toViewState(chatPresenter2.visitorState) : null;
            // In the state mapped to case 1 the chat is started with both strings; otherwise only
            // a non-empty second string is sent as a message. Example: sendMessage("a", "hi") in
            // another state sends "hi", and a second call then returns at once.
            if (viewState != null && ChatViewStateMappings.$SwitchMap$unnamed$ViewState[viewState.ordinal()] == 1) {
                chatPresenter.startChat(str, str2);
                this.needsSending = false;
                return;
            }
            if (str2 != null && str2.length() > 0 && chatPresenter != null) {
                chatPresenter.sendMessage(str2, null);
            }
            this.needsSending = false;
        } catch (Exception e) {
            AppLogger.delegate.logError(e);
            String message = e.getMessage();
            // Log.d rejects a null message, so a missing exception message becomes an empty
            // string.
            if (message == null) {
                message = "";
            }
            Log.d("Mellelor exception:", message);
            e.printStackTrace();
            // The flag is cleared on failure too, so a failed send is not retried by later calls.
            this.needsSending = false;
        }
    }

    public final void trackState(int i, boolean z) {
        // Codes 0, 1 and 2 select enabled, visibility and focus; any other code is ignored.
        if (i == 0) {
            this.analyticsManager.onEnabledChanged(z);
        } else if (i == 1) {
            this.analyticsManager.onVisibilityChanged(z);
        } else if (i != 2) {
        } else {
            this.analyticsManager.onFocusChanged(z);
        }
    }
}
