/*
 * Writes an NdkBuildInfo to a ProtoWriter as three string fields, arch, libraryName and buildId,
 * in that order and each under its fixed FieldKey. INSTANCE is the single shared encoder.
 */
package unnamed;

import java.io.IOException;

public final class NdkBuildInfoEncoder implements ObserverCommandSet {
  public static final NdkBuildInfoEncoder INSTANCE = new NdkBuildInfoEncoder();
  public static final FieldKey ARCH_KEY =
      FieldKey.of("arch");
  public static final FieldKey LIBRARY_NAME_KEY =
      FieldKey.of("libraryName");
  public static final FieldKey BUILD_ID_KEY =
      FieldKey.of("buildId");


  @Override
  public final void accept(Object obj, Object obj2) throws IOException {
    // Throws ClassCastException unless obj is an NdkBuildInfo and obj2 is a ProtoWriter. Null
    // strings are passed to writeObject as they are.
    NdkInfoBase ndkInfoBase = (NdkInfoBase) obj;
    ProtoWriter objectEncoderContext = (ProtoWriter) obj2;
    NdkBuildInfo ndkBuildInfo = (NdkBuildInfo) ndkInfoBase;
    String str = ndkBuildInfo.arch;
    objectEncoderContext.writeObject(ARCH_KEY, str);
    String str2 = ndkBuildInfo.libraryName;
    objectEncoderContext.writeObject(LIBRARY_NAME_KEY, str2);
    String str3 = ndkBuildInfo.buildId;
    objectEncoderContext.writeObject(BUILD_ID_KEY, str3);
  }
}
