package unnamed;
import android.app.Application;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

public final class PersistTask implements Runnable {

    public final Object callback;
    public final int code;
    public final Object exception;
    public final Object body;
    public final String key;
    public final Object holder;
    public final int kind;


    public PersistTask(Logger3 l3, int code, String x, Object y, Object z, Object w) {
        this.kind = 0;
        this.holder = l3;
        this.code = code;
        this.key = x;
        this.callback = y;
        this.exception = z;
        this.body = w;
    }

    public PersistTask(String key, ResponseCallback callback, int code, IOException exception, byte[] body, Map holder) {
        this.kind = 1;
        Guards.checkNotNull(callback);
        this.callback = callback;
        this.code = code;
        this.exception = exception;
        this.body = body;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionConfig config = ((MeasurementService) ((Logger3) this.holder).service).config;
                MeasurementService.requireInitialized(config);
                if (config.initialized) {
                    if (((Logger3) this.holder).processMarker == '\u0000') {
                        MeasurementSettings settings = ((MeasurementService) ((Logger3) this.holder).service).settings;
                        if (settings.mainProcess == null) {
                            synchronized (settings) {
                                if (settings.mainProcess == null) {
                                    ApplicationInfo appInfo = ((MeasurementService) settings.service).context.getApplicationInfo();
                                    String currentProcess = Application.getProcessName();
                                    if (appInfo != null) {
                                        String processName = appInfo.processName;
                                        settings.mainProcess = Boolean.valueOf(processName != null && processName.equals(currentProcess));
                                    }
                                    if (settings.mainProcess == null) {
                                        settings.mainProcess = Boolean.TRUE;
                                        Logger3 processLogger = ((MeasurementService) settings.service).logger;
                                        MeasurementService.requireComponent(processLogger);
                                        processLogger.errorLog.log("My process not in the list of running processes");
                                    }
                                }
                            }
                        }
                        if (settings.mainProcess.booleanValue()) {
                            Logger3 logger = (Logger3) this.holder;
                            ((MeasurementService) logger.service).getClass();
                            logger.processMarker = 'C';
                        } else {
                            Logger3 logger = (Logger3) this.holder;
                            ((MeasurementService) logger.service).getClass();
                            logger.processMarker = 'c';
                        }
                    }
                    if (((Logger3) this.holder).version < 0) {
                        ((MeasurementService) ((Logger3) this.holder).service).settings.ensureLoaded();
                        ((Logger3) this.holder).version = 74029;
                    }
                    char charAt = "".charAt(this.code);
                    char marker = ((Logger3) this.holder).processMarker;
                    long version = ((Logger3) this.holder).version;
                    String formatted = Logger3.formatMessage(true, this.key, this.callback, this.exception, this.body);
                    StringBuilder sb = new StringBuilder("2");
                    sb.append(charAt);
                    sb.append(marker);
                    sb.append(version);
                    String message = HashUtils.join(sb, ":", formatted);
                    if (message.length() > 1024) {
                        message = message.substring(0, 1024);
                    }
                    SampledValueStore sample = config.errorSample;
                    if (sample != null) {
                        SessionConfig sessionConfig = (SessionConfig) sample.owner;
                        sessionConfig.checkReady();
                        if (((SessionConfig) sample.owner).getPreferences().getLong((String) sample.startKey, 0) == 0) {
                            sample.reset();
                        }
                        if (message == null) {
                            message = "";
                        }
                        long count = sessionConfig.getPreferences().getLong((String) sample.countKey, 0);
                        String valueKey = (String) sample.valueKey;
                        if (count <= 0) {
                            SharedPreferences.Editor edit = sessionConfig.getPreferences().edit();
                            edit.putString(valueKey, message);
                            edit.putLong((String) sample.countKey, 1);
                            edit.apply();
                            return;
                        }
                        EventBuffer eventBuffer = ((MeasurementService) sessionConfig.service).eventBuffer;
                        MeasurementService.requireInitialized(eventBuffer);
                        long nextLong = eventBuffer.getRandom().nextLong();
                        long newCount = count + 1;
                        long threshold = Long.MAX_VALUE / newCount;
                        SharedPreferences.Editor edit2 = sessionConfig.getPreferences().edit();
                        // Keep the new value with probability 1 / newCount
                        if ((Long.MAX_VALUE & nextLong) < threshold) {
                            edit2.putString(valueKey, message);
                        }
                        edit2.putLong((String) sample.countKey, newCount);
                        edit2.apply();
                        return;
                    }
                    return;
                }
                Log.println(6, ((Logger3) this.holder).getTag(), "Persisted config not initialized. Not logging error/warn");
                return;
            default:
                ResponseCallback responseCallback = (ResponseCallback) this.callback;
                String requestKey = this.key;
                int status = this.code;
                Object error = this.exception;
                responseCallback.onResponse(requestKey, status, (IOException) error, (byte[]) this.body, (Map) this.holder);
                return;
        }
    }
}
