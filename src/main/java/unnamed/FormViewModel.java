/*
 * Holds an immutable set of screen settings: colours, background, toolbar and overlay models,
 * header, body and footer lists, and the actions run on reload, scroll, refresh and return. All 25
 * fields are set once in the constructor. equals, hashCode and toString each walk the same fields
 * in declaration order, which gives value semantics like a Kotlin data class. Two instances are
 * equal only when every field matches, and equal instances hash alike, so any new field must be
 * added to all three methods together.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import kotlin.jvm.internal.Intrinsics;

public final class FormViewModel {
    public final String analyticId;
    public final boolean fullscreen;
    public final String statusBarColor;
    public final Boolean lightStatusBar;
    public final String backgroundColor;
    public final String backgroundImage;
    /**
     * Required: the constructor rejects null, and hashCode calls hashCode on it without a null
     * guard.
     */
    public final ImageView.ScaleType backgroundImageScaleType;
    public final boolean showNavBar;
    public final String title;
    public final CollapseToolbar collapseToolbar;
    public final FrameContainerViewModel overlay;
    /**
     * Never null, like footer and body; the constructor rejects a null for any of the three.
     */
    public final List header;
    public final List footer;
    public final BottomNavBar bottomNavBar;
    public final List body;
    public final UpdateAction reloadAction;
    public final boolean showProgress;
    public final boolean showCancelButton;
    public final boolean screenFirstTimeRender;
    public final ScrollAction onScroll;
    public final DynamicAction onRefresh;
    public final DynamicAction onReturn;
    public final ListRubberFormViewModel listRubberFormViewModel;
    public final boolean reloadPrevScreenOnClose;
    public final boolean showFooterOnKeyboard;

    /**
     * Only backgroundImageScaleType, header, footer and body are null-checked, and a null there
     * throws before any field is set. Every other reference may be null and is stored as given.
     * The lists are stored by reference, so later changes to them show through this object.
     */
    public FormViewModel(String analyticId, boolean fullscreen, String statusBarColor, Boolean lightStatusBar, String backgroundColor, String backgroundImage, ImageView.ScaleType backgroundImageScaleType, boolean showNavBar, String title, CollapseToolbar collapseToolbar, FrameContainerViewModel overlay, List header, List footer, BottomNavBar bottomNavBar, List body, UpdateAction reloadAction, boolean showProgress, boolean showCancelButton, boolean screenFirstTimeRender, ScrollAction onScroll, DynamicAction onRefresh, DynamicAction onReturn, ListRubberFormViewModel listRubberFormViewModel, boolean reloadPrevScreenOnClose, boolean showFooterOnKeyboard) {
        Intrinsics.checkNotNullParameter(backgroundImageScaleType, "backgroundImageScaleType");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(footer, "footer");
        Intrinsics.checkNotNullParameter(body, "body");
        this.analyticId = analyticId;
        this.fullscreen = fullscreen;
        this.statusBarColor = statusBarColor;
        this.lightStatusBar = lightStatusBar;
        this.backgroundColor = backgroundColor;
        this.backgroundImage = backgroundImage;
        this.backgroundImageScaleType = backgroundImageScaleType;
        this.showNavBar = showNavBar;
        this.title = title;
        this.collapseToolbar = collapseToolbar;
        this.overlay = overlay;
        this.header = header;
        this.footer = footer;
        this.bottomNavBar = bottomNavBar;
        this.body = body;
        this.reloadAction = reloadAction;
        this.showProgress = showProgress;
        this.showCancelButton = showCancelButton;
        this.screenFirstTimeRender = screenFirstTimeRender;
        this.onScroll = onScroll;
        this.onRefresh = onRefresh;
        this.onReturn = onReturn;
        this.listRubberFormViewModel = listRubberFormViewModel;
        this.reloadPrevScreenOnClose = reloadPrevScreenOnClose;
        this.showFooterOnKeyboard = showFooterOnKeyboard;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormViewModel)) {
            return false;
        }
        FormViewModel other = (FormViewModel) o;
        String analyticId = other.analyticId;
        if (!Intrinsics.areEqual(this.analyticId, analyticId)) {
            return false;
        }
        if (fullscreen != other.fullscreen) {
            return false;
        }
        if (!Intrinsics.areEqual(statusBarColor, other.statusBarColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(lightStatusBar, other.lightStatusBar)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundImage, other.backgroundImage)) {
            return false;
        }
        // The scale type is an enum, so identity comparison is exact.
        if (backgroundImageScaleType != other.backgroundImageScaleType) {
            return false;
        }
        if (showNavBar != other.showNavBar) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(collapseToolbar, other.collapseToolbar)) {
            return false;
        }
        if (!Intrinsics.areEqual(overlay, other.overlay)) {
            return false;
        }
        if (!Intrinsics.areEqual(header, other.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(footer, other.footer)) {
            return false;
        }
        if (!Intrinsics.areEqual(bottomNavBar, other.bottomNavBar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(reloadAction, other.reloadAction)) {
            return false;
        }
        if (showProgress != other.showProgress) {
            return false;
        }
        if (showCancelButton != other.showCancelButton) {
            return false;
        }
        if (screenFirstTimeRender != other.screenFirstTimeRender) {
            return false;
        }
        if (!Intrinsics.areEqual(onScroll, other.onScroll)) {
            return false;
        }
        if (!Intrinsics.areEqual(onRefresh, other.onRefresh)) {
            return false;
        }
        if (!Intrinsics.areEqual(onReturn, other.onReturn)) {
            return false;
        }
        if (!Intrinsics.areEqual(listRubberFormViewModel, other.listRubberFormViewModel)) {
            return false;
        }
        return reloadPrevScreenOnClose == other.reloadPrevScreenOnClose && showFooterOnKeyboard == other.showFooterOnKeyboard;
    }

    @Override
    public final int hashCode() {
        int zero = 0;
        String analyticId = this.analyticId;
        int h1 = (analyticId == null ? 0 : analyticId.hashCode()) * 31;
        int fullscreenBit = this.fullscreen ? 1 : 0;
        // The ternary yields 1 for true and 0 for false, the same as the bit itself.
        int h2 = (h1 + (fullscreenBit != 0 ? 1 : fullscreenBit)) * 31;
        String statusBarColor = this.statusBarColor;
        int h3 = (h2 + (statusBarColor == null ? 0 : statusBarColor.hashCode())) * 31;
        Boolean lightStatusBar = this.lightStatusBar;
        int h4 = (h3 + (lightStatusBar == null ? 0 : lightStatusBar.hashCode())) * 31;
        String backgroundColor = this.backgroundColor;
        int h5 = (h4 + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        String backgroundImage = this.backgroundImage;
        int h6 = (h5 + (backgroundImage == null ? 0 : backgroundImage.hashCode())) * 31;
        int h7 = (backgroundImageScaleType.hashCode() + h6) * 31;
        int showNavBarBit = (h7 + (this.showNavBar ? 1 : 0)) * 31;
        String title = this.title;
        int h8 = (showNavBarBit + (title == null ? 0 : title.hashCode())) * 31;
        CollapseToolbar collapseToolbar = this.collapseToolbar;
        int h9 = (h8 + (collapseToolbar == null ? 0 : collapseToolbar.hashCode())) * 31;
        FrameContainerViewModel overlay = this.overlay;
        int h10 = (h9 + (overlay == null ? 0 : overlay.hashCode())) * 31;
        // HashUtils.combineHash takes the running hash, the multiplier 31 and a list. It folds
        // header and footer in here, and body on the next step.
        int h11 = HashUtils.combineHash(HashUtils.combineHash(h10, 31, this.header), 31, this.footer);
        BottomNavBar bottomNavBar = this.bottomNavBar;
        int h12 = HashUtils.combineHash((h11 + (bottomNavBar == null ? 0 : bottomNavBar.hashCode())) * 31, 31, this.body);
        UpdateAction reloadAction = this.reloadAction;
        int h13 = (h12 + (reloadAction == null ? 0 : reloadAction.hashCode())) * 31;
        int showProgressBit = (h13 + (this.showProgress ? 1 : 0)) * 31;
        int showCancelBit = (showProgressBit + (this.showCancelButton ? 1 : 0)) * 31;
        int firstRenderBit = (showCancelBit + (this.screenFirstTimeRender ? 1 : 0)) * 31;
        // onScroll may be null and then adds 0, like most references here; the same holds for
        // listRubberFormViewModel below.
        int h14 = ((onScroll == null ? 0 : onScroll.hashCode()) + firstRenderBit) * 31;
        DynamicAction onRefresh = this.onRefresh;
        int h15 = (h14 + (onRefresh == null ? 0 : onRefresh.hashCode())) * 31;
        DynamicAction onReturn = this.onReturn;
        // zero stays 0 when onReturn is null, so a null action adds nothing.
        if (onReturn != null) {
            zero = onReturn.hashCode();
        }
        int h16 = (h15 + zero) * 31;
        int h17 = ((listRubberFormViewModel == null ? 0 : listRubberFormViewModel.hashCode()) + h16) * 31;
        int reloadPrevBit = (h17 + (this.reloadPrevScreenOnClose ? 1 : 0)) * 31;
        // The last boolean is added without a further multiply.
        return reloadPrevBit + (this.showFooterOnKeyboard ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "FormViewModel(analyticId=" + analyticId + ", fullscreen=" + fullscreen + ", statusBarColor=" + statusBarColor + ", lightStatusBar=" + lightStatusBar + ", backgroundColor=" + backgroundColor + ", backgroundImage=" + backgroundImage + ", backgroundImageScaleType=" + backgroundImageScaleType + ", showNavBar=" + showNavBar + ", title=" + title + ", collapseToolbar=" + collapseToolbar + ", overlay=" + overlay + ", header=" + header + ", footer=" + footer + ", bottomNavBar=" + bottomNavBar + ", body=" + body + ", reloadAction=" + reloadAction + ", showProgress=" + showProgress + ", showCancelButton=" + showCancelButton + ", screenFirstTimeRender=" + screenFirstTimeRender + ", onScroll=" + onScroll + ", onRefresh=" + onRefresh + ", onReturn=" + onReturn + ", listRubberFormViewModel=" + listRubberFormViewModel + ", reloadPrevScreenOnClose=" + reloadPrevScreenOnClose + ", showFooterOnKeyboard=" + showFooterOnKeyboard + ")";
    }
}
