/*
 * Exposes an Activity and starts other activities for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {

	Activity getActivity();

	void startActivityForResult(Intent intent, int requestCode);
}
