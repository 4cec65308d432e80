/*
 * Returns ModernPlatform when the recorded SDK level is unknown or at least 34, otherwise
 * RandomProvider.
 */
package unnamed;

public class PlatformProvider extends PlatformProviderBase {
    @Override
    public final Platform createPlatform() {
        Integer num = SdkVersionHolder.sdkInt;
        if (num == null || num.intValue() >= 34) {
            return new ModernPlatform();
        }
        return new RandomProvider();
    }
}
