/*
 * Runs measurement tasks from a shared queue for a MeasurementScheduler after taking a permit from
 * the scheduler's semaphore. It drains the queue and waits on lock while the queue is empty. If
 * the queue is still empty after the wait, it gives the permit back and clears its own slot in the
 * scheduler; wakeWaiter ends that wait early.
 */
package unnamed;
import java.util.Objects;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Класс потока для выполнения задач.
 */
public final class SchedulerThread extends Thread {

    public final MeasurementScheduler scheduler;

    /**
     * Флаг о том, что поток завершил работу
     */
    public boolean exited = false;

    /**
     * Монитор, на котором поток ждёт новых задач (до 30 секунд), когда очередь пуста.
     * Будится через {@link #wakeWaiter()}.
     */
    public final Object lock;

    public final BlockingQueue queue;

    public SchedulerThread(MeasurementScheduler scheduler, String name, BlockingQueue queue) {
        this.scheduler = scheduler;
        // A null queue fails here with NullPointerException.
        Objects.requireNonNull(queue);
        this.lock = new Object();
        this.queue = queue;
        this.setName(name);
    }

    /**
     * Разбудить поток задач при помощи lock.
     */
    public void wakeWaiter() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Завершение потока: освобождает семафор планировщика и сбрасывает ссылку на этот поток.
     */
    public void shutdown() {
        synchronized (scheduler.threadLock) {
            if (exited) {
                return;
            }
            // Returns the permit taken in run and wakes threads waiting on threadLock. exited
            // turns repeated calls, such as the one in run's finally after the empty-queue return,
            // into no-ops.
            scheduler.threadSemaphore.release();
            scheduler.threadLock.notifyAll();
            if (this == scheduler.workerThread) {
                scheduler.workerThread = null;
            } else if (this == scheduler.networkThread) {
                scheduler.networkThread = null;
            } else {
                Logger3 logger = ((MeasurementService) scheduler.service).logger;
                MeasurementService.checkInitialized(logger);
                logger.error.log("Current scheduler thread is neither worker nor network");
            }
            exited = true;
        }
    }

    @Override
    public void run() {
        boolean acquired = false;
        while (true) {
            if (acquired) {
                break;
            }
            try {
                // Retries until a permit is taken; an interrupt is logged as a warning and the
                // loop tries again rather than ending the thread.
                scheduler.threadSemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                Logger3 logger = ((MeasurementService) scheduler.service).logger;
                MeasurementService.checkInitialized(logger);
                String name = String.valueOf(getName());
                logger.warning.logWithArg(name.concat(" was interrupted"), e);
            }
        }
        try {
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                MeasurementTask task = (MeasurementTask) queue.poll();
                if (task != null) {
                    // 10 is the platform background priority; tasks flagged keepThreadPriority run
                    // at the priority the thread had on entry instead.
                    Process.setThreadPriority(true != task.keepThreadPriority ? 10 : threadPriority);
                    task.run();
                } else {
                    synchronized (lock) {
                        // Rechecking inside lock means a task queued before wakeWaiter runs is not
                        // missed between the poll and the wait.
                        if (queue.peek() == null) {
                            try {
                                this.lock.wait(30000L);
                            } catch (InterruptedException e) {
                                Logger3 logger2 = ((MeasurementService) scheduler.service).logger;
                                MeasurementService.checkInitialized(logger2);
                                String name2 = String.valueOf(getName());
                                logger2.warning.logWithArg(name2.concat(" was interrupted"), e);
                            }
                        }
                    }
                    synchronized (scheduler.threadLock) {
                        // The final emptiness check and the shutdown happen under threadLock,
                        // which shutdown also takes; Java monitors are reentrant, so the nested
                        // call does not block.
                        if (queue.peek() == null) {
                            shutdown();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also runs when a task throws, so the permit and the scheduler slot are released on
            // every exit.
            shutdown();
        }
    }
}
