/*
 * Wires a Connection's source to its consumer: bind subscribes the consumer from to() to the
 * source from from(), unbind unsubscribes it, and bindLifecycle runs bind on ON_CREATE and unbind
 * on ON_DESTROY of the given owner.
 */
package ru.ralvoza.mvi.binder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import unnamed.Connection

object Binder {

    fun <Out, News> bind(connection: Connection<Out, News>) {
        with(connection) {
            val consumer = to()
            // A null source is skipped silently, so nothing is bound.
            from()?.subscribe(consumer)
        }
    }

    fun <Out, News> unbind(connection: Connection<Out, News>) {
        with(connection) {
            val consumer = to()
            from()?.unsubscribe(consumer)
        }
    }

    fun <Out, News> bindLifecycle(lifecycleOwner: LifecycleOwner, connection: Connection<Out, News>) {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            @Suppress("unused")
            fun bindOnCreate() = bind(connection)

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            @Suppress("unused")
            fun unbindOnDestroy() = unbind(connection)
        })
    }
}
