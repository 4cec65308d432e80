/*
 * Interface for a clip entry described by an Android ClipDescription and reached through URIs.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipItem {

    ClipDescription getDescription();

    Uri getUri();

    Object getContent();

    void requestPermission();

    Uri getResultUri();
}
