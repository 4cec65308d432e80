package unnamed;

import android.content.Context;

public interface ResourceResolver {
  int findIdentifier(Context context, String resName);
  /**
   * Resolves a resource name to an integer identifier in the given context.
   */
  int findIdentifierOrDefault(Context context, String resName, boolean fallback);
}
