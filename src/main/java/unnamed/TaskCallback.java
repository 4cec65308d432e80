/*
 * Callback contract with one method, onComplete, which receives a Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskCallback {
    void onComplete(Task task);
}
