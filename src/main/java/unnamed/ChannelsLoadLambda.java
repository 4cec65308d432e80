/*
 * Handles one loaded byte payload of channels. It decodes the payload as UTF-8 JSON and parses out
 * the list, then publishes the list to the profile cache, SessionState.cache and
 * SessionState.pending, in that order.
 */
package unnamed;

import java.util.ArrayList;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.ChannelsListResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelsLoadLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChannelController $channelController;

    public ChannelsLoadLambda(ChannelController channelController) {
        super(1);
        this.$channelController = channelController;
    }

    @Override // unnamed.uD
    public Object invoke(Object obj) {
        // Bridge for the untyped Function1 call: it casts the argument to Xe, so any other type
        // throws ClassCastException, and it always returns Unit.
        invoke((Xe) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Xe byteString) {
        ArrayList result;
        ChannelController channelController = this.$channelController;
        Intrinsics.checkNotNullExpressionValue(byteString, "bytes");
        String tag = ChannelController.TAG;
        channelController.getClass();
        String channelJson = byteString.utf8();
        ChannelController channelController2 = this.$channelController;
        channelController2.getClass();
        // Any exception while parsing is logged and treated as a missing list. This includes a
        // null parse result, whose getResult call fails inside the try.
        try {
            result = ((ChannelsListResponse) channelController2.gson.d(channelJson, ChannelsListResponse.class)).getResult();
        } catch (Exception e) {
            ChannelController.logError(e);
            result = null;
        }
        // On a missing list the method logs an error carrying the raw JSON and returns, leaving
        // every cache and the pending value unchanged.
        if (result == null) {
            channelController.logger.f("Channels array is 0");
            ChannelController channelController3 = this.$channelController;
            Exception error = new Exception(HashUtils.C("Channels array is null ", channelJson));
            channelController3.getClass();
            ChannelController.logError(error);
            return;
        }
        channelController.logger.f("loaded channels size " + result.size());
        this.$channelController.getClass();
        CacheProvider cacheProvider = SessionState.profile;
        // The profile cache is optional; when it is present, its d field is set before P is
        // called.
        if (cacheProvider != null) {
            cacheProvider.d = result;
            cacheProvider.P();
        }
        SessionState.cache.onNext(result);
        this.$channelController.getClass();
        SessionState.pending = result;
    }
}
