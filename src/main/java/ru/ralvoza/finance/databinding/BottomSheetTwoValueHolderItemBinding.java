/*
 * Binds a bottom-sheet row inside a LinearLayout that shows a flag image, two text values and a
 * selection marker. bind checks the flag, the first value, the second value and the marker in that
 * order. It constructs the holder only when all four are present. On the first null, control
 * leaves the labelled block and an exception is thrown naming that ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class BottomSheetTwoValueHolderItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView itemFirstValue;

    @NonNull
    public final TextView itemSecondValue;

    @NonNull
    public final View itemSelectImage;

    /**
     * Fields are final and assigned once here; the holder adds no state beyond these references.
     */
    public BottomSheetTwoValueHolderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlag, @NonNull TextView itemFirstValue, @NonNull TextView itemSecondValue, @NonNull View itemSelectImage) {
        this.rootView = rootView;
        this.countryFlag = countryFlag;
        this.itemFirstValue = itemFirstValue;
        this.itemSecondValue = itemSecondValue;
        this.itemSelectImage = itemSelectImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetTwoValueHolderItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.countryFlag;
            ImageView countryFlag = rootView.findViewById(id);
            if (countryFlag != null) {
                id = R.id.itemFirstValue;
                TextView itemFirstValue = rootView.findViewById(id);
                if (itemFirstValue != null) {
                    // Reached only if both the flag and the first value exist; a missing second
                    // value leaves id equal to R.id.itemSecondValue.
                    id = R.id.itemSecondValue;
                    TextView itemSecondValue = rootView.findViewById(id);
                    if (itemSecondValue != null) {
                        id = R.id.itemSelectImage;
                        View itemSelectImage = rootView.findViewById(id);
                        if (itemSelectImage != null) {
                            return new BottomSheetTwoValueHolderItemBinding((LinearLayout) rootView, countryFlag, itemFirstValue, itemSecondValue, itemSelectImage);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName throws Resources.NotFoundException if the ID has no resource entry; in
        // that case that exception replaces the message built here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
