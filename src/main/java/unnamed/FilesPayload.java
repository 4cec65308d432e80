/*
 * Value object that pairs an AttributeMap of files with an optional orgId string; equality,
 * hashing and the text form are based on both.
 */
package unnamed;

public final class FilesPayload extends Payload2 {
    public final AttributeMap files;
    public final String orgId;

    public FilesPayload(AttributeMap attributeMap, String string) {
        this.files = attributeMap;
        this.orgId = string;
    }

    /**
     * Two payloads are equal when their files' items are equal and their orgIds are both null or
     * equal; the AttributeMap objects themselves are not compared.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FilesPayload) {
            Payload2 cn2 = (Payload2) object;
            AttributeMap otherFiles = ((FilesPayload) cn2).files;
            if (this.files.items.equals(otherFiles.items)) {
                String string = this.orgId;
                String otherOrgId = ((FilesPayload) cn2).orgId;
                if (string == null ? otherOrgId == null : string.equals(otherOrgId)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two parts that equals compares, so equal payloads hash alike; a null
        // orgId contributes 0.
        int n = (this.files.items.hashCode() ^ 1000003) * 1000003;
        String string = this.orgId;
        return n ^ (string == null ? 0 : string.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FilesPayload{files=");
        stringBuilder.append(this.files);
        stringBuilder.append(", orgId=");
        return HashUtils.appendAndBuild(stringBuilder, this.orgId, "}");
    }
}
