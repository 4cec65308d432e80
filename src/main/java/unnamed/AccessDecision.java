package unnamed;

/**
 * Результат проверки доступа.
 */
public enum AccessDecision {
    /**
     * Declaration order fixes ordinal() and compareTo(); reordering the constants changes both.
     */
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL
}
