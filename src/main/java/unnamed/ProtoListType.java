/*
 * Marker interface that adds no members to the field list type.
 */
package unnamed;

public interface ProtoListType extends FieldList {
}
