package unnamed;

public enum AeadKeyType {
    /**
     * This string is the lookup name that getKeyTemplate passes on.
     */
    AES256_GCM("AES256_GCM");

    private final String mAeadKeyTemplateName;

    AeadKeyType(String keyTemplateName) {
        mAeadKeyTemplateName = keyTemplateName;
    }

    /**
     * @return the key template named by this constant
     */
    public ValueHolder2 getKeyTemplate() {
        return TinkKeyTemplates.getKeyTemplate(mAeadKeyTemplateName);
    }
}
