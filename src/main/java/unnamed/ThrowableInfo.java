/*
 * Value describing one exception: type, optional reason, frames, an optional cause forming a
 * chain, and an overflow count, with equality, hash and text over all five.
 */
package unnamed;

public final class ThrowableInfo extends ExceptionData {
    public final String type;
    public final String reason;
    public final AttributeMap frames;
    public final ExceptionData causedBy;
    public final int overflowCount;

    public ThrowableInfo(String str, String str2, AttributeMap attributeMap, ExceptionData exceptionData, int i) {
        this.type = str;
        this.reason = str2;
        this.frames = attributeMap;
        this.causedBy = exceptionData;
        this.overflowCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExceptionData) {
            ExceptionData exceptionData = (ExceptionData) obj;
            String str;
            ExceptionData exceptionData2;
            // type must be non-null; reason and causedBy compare null-safely, and causedBy
            // recurses so whole cause chains are compared.
            if (this.type.equals(((ThrowableInfo) exceptionData).type) && ((str = this.reason) != null ? str.equals(((ThrowableInfo) exceptionData).reason) : ((ThrowableInfo) exceptionData).reason == null) && this.frames.items.equals(((ThrowableInfo) exceptionData).frames) && ((exceptionData2 = this.causedBy) != null ? exceptionData2.equals(((ThrowableInfo) exceptionData).causedBy) : ((ThrowableInfo) exceptionData).causedBy == null) && this.overflowCount == ((ThrowableInfo) exceptionData).overflowCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in a field hash and multiplies by 1000003, with a null reason or cause
        // adding 0; int overflow wraps.
        int hashCode = (this.type.hashCode() ^ 1000003) * 1000003;
        String str = this.reason;
        int hashCode2 = (((hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.frames.items.hashCode()) * 1000003;
        ExceptionData exceptionData = this.causedBy;
        // The final step is (h * 1000003) ^ overflowCount, so the count changes only the low bits
        // it occupies.
        return ((hashCode2 ^ (exceptionData != null ? exceptionData.hashCode() : 0)) * 1000003) ^ this.overflowCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Exception{type=");
        sb.append(this.type);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", causedBy=");
        sb.append(this.causedBy);
        sb.append(", overflowCount=");
        // The count and closing brace are handed to HashUtils.appendAndBuild to finish the text;
        // causedBy prints through its own toString, so a cause chain nests.
        return HashUtils.appendAndBuild(sb, this.overflowCount, "}");
    }
}
