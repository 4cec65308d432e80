/*
 * Value object pairing an UploadFileAction with an optional label kept in vibration and returned
 * by getLabel. Equality and hashing cover both fields: a null label equals another null and hashes
 * as 0. toString names the class UploadFile.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFileItem implements Action, Labeled2 {
   public final UploadFileAction action;
   public final String vibration;

   public UploadFileItem(UploadFileAction action, String vibration) {
      // The action must be non-null, while vibration may be null.
      Intrinsics.checkNotNull(action, "action");
      this.action = action;
      this.vibration = vibration;
   }

   @Override
   public final String getLabel() {
      return this.vibration;
   }

   @Override
   public final String toString() {
      return "UploadFile(action=" + this.action + ", vibration=" + this.vibration + ")";
   }

   @Override
   public final int hashCode() {
      int actionHash = this.action.hashCode();
      String label = this.vibration;
      int labelHash;
      if (label == null) {
         labelHash = 0;
      } else {
         labelHash = label.hashCode();
      }

      // Example: an action hash of 2 with a null label gives 2 * 31 + 0 = 62.
      return actionHash * 31 + labelHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UploadFileItem)) {
         return false;
      } else {
         UploadFileItem that = (UploadFileItem)other;
         if (!Intrinsics.areEqual(this.action, that.action)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.vibration, that.vibration);
         }
      }
   }
}
