package unnamed;

import android.content.Context;

import java.io.File;

public abstract class StorageDirs {

   public static File[] externalMediaDirs(Context context) {
      return context.getExternalMediaDirs();
   }
}
