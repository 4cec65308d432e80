package unnamed;

/** FormType.Companion: the enum's companion; it carries no members of its own. */
public final class FormTypeCompanion {
}
