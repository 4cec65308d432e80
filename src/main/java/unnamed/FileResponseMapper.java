/*
 * Function1 that turns a ResponseBody into a LazyResult wrapping a ResponseFileSource. The source
 * is built from the captured context and file name, with mode argument 1.
 */
package unnamed;

import android.content.Context;

import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileResponseMapper extends kotlin.jvm.internal.Lambda implements Function1 {
    final Context context;
    final String fileName;


    public FileResponseMapper(Context context, String fileName) {
        super(1);
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public Object invoke(Object responseBody) {
        // The untyped invoke casts its argument to ResponseBody, so any other argument type throws
        // ClassCastException.
        return invoke((ResponseBody) responseBody);
    }

    public final ResultValue invoke(ResponseBody responseBody) {
        // Each of the three values is checked for null before the source is built, so a null fails
        // here rather than inside ResponseFileSource.
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        Context context = this.context;
        String fileName = this.fileName;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "name");
        ResponseFileSource source = new ResponseFileSource(context, fileName, responseBody, 1);
        LazyResult result = new LazyResult(source);

        return result;
    }
}
