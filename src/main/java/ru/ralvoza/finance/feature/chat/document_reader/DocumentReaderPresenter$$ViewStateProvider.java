/*
 * Supplies Moxy with a new RefreshProgressViewState each time the document reader presenter's view
 * state is requested.
 */
package ru.ralvoza.finance.feature.chat.document_reader;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.RefreshProgressViewState;

public class DocumentReaderPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RefreshProgressViewState();
  }
}
