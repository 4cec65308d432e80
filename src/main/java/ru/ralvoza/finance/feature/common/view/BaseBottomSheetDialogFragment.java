/*
 * A Moxy bottom sheet dialog fragment whose theme is fixed at construction: the no-argument
 * constructor gives BottomSheetDialog_Light, and passing true gives BottomSheetDialog_Dark.
 */
package ru.ralvoza.finance.feature.common.view;

import moxy.MvpBottomSheetDialogFragment;

import unnamed.ThemeIds;

public class BaseBottomSheetDialogFragment extends MvpBottomSheetDialogFragment {
    public final boolean darkTheme;

    public BaseBottomSheetDialogFragment() {
        this(false);
    }

    public BaseBottomSheetDialogFragment(boolean z) {
        this.darkTheme = z;
    }

    @Override
    public final int getTheme() {
        return this.darkTheme ? ThemeIds.BottomSheetDialog_Dark : ThemeIds.BottomSheetDialog_Light;
    }
}
