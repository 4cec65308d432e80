/*
 * Insets builder that writes each inset type by mapping it to its platform type and setting
 * platform Insets on the shared platformBuilder.
 */
package unnamed;

public final class FieldWriter extends InsetsBuilderBase {
    public FieldWriter() {
    }

    public FieldWriter(InsetsSnapshot insetsSnapshot) {
        super(insetsSnapshot);
    }

    @Override
    public void writeField(int i, Insets2 insets2) {
        PlatformInsetsHelper.setInsets(this.platformBuilder, InsetsTypeMapper.toPlatformType(i), insets2.toPlatformInsets());
    }
}
