/*
 * Parcelable creator that rebuilds ChatWidgetNestedJson objects from a Parcel and allocates typed
 * arrays of them, both returned as Object because the interface is implemented raw.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.chatwebim.data.ChatWidgetNestedJson;
import kotlin.jvm.internal.Intrinsics;

public final class ChatWidgetNestedJsonCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      // Fails fast with a NullPointerException on a null parcel, before the constructor reads
      // anything.
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new ChatWidgetNestedJson(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return new ChatWidgetNestedJson[size];
   }
}
