/*
 * Stand-in for the input-mask library (com.redmadrobot:input-mask-android), which no registry here
 * serves. Written from its one caller in this app (core/view/dynamic/edit/EditView.setMask) and the
 * library's documented mask syntax: only the members EditView uses, doing the masking itself.
 *
 * Mask syntax: "[...]" holds the characters the user types: 0 a digit, 9 an optional digit, A a letter,
 * a an optional letter, _ a digit or letter, - an optional digit or letter. "{...}" holds fixed characters
 * that belong to the extracted value; any other character is fixed text of the output only.
 * Example: "+7 ([000]) [000]-[00]-[00]" turns typed "9161234567" into "+7 (916) 123-45-67", extracted
 * value "9161234567".
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

/** Formats an EditText's text by a mask as the user types and reports the extracted value. */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** Told the result after each change of the field's text. */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final List<List<Slot>> masks = new ArrayList<>();
    private final AffinityCalculationStrategy affinityCalculationStrategy;
    private final EditText field;
    private final ValueListener valueListener;
    private boolean deleting;
    private int caret;
    private boolean formatting;

    /**
     * @param primaryFormat the mask
     * @param affineFormats other masks; the one that fits the typed text best is used
     * @param customNotations custom slot characters (none are supported by this stand-in; must be empty)
     */
    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats, List<?> customNotations,
                                     AffinityCalculationStrategy affinityCalculationStrategy, EditText field,
                                     ValueListener valueListener) {
        if (customNotations != null && !customNotations.isEmpty()) {
            throw new IllegalArgumentException("custom notations are not supported");
        }
        this.masks.add(compile(primaryFormat));
        if (affineFormats != null) {
            for (String format : affineFormats) {
                this.masks.add(compile(format));
            }
        }
        this.affinityCalculationStrategy = affinityCalculationStrategy;
        this.field = field;
        this.valueListener = valueListener;
    }

    /** The primary mask with each user slot shown by its kind (0 digit, a letter, _ either). */
    public String placeholder() {
        StringBuilder sb = new StringBuilder();
        for (Slot slot : masks.get(0)) {
            sb.append(slot.kind == Slot.FIXED || slot.kind == Slot.FIXED_VALUE ? slot.ch
                    : slot.kind == Slot.DIGIT ? '0' : slot.kind == Slot.LETTER ? 'a' : '_');
        }
        return sb.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (formatting) {
            return;
        }
        deleting = before > 0 && count == 0;
        caret = deleting ? start : start + count;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        Result result = format(editable.toString(), Math.min(caret, editable.length()), !deleting);
        formatting = true;
        editable.replace(0, editable.length(), result.formatted);
        formatting = false;
        field.setSelection(Math.min(result.caret, editable.length()));
        notifyValue(result);
    }

    /** On focus an empty field gets the mask's leading fixed text (e.g. "+7 ("). */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && field.getText() != null && field.getText().length() == 0) {
            Result result = format("", 0, true);
            if (result.formatted.length() > 0) {
                formatting = true;
                field.setText(result.formatted);
                formatting = false;
                field.setSelection(result.formatted.length());
                notifyValue(result);
            }
        }
    }

    private void notifyValue(Result result) {
        if (valueListener != null) {
            valueListener.onTextChanged(result.filled, result.extracted, result.formatted);
        }
    }

    /** Applies the mask that fits the text best (the primary one on a tie). */
    private Result format(String text, int caretPosition, boolean autocomplete) {
        Result best = null;
        for (List<Slot> mask : masks) {
            Result result = apply(mask, text, caretPosition, autocomplete);
            if (best == null || result.affinity > best.affinity) {
                best = result;
            }
        }
        return best;
    }

    private static Result apply(List<Slot> mask, String text, int caretPosition, boolean autocomplete) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int affinity = 0;
        int in = 0;
        int newCaret = -1;
        boolean filled = true;
        int slot = 0;
        for (; slot < mask.size(); slot++) {
            Slot s = mask.get(slot);
            if (newCaret < 0 && in >= caretPosition) {
                newCaret = formatted.length();
            }
            if (s.kind == Slot.FIXED || s.kind == Slot.FIXED_VALUE) {
                // with autocomplete, fixed text after the last typed character is added up to the next user slot
                if (in >= text.length() && !autocomplete) {
                    break;
                }
                formatted.append(s.ch);
                if (s.kind == Slot.FIXED_VALUE) {
                    extracted.append(s.ch);
                }
                if (in < text.length() && text.charAt(in) == s.ch) {
                    in++;
                    affinity++;
                } else {
                    affinity--;
                }
                continue;
            }
            // a user slot: skip typed characters that don't fit it
            while (in < text.length() && !s.accepts(text.charAt(in))) {
                in++;
                affinity--;
                if (newCaret < 0 && in >= caretPosition) {
                    newCaret = formatted.length();
                }
            }
            if (in >= text.length()) {
                if (!s.optional) {
                    filled = false;
                }
                break;
            }
            formatted.append(text.charAt(in));
            extracted.append(text.charAt(in));
            in++;
            affinity++;
        }
        for (int i = slot; i < mask.size(); i++) {
            Slot s = mask.get(i);
            if (!s.optional && s.kind != Slot.FIXED && s.kind != Slot.FIXED_VALUE) {
                filled = false;
            }
        }
        affinity -= text.length() - in;
        if (newCaret < 0 || newCaret > formatted.length() || in <= caretPosition) {
            newCaret = formatted.length();
        }
        return new Result(formatted.toString(), extracted.toString(), filled, newCaret, affinity);
    }

    private static List<Slot> compile(String format) {
        List<Slot> slots = new ArrayList<>();
        int block = 0; // 0 outside, '[' or '{' inside
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (block == 0 && c == '\\' && i + 1 < format.length()) {
                slots.add(new Slot(Slot.FIXED, format.charAt(++i), false));
            } else if (block == 0 && (c == '[' || c == '{')) {
                block = c;
            } else if ((block == '[' && c == ']') || (block == '{' && c == '}')) {
                block = 0;
            } else if (block == '{') {
                slots.add(new Slot(Slot.FIXED_VALUE, c, false));
            } else if (block == '[') {
                switch (c) {
                    case '0': slots.add(new Slot(Slot.DIGIT, c, false)); break;
                    case '9': slots.add(new Slot(Slot.DIGIT, c, true)); break;
                    case 'A': case '\u0410': slots.add(new Slot(Slot.LETTER, c, false)); break;
                    case 'a': case '\u0430': slots.add(new Slot(Slot.LETTER, c, true)); break;
                    case '_': slots.add(new Slot(Slot.ALNUM, c, false)); break;
                    case '-': slots.add(new Slot(Slot.ALNUM, c, true)); break;
                    default: throw new IllegalArgumentException("bad mask symbol '" + c + "' in " + format);
                }
            } else {
                slots.add(new Slot(Slot.FIXED, c, false));
            }
        }
        if (block != 0) {
            throw new IllegalArgumentException("unclosed block in mask " + format);
        }
        return slots;
    }

    private static final class Slot {
        static final int FIXED = 0, FIXED_VALUE = 1, DIGIT = 2, LETTER = 3, ALNUM = 4;
        final int kind;
        final char ch;
        final boolean optional;

        Slot(int kind, char ch, boolean optional) {
            this.kind = kind;
            this.ch = ch;
            this.optional = optional;
        }

        boolean accepts(char c) {
            return kind == DIGIT ? Character.isDigit(c) : kind == LETTER ? Character.isLetter(c) : Character.isLetterOrDigit(c);
        }
    }

    private static final class Result {
        final String formatted;
        final String extracted;
        final boolean filled;
        final int caret;
        final int affinity;

        Result(String formatted, String extracted, boolean filled, int caret, int affinity) {
            this.formatted = formatted;
            this.extracted = extracted;
            this.filled = filled;
            this.caret = caret;
            this.affinity = affinity;
        }
    }
}
