/*
 * Sets this cipher configuration's FIPS compatibility, requiring BoringCrypto, once at class load.
 */
package unnamed;

public final class CipherConfig implements FipsAware {
  public static final FipsCompatibility algorithm;

  static {
    algorithm = FipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
  }
}
