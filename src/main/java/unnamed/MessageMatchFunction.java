/*
 * Maps each MessageItem to a ChatMessage through MessageMatchers.create, using the key, config and
 * repository held by the superclass.
 */
package unnamed;

import ru.mellelor.android.sdk.impl.items.MessageItem;

public final class MessageMatchFunction extends ChatRepository {

    public final int mode;

    public MessageMatchFunction(String str, MessageConfig store, int i) {
        this.mode = i;
        super.key = str;
        super.config = store;
    }

    @Override
    public final ChatMessage apply(MessageItem p1) {
        // Mode 0 passes false as the flag to MessageMatchers.create; every other mode passes true
        // with the same arguments.
        switch (this.mode) {
            case 0:
                ConfigRepository configRepository = (ConfigRepository) this.repository;
                return MessageMatchers.create((String) key, false, p1, configRepository, (MessageConfig) this.config);
            default:
                // Захватываем значения в локальные переменные
                ConfigRepository capturedConfig = (ConfigRepository) this.repository;
                MessageConfig capturedStore = (MessageConfig) this.config;
                String capturedKey = (String) key;
                return MessageMatchers.create(capturedKey, true, p1, capturedConfig, capturedStore);
        }
    }
}
