/*
 * Abstract base that adds nothing to BaseConstants; subclasses inherit it unchanged.
 */
package unnamed;

public abstract class KiHolderBase extends BaseConstants {}
