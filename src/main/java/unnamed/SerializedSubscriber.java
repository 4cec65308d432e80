/*
 * Wraps an Observer3 so that notifications reach the downstream observer one at a time, even when
 * they are called from several threads. The thread that finds emitting false becomes the emitter:
 * it delivers directly, then drains whatever other threads queued in the NodeQueue meanwhile.
 * Other threads only append under the object's lock. Once done is set, later onNext and onComplete
 * calls do nothing and later errors go to PluginBase. onSubscribe must run before onNext, dispose
 * or isDisposed, since those use upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Serializes calls to onNext, onError and onComplete of the wrapped observer.
 */
public final class SerializedSubscriber implements Observer3, Disposable {

    public final Observer3 downstream;

    public Disposable upstream;

    public boolean emitting;

    public NodeQueue queue;

    public volatile boolean done;

    public SerializedSubscriber(Observer3 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable s) {
        // Only when validate accepts s is it stored and this wrapper, not s, handed downstream, so
        // downstream disposal goes through dispose().
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }

        // A null item cancels upstream and is turned into an error instead of being delivered.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the item is queued for that thread to drain and
            // this call returns at once.
            if (emitting) {
                NodeQueue node = queue;
                if (node == null) {
                    node = new NodeQueue();
                    queue = node;
                }
                node.add(Notifications.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            PluginBase.onError(t);
            return;
        }
        boolean reportError;
        // done is checked again under the lock because another thread may have ended the stream
        // after the unlocked test; such a late error goes to PluginBase, not downstream.
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    NodeQueue node = queue;
                    if (node == null) {
                        node = new NodeQueue();
                        queue = node;
                    }
                    // The error replaces the first queued notification
                    ((Object[]) node.head)[0] = Notifications.error(t);
                    return;
                }
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            PluginBase.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                NodeQueue node = queue;
                if (node == null) {
                    node = new NodeQueue();
                    queue = node;
                }
                node.add(Notifications.complete());
                return;
            }
            // done is set together with emitting so that no later notification can follow the
            // completion.
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    public final void drainQueue() {
        for (; ; ) {
            NodeQueue q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    // Clearing emitting only when the queue is empty, inside the lock, means an
                    // item added by another thread is either drained here or delivered by that
                    // thread itself.
                    emitting = false;
                    return;
                }
                queue = null;
            }

            final Observer3 s = downstream;
            // Each node holds four items, its fifth slot links to the next node
            for (Object[] b = (Object[]) q.head; b != null; b = (Object[]) b[4]) {
                for (int i = 0; i < 4; i++) {
                    Object o = b[i];
                    if (o == null) {
                        break;
                    }
                    // Draining stops as soon as acceptFull returns true, and emitting then stays
                    // set.
                    if (Notifications.acceptFull(o, s)) {
                        return;
                    }
                }
            }
        }
    }
}
