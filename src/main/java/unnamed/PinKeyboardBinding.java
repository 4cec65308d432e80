/*
 * View binding for a PIN keypad layout. inflate creates the layout, attaches it to a parent and
 * resolves every child by ID: ten keys named key0 to key9, each a FrameLayout with a TextView,
 * plus image buttons, a frame and a text view for the extra left and right actions and delete. The
 * result holds direct references to those views, so callers reach them through fields instead of
 * ID lookups. Nothing is looked up again after construction. getRoot returns the inflated
 * ConstraintLayout itself.
 */
package unnamed;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Implements ViewBinding, so code that accepts any ViewBinding can reach the keypad root through
 * getRoot.
 */
public final class PinKeyboardBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated layout; it is the object getRoot returns and the view inflate adds to
     * the parent.
     */
    public final ConstraintLayout rootView;
    /**
     * The left action has three separate views: this button, its frame and a text view. inflate
     * requires all three to exist.
     */
    public final ImageButton buttonAdditionalLeftImage;
    public final FrameLayout buttonAdditionalLeftImageFrame;
    public final TextView buttonAdditionalLeftText;
    /**
     * The right action and delete are single image buttons with no text views.
     */
    public final ImageButton buttonAdditionalRight;
    public final ImageButton buttonDelete;
    /**
     * Each key from 0 to 9 has a FrameLayout and a TextView, held in pairs named keyN and
     * keyNText.
     */
    public final FrameLayout key0;
    public final TextView key0Text;
    public final FrameLayout key1;
    public final TextView key1Text;
    public final FrameLayout key2;
    public final TextView key2Text;
    public final FrameLayout key3;
    public final TextView key3Text;
    public final FrameLayout key4;
    public final TextView key4Text;
    public final FrameLayout key5;
    public final TextView key5Text;
    public final FrameLayout key6;
    public final TextView key6Text;
    public final FrameLayout key7;
    public final TextView key7Text;
    public final FrameLayout key8;
    public final TextView key8Text;
    public final FrameLayout key9;
    public final TextView key9Text;

    /**
     * Arguments are positional and several share a type, so swapping two FrameLayouts or two
     * TextViews still compiles but binds the wrong views. The order is root, then the five action
     * views, then key0 to key9 with each frame before its text.
     */
    public PinKeyboardBinding(ConstraintLayout constraintLayout, ImageButton imageButton, FrameLayout frameLayout, TextView textView, ImageButton imageButton2, ImageButton imageButton3, FrameLayout frameLayout2, TextView textView2, FrameLayout frameLayout3, TextView textView3, FrameLayout frameLayout4, TextView textView4, FrameLayout frameLayout5, TextView textView5, FrameLayout frameLayout6, TextView textView6, FrameLayout frameLayout7, TextView textView7, FrameLayout frameLayout8, TextView textView8, FrameLayout frameLayout9, TextView textView9, FrameLayout frameLayout10, TextView textView10, FrameLayout frameLayout11, TextView textView11) {
        // Fields are assigned in parameter order. All of them are final, so the binding never
        // changes which views it points to after construction.
        this.rootView = constraintLayout;
        this.buttonAdditionalLeftImage = imageButton;
        this.buttonAdditionalLeftImageFrame = frameLayout;
        this.buttonAdditionalLeftText = textView;
        this.buttonAdditionalRight = imageButton2;
        this.buttonDelete = imageButton3;
        // key0 is the first key pair stored, though it comes after the action views in both the
        // parameter list and the lookups.
        this.key0 = frameLayout2;
        this.key0Text = textView2;
        this.key1 = frameLayout3;
        this.key1Text = textView3;
        this.key2 = frameLayout4;
        this.key2Text = textView4;
        this.key3 = frameLayout5;
        this.key3Text = textView5;
        this.key4 = frameLayout6;
        this.key4Text = textView6;
        this.key5 = frameLayout7;
        this.key5Text = textView7;
        this.key6 = frameLayout8;
        this.key6Text = textView8;
        this.key7 = frameLayout9;
        this.key7Text = textView9;
        this.key8 = frameLayout10;
        this.key8Text = textView10;
        this.key9 = frameLayout11;
        this.key9Text = textView11;
    }

    /**
     * Inflates view_form_pin_keyboard, adds it to parent, then resolves each child by ID. All 25
     * children are required. If one is not found, the method throws a NullPointerException naming
     * it, and the view has already been added to parent.
     */
    public static PinKeyboardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout
        // parameters for the root from its XML attributes without attaching it; addView on the
        // next line does the attaching.
        View inflate = layoutInflater.inflate(R.layout.view_form_pin_keyboard, parent, false);
        parent.addView(inflate);
        // i always holds the ID of the lookup in progress. When a lookup returns null, control
        // falls out of the nested ifs to the throw, which uses i, so the message names the first
        // missing view in this order.
        int i = ViewIds4.buttonAdditionalLeftImage;
        // findChildViewById returns null when the ID is absent. If a view has the ID but a
        // different type, the cast throws ClassCastException instead of the missing-view
        // exception.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, i);
        // Because the lookups are nested, no later lookup runs once one fails; nothing is retried
        // and no partial binding is returned.
        if (imageButton != null) {
            i = ViewIds4.buttonAdditionalLeftImageFrame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
            if (frameLayout != null) {
                i = ViewIds4.buttonAdditionalLeftText;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = ViewIds4.buttonAdditionalRight;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, i);
                    if (imageButton2 != null) {
                        // buttonDelete is the last action view looked up, and only after it
                        // succeeds is the root cast.
                        i = ViewIds4.buttonDelete;
                        ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(inflate, i);
                        if (imageButton3 != null) {
                            // The root is cast without a check, so a layout whose root is not a
                            // ConstraintLayout throws ClassCastException here rather than the
                            // missing-view exception.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // The keys are checked from 0 to 9, frame before label, matching the
                            // constructor order.
                            i = ViewIds4.key0;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                            if (frameLayout2 != null) {
                                // Example: if key0 exists but key0Text does not, i holds
                                // key0Text's ID when the throw runs, so the message names
                                // key0Text.
                                i = ViewIds4.key0Text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    // From here each step repeats the same pattern: set i, look up
                                    // the view, and continue only when it is non-null.
                                    i = ViewIds4.key1;
                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (frameLayout3 != null) {
                                        i = ViewIds4.key1Text;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                            i = ViewIds4.key2;
                                            FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (frameLayout4 != null) {
                                                i = ViewIds4.key2Text;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView4 != null) {
                                                    i = ViewIds4.key3;
                                                    FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                    if (frameLayout5 != null) {
                                                        i = ViewIds4.key3Text;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView5 != null) {
                                                            i = ViewIds4.key4;
                                                            FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                            if (frameLayout6 != null) {
                                                                i = ViewIds4.key4Text;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView6 != null) {
                                                                    i = ViewIds4.key5;
                                                                    FrameLayout frameLayout7 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                                    if (frameLayout7 != null) {
                                                                        i = ViewIds4.key5Text;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (textView7 != null) {
                                                                            i = ViewIds4.key6;
                                                                            FrameLayout frameLayout8 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                                            if (frameLayout8 != null) {
                                                                                i = ViewIds4.key6Text;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView8 != null) {
                                                                                    i = ViewIds4.key7;
                                                                                    FrameLayout frameLayout9 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (frameLayout9 != null) {
                                                                                        i = ViewIds4.key7Text;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (textView9 != null) {
                                                                                            i = ViewIds4.key8;
                                                                                            FrameLayout frameLayout10 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                            if (frameLayout10 != null) {
                                                                                                i = ViewIds4.key8Text;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                if (textView10 != null) {
                                                                                                    i = ViewIds4.key9;
                                                                                                    FrameLayout frameLayout11 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (frameLayout11 != null) {
                                                                                                        // key9Text is the final lookup and the last case
                                                                                                        // that can reach the throw with a missing view.
                                                                                                        i = ViewIds4.key9Text;
                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (textView11 != null) {
                                                                                                            // Reached only when all 25 lookups succeed; the
                                                                                                            // argument list matches the constructor order
                                                                                                            // exactly.
                                                                                                            return new PinKeyboardBinding(constraintLayout, imageButton, frameLayout, textView, imageButton2, imageButton3, frameLayout2, textView2, frameLayout3, textView3, frameLayout4, textView4, frameLayout5, textView5, frameLayout6, textView6, frameLayout7, textView7, frameLayout8, textView8, frameLayout9, textView9, frameLayout10, textView10, frameLayout11, textView11);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null branch ends here. getResourceName turns the numeric ID in i into its resource
        // name, and instead throws Resources.NotFoundException if the ID has no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns rootView, which is the inflated view itself, not the parent passed to inflate.
        return this.rootView;
    }
}
