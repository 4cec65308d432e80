/*
 * Tells Moxy which view state SupportChatPresenter uses: every getViewState call returns a new
 * ChatUserViewState.
 */
package ru.ralvoza.finance.feature.chatwebim.view;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.ChatUserViewState;

public class SupportChatPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChatUserViewState();
    }
}
