/*
 * Opens a chat attachment for a DocumentReaderView, either to show it or to share it. openDocument
 * shows progress, then either asks the chat SDK's manager to load the file by name or downloads it
 * from the chat service with two ids cut from the URL path. handleFileResult shows or shares the
 * file depending on shouldShow. One download subscription is kept, and a new download or onDestroy
 * disposes the previous one.
 */
package ru.ralvoza.finance.feature.chat.document_reader;
import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import okhttp3.ResponseBody;

import unnamed.ActionAdapter;
import unnamed.AppUtils;
import unnamed.CallbackHolder;
import unnamed.ChatManager;
import unnamed.ChatManagerRef;
import unnamed.ChatPresenterFactory;
import unnamed.DependencyHolder;
import unnamed.Disposable2;
import io.reactivex.disposables.Disposable;
import unnamed.DocumentReaderView;
import unnamed.DownloadErrorHandler;
import unnamed.DownloadedFileHandler;
import unnamed.FileResponseMapper;
import unnamed.FlagBuilder;
import unnamed.FormEventListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MixPanelAnalytics;
import unnamed.Observable3;
import unnamed.ResponseBodyMapper;
import unnamed.SchedulerHolder;
import unnamed.ShareFileAction;
import unnamed.ShowFileAction;

@InjectViewState
public final class DocumentReaderPresenter extends MvpPresenter<DocumentReaderView> {

    public final ChatPresenterFactory chatSessionManagerStore;
    public final MixPanelAnalytics mixPanelAnalytics;
    public final FormEventListener analyticsManager;
    /**
     * Its store supplies the downloadFile request used when the file is not opened through the
     * SDK.
     */
    public final DependencyHolder chatService;
    public Disposable2 subscription;

    public DocumentReaderPresenter(ChatPresenterFactory chatSessionManagerStore, MixPanelAnalytics mixPanelAnalytics, FormEventListener analyticsManager, DependencyHolder chatService) {

        Intrinsics.checkNotNullParameter(chatSessionManagerStore, "chatSessionManagerStorage");
        Intrinsics.checkNotNullParameter(mixPanelAnalytics, "mixPanelAnalytics");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(chatService, "chatService");

        this.chatSessionManagerStore = chatSessionManagerStore;
        this.mixPanelAnalytics = mixPanelAnalytics;
        this.analyticsManager = analyticsManager;
        this.chatService = chatService;
    }

    /**
     * With shouldShow true, applies a ShowFileAction state and displays the file, leaving progress
     * as it is; with false, hides progress, applies a ShareFileAction state and shares the file.
     */
    public static final void handleFileResult(DocumentReaderPresenter presenter, boolean shouldShow, File file) {
        if (shouldShow) {
            ((DocumentReaderView) presenter.getViewState()).applyState(new ShowFileAction(presenter, file));
            ((DocumentReaderView) presenter.getViewState()).showFile(file);
        } else {
            ((DocumentReaderView) presenter.getViewState()).hideProgress();
            ((DocumentReaderView) presenter.getViewState()).applyState(new ShareFileAction(presenter, file));
            ((DocumentReaderView) presenter.getViewState()).shareFile(file);
        }
    }

    @Override
    public final void onDestroy() {
        // Disposing before super.onDestroy stops a pending download from reaching the view after
        // the presenter is gone.
        Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }

        super.onDestroy();
    }

    public final void openDocument(Context context, String chatName, boolean shouldShow, String fileName, Uri parsedUrl, boolean isOpenWithSDK) {
        Intrinsics.checkNotNullParameter(context, "context");
        ((DocumentReaderView) this.getViewState()).showProgress();
        ((DocumentReaderView) this.getViewState()).hideRefreshButton();
        // A null URI leaves urlPath null, and then, as with a null fileName, no load starts after
        // the progress shown above.
        String urlPath = null;
        if(parsedUrl != null) {
            urlPath = parsedUrl.getPath();
        }

        if(urlPath != null && fileName != null) {
            if(isOpenWithSDK) {
                // The SDK path goes through the static session's callback holder and its manager;
                // if either is null, nothing is loaded. FlagBuilder receives this presenter and
                // shouldShow for the result.
                CallbackHolder callbackHolder = (CallbackHolder) ChatPresenterFactory.session.callbackHolder;
                if(callbackHolder != null) {
                    ChatManagerRef manager = (ChatManagerRef) callbackHolder.manager;
                    if(manager != null) {
                        FlagBuilder listener = new FlagBuilder(this, shouldShow);
                        ((ChatManager) manager).loadFile(listener, fileName);
                    }
                }
            } else {
                // the download ids are taken from fixed positions of the URL path
                List pathSegments = StringsKt.split(urlPath, new String[]{"/"}, false, 0);
                // Split keeps the empty segment before the leading slash, so for a path
                // /s1/s2/s3/s4/A/B the list is "", s1, s2, s3, s4, A, B, with A at index 5 and B
                // at index 6; a path with fewer segments makes get throw
                // IndexOutOfBoundsException.
                String channelIdByWriteCon = (String)pathSegments.get(5);
                String channelId = (String)pathSegments.get(6);
                Observable3<ResponseBody> response = this.chatService.store.downloadFile(channelIdByWriteCon, channelId);
                // Disposing the previous download first means only the latest request's result or
                // error reaches the view.
                Disposable subscription = this.subscription;
                if(subscription != null) {
                    subscription.dispose();
                }
                // The body passes through ResponseBodyMapper and then FileResponseMapper, which
                // gets the context and fileName, on SchedulerHolder's scheduler; success goes to
                // DownloadedFileHandler and failure to DownloadErrorHandler, both holding
                // shouldShow.
                this.subscription = response.map(ResponseBodyMapper.INSTANCE).flatMap(new ActionAdapter(5, new FileResponseMapper(context, fileName)), Integer.MAX_VALUE).subscribeOn(SchedulerHolder.getScheduler()).subscribe(new ActionAdapter(6, new DownloadedFileHandler(this, shouldShow)), new ActionAdapter(7, new DownloadErrorHandler(this, shouldShow)), AppUtils.arrayPool);
            }
        }

    }
}
