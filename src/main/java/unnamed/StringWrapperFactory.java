package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a non-null string in a PushDataResponse2. INSTANCE holds no state and can be shared.
 */
public final class StringWrapperFactory extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final StringWrapperFactory INSTANCE = new StringWrapperFactory();

    public StringWrapperFactory() {
        super(1);
    }

    public final PushDataResponse2 invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return new PushDataResponse2(str);
    }

   @Override
   public Object invoke(Object obj) {
      return invoke((String) obj);
   }
}
