/*
 * Stand-in for the input-mask library (com.redmadrobot:input-mask-android), which no registry here
 * serves. Written from its one caller in this app (core/view/dynamic/edit/EditView.setMask): only the
 * members it uses.
 */
package com.redmadrobot.inputmask.helper;

/** How the listener rates a mask against the typed text when it has affine formats to choose from. */
public enum AffinityCalculationStrategy {
    /** The mask that keeps the most of the whole typed text (fewest dropped or missing characters) wins. */
    WHOLE_STRING
}
