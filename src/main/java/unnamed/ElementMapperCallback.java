package unnamed;

/**
 * The sink the element mappers hand a form's actions to (a click's DynamicAction, an upload's
 * result action, ...); the activity's AuthStorage is the one implementation, and
 * ViewUtils.invokeAction delivers an action to it.
 */
public interface ElementMapperCallback {
}
