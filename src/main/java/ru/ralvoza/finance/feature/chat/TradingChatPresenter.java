package ru.ralvoza.finance.feature.chat;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

import unnamed.ChatPresenterBase;
import unnamed.ChatRepository;
import unnamed.TradingChatUserData;
import unnamed.TradingChatView;

/**
 * Moxy presenter for the trading chat. It keeps at most one user-info subscription at a time, and
 * firstLoad starts as true for each new presenter.
 */
@InjectViewState
public final class TradingChatPresenter extends ChatPresenterBase<TradingChatView> {
    public static final String TAG = Reflection.getOrCreateKotlinClass(TradingChatPresenter.class).getSimpleName();

    public String chatTitle;
    public boolean firstLoad;
    public boolean isFirstFileSend = true;
    public Disposable subscription;

    public TradingChatPresenter() {
        super();
        this.firstLoad = true;
    }

    /**
     * Loads the trading user info (the broker's chat identity: client id and chat token) and hands
     * it to the view when the chat is enabled, or the error's message.
     */
    public final void loadTradingUserInfo(Context context) {
        Disposable subscription = this.subscription;
        // Any earlier request is disposed first, so a slower earlier response cannot reach the
        // view after a newer one.
        if (subscription != null) {
            subscription.dispose();
        }
        getViewState().showLoading();
        this.subscription = ChatRepository.getChatUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    getViewState().hideLoading();
                    // A chat the broker has not enabled for the client is not opened; without a title the answer's is shown.
                    if (!info.getChatEnabled()) {
                        return;
                    }
                    if (chatTitle == null || chatTitle.isEmpty()) {
                        chatTitle = info.getDisplayName() != null ? info.getDisplayName() : "";
                        getViewState().showTitle(chatTitle);
                    }
                    getViewState().onTradingChatUserDataLoaded(new TradingChatUserData(info.getClientId(), info.getToken()));
                }, error -> {
                    getViewState().hideLoading();
                    getViewState().showError(error.getMessage() != null ? error.getMessage() : context.getString(R.string.chat_default_error_message));
                });
        disposables.add(this.subscription);
    }
}
