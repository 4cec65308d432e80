package ru.ralvoza.finance.feature.chat;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

import unnamed.ChatPresenterBase;
import ru.ralvoza.finance.feature.chat.data.ChannelInfo;
import unnamed.ChatRepository;
import unnamed.PsmChatConfig;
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
    /** The channel the chat shows (its title, when it was opened without one, is the channel's name). */
    public String channelId;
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
                    // A chat the broker has not enabled for the client is not opened; without a title (a push names only
                    // the channel) the chat takes its channel's name from the chat service's channel list, as the desk row
                    // names it (the answer's displayName is the client's own name).
                    if (!info.getChatEnabled()) {
                        return;
                    }
                    if (chatTitle == null || chatTitle.isEmpty()) {
                        disposables.add(PsmChatConfig.INSTANCE.getChannelIds().observeOn(AndroidSchedulers.mainThread()).subscribe(channels -> {
                            for (ChannelInfo channel : channels) {
                                if (channel.getChannelId() != null && channel.getChannelId().equals(channelId) && channel.getName() != null
                                        && (chatTitle == null || chatTitle.isEmpty())) {
                                    chatTitle = channel.getName();
                                    getViewState().showTitle(chatTitle);
                                }
                            }
                        }));
                    }
                    getViewState().onTradingChatUserDataLoaded(new TradingChatUserData(info.getClientId(), info.getToken()));
                }, error -> {
                    getViewState().hideLoading();
                    getViewState().showError(error.getMessage() != null ? error.getMessage() : context.getString(R.string.chat_default_error_message));
                });
        disposables.add(this.subscription);
    }
}
