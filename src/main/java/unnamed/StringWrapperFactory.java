package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a non-null string in a PushDataResponseModel. INSTANCE holds no state and can be shared.
 */
public final class StringWrapperFactory extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final StringWrapperFactory INSTANCE = new StringWrapperFactory();

    public StringWrapperFactory() {
        super(1);
    }

    public final PushDataResponseModel invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return new PushDataResponseModel(str);
    }

   @Override
   public Object invoke(Object obj) {
      return invoke((String) obj);
   }
}
