/*
 * Single-constant enum whose template name is looked up in TinkKeyTemplates on every
 * getKeyTemplate call.
 */
package unnamed;

public enum DeterministicAeadKeyType {
    AES256_SIV("AES256_SIV");
    
    private final String mDeterministicAeadKeyTemplateName;

    DeterministicAeadKeyType(String str) {
        this.mDeterministicAeadKeyTemplateName = str;
    }

    public ValueHolder2 getKeyTemplate() {
        return TinkKeyTemplates.getKeyTemplate(this.mDeterministicAeadKeyTemplateName);
    }
}
