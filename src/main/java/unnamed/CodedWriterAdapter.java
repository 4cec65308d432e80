/*
 * Wraps one delegate and adapts it to several callback and writer interfaces. The constructor
 * chosen fixes the delegate's real type, and each method casts it to the type it needs, so calling
 * a method that does not match the constructor fails with ClassCastException. One group of methods
 * encodes protobuf-style fields through a TL0 output. Another drives session start and event
 * logging through nM0 and kK0 state. The rest release a latch, forward callbacks, read a content
 * cursor into a map, or log at a chosen level.
 */
package unnamed;

import android.app.ActivityManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class CodedWriterAdapter implements Tb, Ub, i40, W30, R30, LM0 {
    public final Object delegate;

    public CodedWriterAdapter() {
        // A one-count latch. c, g and f each count it down, so a success, a failure or a plain
        // completion all release a waiter, and later calls change nothing.
        this.delegate = new CountDownLatch(1);
    }

    public CodedWriterAdapter(TE source, dL0 listener) {
        this.delegate = listener;
        // Registers a forwarder holding this adapter with the source, so the source can call back
        // into it after construction.
        source.C(new AnalyticsEventForwarder(1, this));
    }

    public CodedWriterAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public CodedWriterAdapter(RJ0 configHolder) {
        Wj.l(configHolder);
        this.delegate = configHolder;
    }

    public CodedWriterAdapter(TL0 output) {
        Charset charset = zM0.a;
        this.delegate = output;
        // Links the output back to this adapter. writeGroup and writeMessage pass output.a to the
        // schema, so nested fields are written through these same methods.
        output.a = this;
    }

    @Override
    public void a(int cause) {
        ((eF) this.delegate).a(cause);
    }

    @Override
    public void b() {
        ((eF) this.delegate).b();
    }

    @Override
    public void c(Object result) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void e(String name, Bundle bundle) {
        // TextUtils.isEmpty is true for null or "", and only that case goes on to log; any
        // non-empty name throws before anything is logged.
        boolean empty = TextUtils.isEmpty(name);
        kL0 events = (kL0) this.delegate;
        if (!empty) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        events.K("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void g(Exception e) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void f() {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void d(ConnectionResult connectionResult) {
        ((fF) this.delegate).d(connectionResult);
    }

    /**
     * Runs checks E and I, then, when prefs.M accepts the time, raises the pending flag x and may
     * call L behind flag YI0.i0. The time is always stored in A. A session starts whenever x is
     * set, whether it was raised here or left by an earlier checkForegroundSession; startSession
     * clears x.
     */
    public void beginSession(boolean withAib, long timeMillis) {
        nM0 tracker = (nM0) this.delegate;
        tracker.E();
        tracker.I();
        kK0 service = (kK0) tracker.a;
        JJ0 prefs = service.h;
        kK0.i(prefs);
        if (prefs.M(timeMillis)) {
            JJ0 prefs2 = service.h;
            kK0.i(prefs2);
            prefs2.x.a(true);
            wO0.b();
            if (service.g.N(null, YI0.i0)) {
                service.o().L();
            }
        }
        JJ0 prefs3 = service.h;
        kK0.i(prefs3);
        prefs3.A.b(timeMillis);
        JJ0 prefs4 = service.h;
        kK0.i(prefs4);
        if (prefs4.x.b()) {
            startSession(withAib, timeMillis);
        }
    }

    public void setPattern(String pattern) {
        // SimpleDateFormat is not thread-safe, so the pattern change locks the formatter itself;
        // other users must lock the same object.
        synchronized (((SimpleDateFormat) this.delegate)) {
            ((SimpleDateFormat) this.delegate).applyPattern(pattern);
        }
    }

    /**
     * Writes no length prefix: 3 and 4 are protobuf's start-group and end-group wire types around
     * the body, which the schema writes through output.a, this adapter.
     */
    public void writeGroup(int fieldNumber, Object message, eN0 schema) {
        UM0 typedMessage = (UM0) message;
        TL0 output = (TL0) this.delegate;
        output.k(fieldNumber, 3);
        schema.b(typedMessage, output.a);
        output.k(fieldNumber, 4);
    }

    public void writeBool(int fieldNumber, boolean value) {
        TL0 output = (TL0) this.delegate;
        output.l(fieldNumber << 3);
        output.c(value ? (byte) 1 : (byte) 0);
    }

    /**
     * Same call as writeFixed32: a fixed-width field stores the bit pattern, so signedness does
     * not change the bytes.
     */
    public void writeSFixed32(int fieldNumber, int value) {
        ((TL0) this.delegate).f(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) {
        ((TL0) this.delegate).h(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, QL0 value) {
        ((TL0) this.delegate).e(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) {
        ((TL0) this.delegate).f(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * ZigZag maps -1 to 1, 1 to 2 and -2 to 3. For example, with value -1, (-1 << 1) ^ (-1 >> 31)
     * = -2 ^ -1 = 1.
     */
    public void writeSInt32(int fieldNumber, int value) {
        TL0 output = (TL0) this.delegate;
        output.l(fieldNumber << 3);
        // ZigZag encoding keeps small negative values short.
        output.l((value << 1) ^ (value >> 31));
    }

    public void writeSInt64(int fieldNumber, long value) {
        ((TL0) this.delegate).m(fieldNumber, (value << 1) ^ (value >> 63));
    }

    public void writeUInt32(int fieldNumber, int value) {
        TL0 output = (TL0) this.delegate;
        output.l(fieldNumber << 3);
        output.l(value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        ((TL0) this.delegate).m(fieldNumber, value);
    }

    public void writeDouble(int fieldNumber, double value) {
        ((TL0) this.delegate).h(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Negative values take n instead of l. writeInt32 uses the same split, so an enum and an int32
     * encode identically.
     */
    public void writeEnum(int fieldNumber, int value) {
        TL0 output = (TL0) this.delegate;
        output.l(fieldNumber << 3);
        if (value >= 0) {
            output.l(value);
        } else {
            output.n(value);
        }
    }

    public void writeFixed32(int fieldNumber, int value) {
        ((TL0) this.delegate).f(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        ((TL0) this.delegate).h(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, Object message, eN0 schema) {
        UM0 typedMessage = (UM0) message;
        TL0 output = (TL0) this.delegate;
        // Length-delimited: tag, serialized size, then the message itself.
        output.l((fieldNumber << 3) | 2);
        // The size from FL0.a must equal the bytes schema.b then writes, because a reader uses
        // this prefix to find the end of the nested message.
        output.l(((FL0) typedMessage).a(schema));
        schema.b(typedMessage, output.a);
    }

    public void writeInt32(int fieldNumber, int value) {
        TL0 output = (TL0) this.delegate;
        output.l(fieldNumber << 3);
        if (value >= 0) {
            output.l(value);
        } else {
            output.n(value);
        }
    }

    public void writeInt64(int fieldNumber, long value) {
        ((TL0) this.delegate).m(fieldNumber, value);
    }

    /**
     * Reads every row from the loader's URI, with projection aL0.i and no selection, into a map of
     * column 0 to column 1. A later duplicate key overwrites the earlier one.
     */
    public Object queryAsMap() {
        Map map;
        String[] projection = aL0.i;
        aL0 loader = (aL0) this.delegate;
        Cursor query = loader.a.query(loader.b, projection, null, null, null);
        if (query == null) {
            // A null cursor leaves nothing to close, so this return sits outside the try. The
            // empty map returned here, and for zero rows, is immutable.
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows go into a d7 sized to the count. Larger results use a HashMap with
            // load factor 1.0, which holds count entries without rehashing.
            if (count <= 256) {
                map = new d7(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            // Closes the cursor on every path inside the try, the zero-row return and read
            // exceptions included.
            query.close();
        }
    }

    /**
     * Picks one of the logger's oJ0 channels from levelCode. Code 1 gives z, 4 gives A, and any
     * unlisted code, 3 included, gives y. For codes 2 and 5, primary takes precedence over
     * alternate: with primary false and alternate true, code 2 gives f and code 5 gives s.
     */
    public void logEvent(int levelCode, String message, List args, boolean primary, boolean alternate) {
        ca owner = (aK0) this.delegate;
        rJ0 logger = ((kK0) owner.a).s;
        kK0.k(logger);
        oJ0 level;
        switch (levelCode - 1) {
            case 0:
                level = logger.z;
                break;
            case 1:
                if (primary) {
                    level = logger.g;
                } else if (!alternate) {
                    level = logger.h;
                } else {
                    level = logger.f;
                }
                break;
            case 3:
                level = logger.A;
                break;
            case 4:
                if (primary) {
                    level = logger.v;
                } else if (!alternate) {
                    level = logger.x;
                } else {
                    level = logger.s;
                }
                break;
            default:
                level = logger.y;
                break;
        }
        // One, two or three args use matching overloads, and the two-arg overload takes the
        // message last. Zero or more than three args log the message alone.
        switch (args.size()) {
            case 1:
                level.b(message, args.get(0));
                return;
            case 2:
                level.c(args.get(0), args.get(1), message);
                return;
            case 3:
                level.d(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                level.a(message);
                return;
        }
    }

    /**
     * Checks prefs.M against the current wall-clock time. If it accepts, this raises the pending
     * flag x and starts a session only when the process is in the foreground.
     */
    public void checkForegroundSession() {
        nM0 tracker = (nM0) this.delegate;
        tracker.E();
        kK0 service = (kK0) tracker.a;
        JJ0 prefs = service.h;
        kK0.i(prefs);
        if (prefs.M(System.currentTimeMillis())) {
            JJ0 prefs2 = service.h;
            kK0.i(prefs2);
            prefs2.x.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Otherwise x stays set for the
            // next beginSession.
            if (runningAppProcessInfo.importance == 100) {
                rJ0 logger = service.s;
                kK0.k(logger);
                logger.A.a("Detected application was in foreground");
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Acts only when service.g() is true. It stores the start time, records a session id in whole
     * seconds, clears x and logs an "_s" event carrying the id.
     */
    public void startSession(boolean withAib, long timeMillis) {
        nM0 tracker = (nM0) this.delegate;
        tracker.E();
        kK0 service = (kK0) tracker.a;
        if (service.g()) {
            JJ0 prefs = service.h;
            kK0.i(prefs);
            prefs.A.b(timeMillis);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            rJ0 logger = service.s;
            kK0.k(logger);
            logger.A.b("Session started, time", Long.valueOf(elapsedRealtime));
            // Integer division drops the milliseconds: a timeMillis of 5999 gives session id 5.
            long sessionId = timeMillis / 1000L;
            Long boxedSessionId = Long.valueOf(sessionId);
            kL0 events = service.C;
            kK0.j(events);
            events.U("auto", timeMillis, boxedSessionId, "_sid");
            JJ0 prefs2 = service.h;
            kK0.i(prefs2);
            prefs2.B.b(sessionId);
            JJ0 prefs3 = service.h;
            kK0.i(prefs3);
            prefs3.x.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            // "_aib" is added only with flag YI0.Z on and withAib set; checkForegroundSession
            // always passes false.
            if (service.g.N(null, YI0.Z) && withAib) {
                bundle.putLong("_aib", 1L);
            }
            kL0 events2 = service.C;
            kK0.j(events2);
            events2.M(timeMillis, bundle, "auto", "_s");
            LN0.b.a.zza();
            if (service.g.N(null, YI0.c0)) {
                JJ0 prefs4 = service.h;
                kK0.i(prefs4);
                // An "_ssr" event with this string as "_ffr" is logged only when flag YI0.c0 is on
                // and the string is neither null nor empty.
                String referrer = prefs4.G.k();
                if (!TextUtils.isEmpty(referrer)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_ffr", referrer);
                    kL0 events3 = service.C;
                    kK0.j(events3);
                    events3.M(timeMillis, bundle2, "auto", "_ssr");
                }
            }
        }
    }
}
