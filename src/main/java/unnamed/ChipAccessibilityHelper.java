/*
 * Exposes a Material Chip to accessibility services as two virtual views: id 0 for the chip body
 * and id 1 for its close icon. Hit testing, the visible-view list, node population and actions all
 * key off these ids. Id 1 is listed only when the close icon exists, is visible in the drawable
 * and has a click listener. Clicks go either to the chip's own performClick or to its close-icon
 * listener. setVirtualViewChecked on id 1 stores the flag in closeIconFocused and refreshes the
 * drawable state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * The first chip is the one queried and acted on, and the second is handed to the base helper
     * as its host.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float f, float f2) {
        int defStyleRes = Chip.DEF_STYLE_RES;
        Chip chip = this.chip;
        // Returns 1 only for a point inside the close-icon touch bounds of a chip that has a close
        // icon. Every other point maps to 0, the body.
        return (!chip.hasCloseIcon() || !Chip.getCloseIconTouchBounds(chip).contains(f, f2)) ? 0 : 1;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        // Id 0 is always listed, so the body stays reachable even without a close icon.
        list.add(0);
        int defStyleRes = Chip.DEF_STYLE_RES;
        Chip chip = this.chip;
        if (chip.hasCloseIcon()) {
            ChipIconDrawable drawable = chip.chipDrawable;
            boolean z = false;
            if (drawable != null && drawable.closeIconVisible) {
                z = true;
            }
            // Needs a drawable whose close icon is visible and a close listener. A null drawable
            // counts as hidden.
            if (z && chip.onCloseIconClickListener != null) {
                list.add(1);
            }
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
        // 16 is AccessibilityNodeInfo.ACTION_CLICK. Every other action is declined for both ids.
        if (i2 != 16) {
            return false;
        }
        Chip chip = this.chip;
        if (i == 0) {
            return chip.performClick();
        }
        if (i != 1) {
            return false;
        }
        // The click sound (effect 0, SoundEffectConstants.CLICK) plays even without a listener,
        // but the result is true only if a listener ran.
        chip.playSoundEffect(0);
        boolean z = false;
        View.OnClickListener onClickListener = chip.onCloseIconClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(chip);
            z = true;
        }
        // With the touch helper enabled, it also reports a click (event type 1, TYPE_VIEW_CLICKED)
        // on virtual view 1. The returned value still reflects only the listener call.
        if (!chip.touchHelperEnabled) {
            return z;
        }
        chip.touchHelper.sendEventForVirtualView(1, 1);
        return z;
    }

    @Override
    public final void onPopulateHostNode(NodeInfoWrapper nodeInfo) {
        Chip chip = this.chip;
        nodeInfo.info.setCheckable(chip.isCheckable());
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        accessibilityNodeInfo.setClickable(chip.isClickable());
        nodeInfo.setClassName(chip.getAccessibilityClassName());
        nodeInfo.setText(chip.getText());
    }

    @Override
    public final void onPopulateVirtualViewNode(int i, NodeInfoWrapper nodeInfo) {
        CharSequence string;
        // Any id other than 1 gets an empty description and the empty bounds, since only the close
        // icon carries its own node content here.
        if (i != 1) {
            nodeInfo.setContentDescription("");
            nodeInfo.setBoundsInParent(Chip.EMPTY_BOUNDS);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        // An explicit close-icon description wins. Otherwise the chip text, or an empty string
        // when there is none, is formatted into the string resource and trimmed.
        if (closeIconContentDescription != null) {
            string = closeIconContentDescription;
        } else {
            CharSequence text = chip.getText();
            boolean isEmpty = TextUtils.isEmpty(text);
            Context context = chip.getContext();
            string = context.getString(StringResources.mtrl_chip_close_icon_content_description, isEmpty ? "" : text).trim();
        }
        nodeInfo.setContentDescription(string);
        nodeInfo.setBoundsInParent(Chip.getCloseIconTouchBoundsInt(chip));
        // Offers only the click action, matching what onPerformActionForVirtualView accepts.
        nodeInfo.addAction(NodeAction.CLICK);
        boolean enabled = chip.isEnabled();
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        accessibilityNodeInfo.setEnabled(enabled);
    }

    @Override
    public final void setVirtualViewChecked(int i, boolean z) {
        if (i != 1) {
            return;
        }
        Chip chip = this.chip;
        // Only id 1 is handled. The flag lives on the chip and takes effect through
        // refreshDrawableState.
        chip.closeIconFocused = z;
        chip.refreshDrawableState();
    }
}
