/*
 * Immutable report record holding execution info, two optional attribute maps, an optional
 * background flag and an int UI orientation. equals and hashCode compare the maps by their list
 * fields rather than by the maps themselves, and toString prints every field.
 */
package unnamed;

public final class ReportData
    extends ReportBase {
  public final ExecutionInfo execution;
  public final AttributeMap customAttributes;
  public final AttributeMap internalKeys;
  public final Boolean background;
  public final int uiOrientation;

  public ReportData(
      ExecutionInfoBuilder execution,
      AttributeMap customAttributes,
      AttributeMap internalKeys,
      Boolean background,
      int uiOrientation) {
    this.execution = execution;
    this.customAttributes = customAttributes;
    this.internalKeys = internalKeys;
    this.background = background;
    this.uiOrientation = uiOrientation;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportBase) {
      if (this.execution.equals(((ReportData) o).execution)) {
        // A null map equals only a null map; otherwise both maps' lists must be equal.
        if (this.customAttributes == null) {
          if (((ReportData) o).customAttributes != null) {
            return false;
          }
        } else if (((ReportData) o).customAttributes == null || !this.customAttributes.list.equals(((ReportData) o).customAttributes.list)) {
          return false;
        }
        if (this.internalKeys == null) {
          if (((ReportData) o).internalKeys != null) {
            return false;
          }
        } else if (((ReportData) o).internalKeys == null || !this.internalKeys.list.equals(((ReportData) o).internalKeys.list)) {
          return false;
        }
        // background follows the same null rule, and uiOrientation decides the result last.
        if (this.background == null ? ((ReportData) o).background == null : this.background.equals(((ReportData) o).background)) {
          return this.uiOrientation == ((ReportData) o).uiOrientation;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, for each field in equals order, multiplies by 1000003 and XORs in that
    // field's hash, using 0 for a null field. execution must be non-null. First step: 1 * 1000003
    // = 1000003, XORed with the execution hash.
    int hashCode = (((1 * 1000003) ^ this.execution.hashCode()) * 1000003) ^
        (this.customAttributes == null ? 0 : this.customAttributes.list.hashCode());
    hashCode = (hashCode * 1000003) ^ (this.internalKeys == null ? 0 : this.internalKeys.list.hashCode());
    hashCode = (hashCode * 1000003) ^ (this.background == null ? 0 : this.background.hashCode());
    return (hashCode * 1000003) ^ this.uiOrientation;
  }

  @Override
  public final String toString() {
    return "Application{execution=" + this.execution + ", customAttributes=" +
        this.customAttributes + ", internalKeys=" + this.internalKeys + ", background=" + this.background + ", uiOrientation=" +
        this.uiOrientation + "}";
  }
}
