/*
 * Callbacks for starting an Android job, stopping one by id, and handling an intent.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    void startJob(final JobParameters parameters);

    boolean stopJob(final int id);

    void handleIntent(final Intent intent);
}
