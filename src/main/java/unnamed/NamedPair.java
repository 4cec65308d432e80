/*
 * Passes both strings unchanged to the TextureFillProgram constructor and adds nothing.
 */
package unnamed;

public final class NamedPair extends TextureFillProgram {
    public NamedPair(String s, String s2) {
        super(s, s2);
    }
}
