package unnamed;

/**
 * Marker type; it adds no members to ChatEventBase.
 */
public interface Measurable2 extends ChatEventBase{
}
