/*
 * Turns a notation string into a linked chain of parsers by recursing on the string minus its
 * first character and wrapping each result, so the chain runs in notation order. Square brackets
 * switch to value mode, where each symbol picks a mandatory or optional character kind. Braces
 * wrap characters as BracedCharParser, and everything outside both becomes a literal CharParser. A
 * backslash makes the next bracket, brace or backslash count as an ordinary character.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotationParser {
    public final List customNotations;

    public NotationParser(ArrayList list) {
        this.customNotations = list;
    }

    public NotationParser(List list) {
        Intrinsics.checkNotNullParameter(list, "customNotations");
        this.customNotations = list;
    }

    /**
     * Example: "+[0]" gives CharParser('+') wrapping ValueParser(SpaceLayoutFactory) wrapping
     * EndParser; '[' and ']' only switch mode and emit no parser.
     */
    public final ParserBase parseNotation(String notation, boolean inBrackets, boolean inBraces, Character previousChar) {
        // Empty input ends the recursion with an EndParser, which the wrapper built by the caller
        // then points to.
        if (notation.length() == 0) {
            return new EndParser(null);
        } else {
            char firstChar = StringsKt.first(notation);
            if (firstChar == '[') {
                // The previous character is checked so that an escaped "\[" falls through and
                // becomes a literal '[' instead of opening value mode.
                if (previousChar == null || '\\' != previousChar.charValue()) {
                    return parseNotation(StringsKt.drop(notation, 1), true, false, firstChar);
                }
            } else if (firstChar == '{') {
                if (previousChar == null || '\\' != previousChar.charValue()) {
                    return parseNotation(StringsKt.drop(notation, 1), false, true, firstChar);
                }
            } else if (firstChar == ']') {
                if (previousChar == null || '\\' != previousChar.charValue()) {
                    return parseNotation(StringsKt.drop(notation, 1), false, false, firstChar);
                }
            } else if (firstChar == '}') {
                if (previousChar == null || '\\' != previousChar.charValue()) {
                    return parseNotation(StringsKt.drop(notation, 1), false, false, firstChar);
                }
            } else if (firstChar == '\\' && (previousChar == null || '\\' != previousChar.charValue())) {
                return parseNotation(StringsKt.drop(notation, 1), inBrackets, inBraces, firstChar);
            }
            if (inBrackets) {
                // In value mode '0', 'A' and '_' build a ValueParser with SpaceLayoutFactory,
                // LetterKind and AlphanumericKind. Further down, '9', 'a' and '-' build an
                // OptionalValueParser with the matching optional kinds. Bracket mode stays on for
                // the rest.
                if (firstChar == '0') {
                    return new ValueParser(parseNotation(StringsKt.drop(notation, 1), true, false, firstChar), new SpaceLayoutFactory());
                } else if (firstChar == 'A') {
                    return new ValueParser(parseNotation(StringsKt.drop(notation, 1), true, false, firstChar), new LetterKind());
                } else if (firstChar == '_') {
                    return new ValueParser(parseNotation(StringsKt.drop(notation, 1), true, false, firstChar), new AlphanumericKind());
                } else if (firstChar == 8230) {
                    // An ellipsis takes the character kind of the notation before it.
                    List list = this.customNotations;
                    CharacterKind kind;
                    // The kind comes from previousChar: '0' or '9' gives SpaceLayoutFactory, 'A'
                    // or 'a' gives LetterKind, and '_', '-', another ellipsis or the opening '['
                    // gives AlphanumericKind. For example, "[0…]" yields
                    // ValueParser(SpaceLayoutFactory) followed by an ellipsis ValueParser of the
                    // same kind.
                    if ((previousChar == null || previousChar.charValue() != '0')
                            && (previousChar == null || previousChar.charValue() != '9')) {
                        if ((previousChar == null || previousChar.charValue() != 'A')
                                && (previousChar == null || previousChar.charValue() != 'a')) {
                            if ((previousChar == null || previousChar.charValue() != '_')
                                    && (previousChar == null || previousChar.charValue() != '-')) {
                                if (previousChar == null || previousChar.charValue() != '…') {
                                    if (previousChar == null || previousChar.charValue() != '[') {
                                        Iterator iterator = list.iterator();
                                        if (iterator.hasNext()) {
                                            PrimitiveConcat.requireNullObject(iterator.next());
                                            throw null;
                                        }
                                        throw new InvalidNotationException();
                                    }
                                    kind = new AlphanumericKind();
                                } else {
                                    kind = new AlphanumericKind();
                                }
                            } else {
                                kind = new AlphanumericKind();
                            }
                        } else {
                            kind = new LetterKind();
                        }
                    } else {
                        kind = new SpaceLayoutFactory();
                    }
                    // This ValueParser gets no next parser and the rest of the notation is never
                    // parsed, so the ellipsis ends the chain.
                    return new ValueParser(kind);
                } else if (firstChar == '9') {
                    return new OptionalValueParser(parseNotation(StringsKt.drop(notation, 1), true, false, firstChar), new OptionalDigitKind());
                } else if (firstChar == 'a') {
                    return new OptionalValueParser(parseNotation(StringsKt.drop(notation, 1), true, false, firstChar), new OptionalLetterKind());
                } else if (firstChar == '-') {
                    return new OptionalValueParser(parseNotation(StringsKt.drop(notation, 1), true, false, firstChar), new OptionalAlphanumericKind());
                } else {
                    // With no custom notations, any other character inside brackets throws
                    // InvalidNotationException.
                    Iterator iterator = this.customNotations.iterator();
                    if (iterator.hasNext()) {
                        PrimitiveConcat.requireNullObject(iterator.next());
                        throw null;
                    }
                    throw new InvalidNotationException();
                }
            } else if (inBraces) {
                // Inside braces every character, value-mode symbols such as '0' included, becomes
                // a BracedCharParser carrying that character.
                return new BracedCharParser(parseNotation(StringsKt.drop(notation, 1), false, true, firstChar), firstChar);
            } else {
                // Outside any bracket or brace each character becomes a literal CharParser.
                return new CharParser(parseNotation(StringsKt.drop(notation, 1), false, false, firstChar), firstChar);
            }
        }
    }
}
