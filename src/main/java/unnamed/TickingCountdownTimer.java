/*
 * Countdown that ticks once per second for the given total milliseconds and passes the remaining
 * time to onTick. On finish it marks the TimerStore as not paused and destroyed before calling
 * onFinish, so that callback already sees the final state.
 */
package unnamed;

import android.os.CountDownTimer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class TickingCountdownTimer extends CountDownTimer {
    public final TimerStore state;
    public final Function0 onFinish;
    public final Function1 onTick;

    public TickingCountdownTimer(long j, TickListenerWrapper tickListener, TimerStore timerStore, FinishListenerWrapper finishListener) {
        super(j, 1000L);
        this.onTick = tickListener;
        this.state = timerStore;
        this.onFinish = finishListener;
    }

    public final void onFinish() {
        this.state.paused = false;
        this.state.destroyed = true;
        this.onFinish.invoke();
    }

    public final void onTick(long j) {
        this.onTick.invoke(j);
    }
}
