/*
 * Immutable snapshot of a dynamic form screen: the form, a client-side state map, a reload action,
 * progress and cancel flags, shimmer settings, a backup holder, status-bar lightness and
 * orientation. The long constructor rejects a null clientState, shimmerLoadingType or orientation,
 * so equals and hashCode can dereference them directly. The short constructor and copy both read
 * an int bitmask whose bits choose between an argument and a default or old value. All fields are
 * final, so a change means building a new instance, for example through copy.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.internal.Intrinsics;

public final class FormState {
    public final BaseForm form;
    public final boolean isScreenUpdatedOnNew;
    /**
     * Checked non-null in the main constructor; the short constructor puts a new empty
     * LinkedHashMap here when bit 4 is set.
     */
    public final Map clientState;
    public final UpdateAction reloadAction;
    public final boolean showProgress;
    public final boolean showCancelButton;
    /**
     * Non-null; bit 64 in the short constructor selects ShimmerMode.NO_SHIMMERS.
     */
    public final ShimmerMode shimmerLoadingType;
    public final List shimmerGroups;
    public final ColorBrushHolder partialUpdateBackup;
    /**
     * Nullable Boolean: null is a third value apart from true and false, and it hashes as 0.
     */
    public final Boolean lightStatusBar;
    /**
     * Non-null; the short constructor always sets Orientation.PORTRAIT.
     */
    public final Orientation orientation;

    /**
     * Main constructor: Intrinsics throws, naming the parameter, if any of the three non-null
     * arguments is null; all other arguments may be null.
     */
    public FormState(BaseForm baseForm, boolean isScreeUpdatedOnNew, Map clientState, UpdateAction reloadAction, boolean showProgress, boolean showCancelButton, ShimmerMode shimmerLoadingType, List shimmerGroups, ColorBrushHolder partialUpdateBackup, Boolean lightStatusBar, Orientation orientation) {
        Intrinsics.checkNotNullParameter(clientState, "clientState");
        Intrinsics.checkNotNullParameter(shimmerLoadingType, "shimmerLoadingType");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        this.form = baseForm;
        this.isScreenUpdatedOnNew = isScreeUpdatedOnNew;
        this.clientState = clientState;
        this.reloadAction = reloadAction;
        this.showProgress = showProgress;
        this.showCancelButton = showCancelButton;
        this.shimmerLoadingType = shimmerLoadingType;
        this.shimmerGroups = shimmerGroups;
        this.partialUpdateBackup = partialUpdateBackup;
        this.lightStatusBar = lightStatusBar;
        this.orientation = orientation;
    }

    /**
     * Each set mask bit replaces its argument with a default: bit 1 gives a null form, 4 an empty
     * map, 8 no reload action, 16 no progress, 64 NO_SHIMMERS. isScreenUpdatedOnNew and
     * showCancelButton are always false, shimmerGroups, partialUpdateBackup and lightStatusBar
     * null, and orientation PORTRAIT. Example: i = 80 (16 + 64) keeps baseForm, clientState and
     * reloadAction but forces showProgress false and the shimmer mode to NO_SHIMMERS.
     */
    public FormState(BaseForm baseForm, Map clientState, UpdateAction reloadAction, boolean showProgress, ShimmerMode shimmerLoadingType, int i) {
        this((i & 1) != 0 ? null : baseForm, false, (i & 4) != 0 ? new LinkedHashMap() : clientState, (i & 8) != 0 ? null : reloadAction, (i & 16) != 0 ? false : showProgress, false, (i & 64) != 0 ? ShimmerMode.NO_SHIMMERS : shimmerLoadingType, null, null, null, Orientation.PORTRAIT);
    }

    /**
     * Each mask bit, in field order from 1 up to 1024, keeps the value from state when set and
     * takes the argument when clear. Example: i = 2031 (all eleven bits except 16) copies state
     * unchanged apart from showProgress, which comes from the argument; i = 0 uses only the
     * arguments. The result still passes through the main constructor, so the three non-null
     * fields are checked again.
     */
    public static FormState copy(FormState state, BaseForm baseForm, boolean isScreeUpdatedOnNew, Map clientState, UpdateAction reloadAction, boolean showProgress, boolean showCancelButton, ShimmerMode shimmerLoadingType, List shimmerGroups, ColorBrushHolder partialUpdateBackup, Boolean lightStatusBar, Orientation orientation, int i) {
        BaseForm baseForm2 = (i & 1) != 0 ? state.form : baseForm;
        boolean isScreeUpdatedOnNew2 = (i & 2) != 0 ? state.isScreenUpdatedOnNew : isScreeUpdatedOnNew;
        Map clientState2;
        if ((i & 4) != 0) {
            clientState2 = state.clientState;
        } else {
            clientState2 = clientState;
        }
        UpdateAction reloadAction2 = (i & 8) != 0 ? state.reloadAction : reloadAction;
        boolean showProgress2 = (i & 16) != 0 ? state.showProgress : showProgress;
        boolean showCancelButton2 = (i & 32) != 0 ? state.showCancelButton : showCancelButton;
        ShimmerMode shimmerLoadingType2;
        if ((i & 64) != 0) {
            shimmerLoadingType2 = state.shimmerLoadingType;
        } else {
            shimmerLoadingType2 = shimmerLoadingType;
        }
        List shimmerGroups2 = (i & 128) != 0 ? state.shimmerGroups : shimmerGroups;
        ColorBrushHolder partialUpdateBackup2 = (i & 256) != 0 ? state.partialUpdateBackup : partialUpdateBackup;
        Boolean lightStatusBar2 = (i & 512) != 0 ? state.lightStatusBar : lightStatusBar;
        Orientation orientation2;
        if ((i & 1024) != 0) {
            orientation2 = state.orientation;
        } else {
            orientation2 = orientation;
        }
        // Throws NullPointerException for a null state even when no mask bit read from it.
        state.getClass();
        Intrinsics.checkNotNullParameter(clientState2, "clientState");
        Intrinsics.checkNotNullParameter(shimmerLoadingType2, "shimmerLoadingType");
        Intrinsics.checkNotNullParameter(orientation2, "orientation");
        return new FormState(baseForm2, isScreeUpdatedOnNew2, clientState2, reloadAction2, showProgress2, showCancelButton2, shimmerLoadingType2, shimmerGroups2, partialUpdateBackup2, lightStatusBar2, orientation2);
    }

    /**
     * Compares all eleven fields; nullable ones go through Intrinsics.areEqual, which treats two
     * nulls as equal, while shimmerLoadingType and orientation are compared by reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormState)) {
            return false;
        }
        FormState state = (FormState) obj;
        BaseForm baseForm = state.form;
        if (!Intrinsics.areEqual(this.form, baseForm)) {
            return false;
        }
        if (this.isScreenUpdatedOnNew != state.isScreenUpdatedOnNew) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientState, state.clientState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reloadAction, state.reloadAction)) {
            return false;
        }
        if (this.showProgress != state.showProgress) {
            return false;
        }
        if (this.showCancelButton != state.showCancelButton) {
            return false;
        }
        if (this.shimmerLoadingType != state.shimmerLoadingType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shimmerGroups, state.shimmerGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partialUpdateBackup, state.partialUpdateBackup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lightStatusBar, state.lightStatusBar)) {
            return false;
        }
        if (this.orientation != state.orientation) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same eleven fields as equals with a multiplier of 31, so equal states hash alike;
     * null fields add 0 and each boolean adds 1 or 0. Only clientState, shimmerLoadingType and
     * orientation are called without a null test, which the constructor's checks allow.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        BaseForm baseForm = this.form;
        int hashCode = (baseForm == null ? 0 : baseForm.hashCode()) * 31;
        int i2 = this.isScreenUpdatedOnNew ? 1 : 0;
        int hashCode2 = (this.clientState.hashCode() + ((hashCode + (i2 != 0 ? 1 : i2)) * 31)) * 31;
        UpdateAction updateAction = this.reloadAction;
        int hashCode3 = (hashCode2 + (updateAction == null ? 0 : updateAction.hashCode())) * 31;
        int i3 = this.showProgress ? 1 : 0;
        int i4 = this.showCancelButton ? 1 : 0;
        int hashCode4 = (this.shimmerLoadingType.hashCode() + (((hashCode3 + (i3 != 0 ? 1 : i3)) * 31) + (i4 != 0 ? 1 : i4)) * 31) * 31;
        List list = this.shimmerGroups;
        int hashCode5 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        ColorBrushHolder colorBrushHolder = this.partialUpdateBackup;
        int hashCode6 = (hashCode5 + (colorBrushHolder == null ? 0 : colorBrushHolder.hashCode())) * 31;
        Boolean bool = this.lightStatusBar;
        if (bool != null) {
            i = bool.hashCode();
        }
        return this.orientation.hashCode() + ((hashCode6 + i) * 31);
    }

    /**
     * Text begins with State( and lists every field in declaration order; the map and list print
     * through their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(baseForm=");
        sb.append(this.form);
        sb.append(", isScreeUpdatedOnNew=");
        sb.append(this.isScreenUpdatedOnNew);
        sb.append(", clientState=");
        sb.append(this.clientState);
        sb.append(", reloadAction=");
        sb.append(this.reloadAction);
        sb.append(", showProgress=");
        sb.append(this.showProgress);
        sb.append(", showCancelButton=");
        sb.append(this.showCancelButton);
        sb.append(", shimmerLoadingType=");
        sb.append(this.shimmerLoadingType);
        sb.append(", shimmerGroups=");
        sb.append(this.shimmerGroups);
        sb.append(", partialUpdateBackup=");
        sb.append(this.partialUpdateBackup);
        sb.append(", lightStatusBar=");
        sb.append(this.lightStatusBar);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(")");
        return sb.toString();
    }
}
