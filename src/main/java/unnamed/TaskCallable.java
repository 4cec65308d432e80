/*
 * Callable that runs one of several unrelated jobs chosen by kind, reading owner and arg as the
 * types that job needs. Kind 0 acts on a crash-report data collection decision, kind 1 processes a
 * crash session, and kind 2 applies a fragment transition. Kind 3 reads an app instance id from
 * analytics storage, and any other kind returns the app instance id only when analytics storage
 * consent is granted. A kind paired with owner or arg objects of the wrong type fails with
 * ClassCastException.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskCallable implements Callable<Object> {
   public final Object arg;
   public final int kind;
   public final Object owner;

   public TaskCallable(int kind, Object owner, Object arg) {
      this.kind = kind;
      this.owner = owner;
      this.arg = arg;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
         case 0: {
            // arg must be a non-null Boolean, because unboxing null throws NullPointerException.
            Boolean enabled = (Boolean)this.arg;
            boolean enabledValue = enabled;
            CallbackWrapper wrapper = (CallbackWrapper)this.owner;
            Object result;
            // When collection is off, cached reports are deleted. This covers files in the store
            // directory that match the data collection error filter, then everything in the
            // session, report and pending directories. After that, reportSender is completed and
            // an already finished task with a null result is returned.
            if (!enabledValue) {
               // Level 2 is Log.VERBOSE, so this message is written only when verbose logging is
               // enabled for the tag.
               if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                  Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
               }

               CrashReporter reporter = (CrashReporter)wrapper.target;
               for (File file : (List<File>)CrashFileUtils.toList(
                     ((File)reporter.fileStore.directory).listFiles(CrashReporter.DATA_COLLECTION_ERROR_FILE_FILTER))) {
                  file.delete();
               }

               CrashReporter cleanupReporter = (CrashReporter)wrapper.target;
               CrashFileUtils paths = ((CrashFileCleaner)cleanupReporter.cleanup.target).paths;
               CrashFileCleaner.deleteFiles(CrashFileUtils.toList(((File)paths.sessionDir).listFiles()));
               CrashFileCleaner.deleteFiles(CrashFileUtils.toList(((File)paths.reportDir).listFiles()));
               CrashFileCleaner.deleteFiles(CrashFileUtils.toList(((File)paths.pendingDir).listFiles()));
               cleanupReporter.reportSender.complete(null);
               result = AppUtils2.completedTaskWithResult(null);
            } else {
               // Level 3 is Log.DEBUG.
               if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                  Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
               }

               boolean tokenValue = enabled;
               ChatController controller = ((CrashReporter)wrapper.target).controller;
               if (!tokenValue) {
                  controller.getClass();
                  throw new IllegalStateException("An invalid data collection token was used.");
               }

               ((RegistrationCallback)controller.callback).complete(null);
               // After the controller callback is completed, the worker executor and a
               // CallbackWrapper of kind 21 that refers back to this callable are passed to the
               // task held in wrapper.arg, and the task that call returns is the result.
               Executor executor = (Executor)((CrashReporter)wrapper.target).worker.executor;
               CallbackWrapper continuation = new CallbackWrapper(21, this, executor, false);
               result = ((Task)wrapper.arg).g(executor, continuation);
            }

            return result;
         }
         case 1:
            // Processes the session named by arg and returns null.
            CrashReporter.processSession((CrashReporter)this.owner, (String)this.arg);
            return null;
         case 2:
            return FragmentTransition.apply((FragmentTransition)this.owner, (TransitionState)this.arg);
         case 3: {
            AnalyticsHolder holder = (AnalyticsHolder)this.owner;
            // The service is started before its storage is read, and checkInitialized runs on that
            // storage before the id lookup.
            holder.service.ensureStarted();
            AnalyticsStorage storage = holder.service.storage;
            AnalyticsSupport.checkInitialized(storage);
            return storage.getAppInstanceId((String)this.arg);
         }
         default: {
            zzq appInfo = (zzq)this.arg;
            String appId = appInfo.zza;
            // Preconditions throws if the app id is null or empty.
            Preconditions.checkNotEmpty(appId);
            AnalyticsSupport analytics = (AnalyticsSupport)this.owner;
            ConsentSettings consent = analytics.getConsentSettings(appId);
            ConsentType storageType = ConsentType.ANALYTICS_STORAGE;
            String instanceId;
            // Both the stored consent for this app and the consent string carried in appInfo must
            // grant analytics storage. If either does not, a warning is logged and null is
            // returned.
            if (consent.isGranted(storageType) && ConsentSettings.fromString(appInfo.zzv).isGranted(storageType)) {
               instanceId = analytics.getAppInstance(appInfo).getId();
            } else {
               analytics.getLogger().warnings.warn("Analytics storage consent denied. Returning null app instance id");
               instanceId = null;
            }

            return instanceId;
         }
      }
   }
}
