package unnamed;

import java.util.HashMap;

/**
 * Guideline-like widget whose single anchor y0 is K while z0 is 0 and J while z0 is 1; S holds
 * only that anchor and every slot of R points at it.
 */
public final class CF extends wl {

  /**
   * -1 in v0, w0 or x0 means unset; b honours w0 first, then x0, then v0.
   */
  public float v0 = -1.0f;
  public int w0 = -1;
  public int x0 = -1;
  public hl y0 = this.K;
  // 1 anchors the guideline on LEFT/RIGHT, 0 on TOP/BOTTOM
  public int z0;
  /**
   * Set by S and cleared once b has used it, so a fixed position applies to one pass only.
   */
  public boolean A0;

  /**
   * T(0) would return early because z0 is already 0, so the anchor lists are filled here directly.
   */
  public CF() {
    this.z0 = 0;
    this.S.clear();
    this.S.add(this.y0);
    int length = this.R.length;
    for (int i = 0; i < length; i++) {
      this.R[i] = this.y0;
    }
  }

  @Override
  public final boolean B() {
    return this.A0;
  }

  @Override
  public final boolean C() {
    return this.A0;
  }

  @Override
  public final void R(jQ linearSystem, boolean z) {
    if (this.V == null) {
      return;
    }
    hl anchor = this.y0;
    int anchorValue = jQ.n(anchor);
    // Orientation 1 puts the resolved value in a0 and zeroes b0; otherwise the two roles swap.
    if (this.z0 == 1) {
      this.a0 = anchorValue;
      this.b0 = 0;
      M(this.V.l());
      P(0);
      return;
    }
    this.a0 = 0;
    this.b0 = anchorValue;
    P(this.V.r());
    M(0);
  }

  public final void S(int i) {
    this.y0.l(i);
    this.A0 = true;
  }

  public final void T(int i) {
    if (this.z0 == i) {
      return;
    }
    // z0 is assigned first because the anchor choice below reads it.
    this.z0 = i;
    this.S.clear();
    hl anchor = this.z0 == 1 ? this.J : this.K;
    this.y0 = anchor;
    this.S.add(anchor);
    hl[] anchors = this.R;
    int length = anchors.length;
    for (int index = 0; index < length; index++) {
      anchors[index] = this.y0;
    }
  }

  @Override
  public final void b(jQ linearSystem, boolean z) {
    // Casting null succeeds, so a missing parent reaches the null check instead of throwing.
    wl constraintWidgetContainer = (xl) this.V;
    if (constraintWidgetContainer == null) {
      return;
    }
    hl startAnchor = constraintWidgetContainer.j(gl.LEFT);
    hl endAnchor = constraintWidgetContainer.j(gl.RIGHT);
    wl constraintWidget = this.V;
    boolean parentWraps = constraintWidget != null && constraintWidget.U[0] == vl.WRAP_CONTENT;
    if (this.z0 == 0) {
      startAnchor = constraintWidgetContainer.j(gl.TOP);
      endAnchor = constraintWidgetContainer.j(gl.BOTTOM);
      wl constraintWidget2 = this.V;
      parentWraps = constraintWidget2 != null && constraintWidget2.U[1] == vl.WRAP_CONTENT;
    }
    if (this.A0 && this.y0.c) {
      Op0 guideVariable = linearSystem.k(this.y0);
      linearSystem.d(guideVariable, this.y0.d());
      if (this.w0 != -1) {
        if (parentWraps) {
          linearSystem.f(linearSystem.k(endAnchor), guideVariable, 0, 5);
        }
      } else if (this.x0 != -1 && parentWraps) {
        Op0 endVariable = linearSystem.k(endAnchor);
        linearSystem.f(guideVariable, linearSystem.k(startAnchor), 0, 5);
        linearSystem.f(endVariable, guideVariable, 0, 5);
      }
      this.A0 = false;
      return;
    }
    int begin = this.w0;
    if (begin != -1) {
      Op0 guideVariable = linearSystem.k(this.y0);
      linearSystem.e(guideVariable, linearSystem.k(startAnchor), begin, 8);
      if (parentWraps) {
        linearSystem.f(linearSystem.k(endAnchor), guideVariable, 0, 5);
      }
    } else {
      int end = this.x0;
      if (end != -1) {
        Op0 guideVariable = linearSystem.k(this.y0);
        Op0 endVariable = linearSystem.k(endAnchor);
        // Negated so that x0 = 20 places the guide 20 before the end anchor.
        linearSystem.e(guideVariable, endVariable, -end, 8);
        if (parentWraps) {
          linearSystem.f(guideVariable, linearSystem.k(startAnchor), 0, 5);
          linearSystem.f(endVariable, guideVariable, 0, 5);
        }
      } else if (this.v0 != -1.0f) {
        Op0 guideVariable = linearSystem.k(this.y0);
        Op0 endVariable = linearSystem.k(endAnchor);
        float percent = this.v0;
        f7 row = linearSystem.l();
        row.d.j(guideVariable, -1.0f);
        row.d.j(endVariable, percent);
        linearSystem.c(row);
      }
    }
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final void g(wl constraintWidget, HashMap hashMap) {
    super.g(constraintWidget, hashMap);
    CF guideline = (CF) constraintWidget;
    this.v0 = guideline.v0;
    this.w0 = guideline.w0;
    this.x0 = guideline.x0;
    // T rebuilds S and R for the copied orientation instead of z0 being assigned directly.
    T(guideline.z0);
  }

  @Override
  public final hl j(gl type) {
    // Anchors of the other axis, and any other type, yield null.
    switch (type) {
      case LEFT:
      case RIGHT:
        if (this.z0 == 1) {
          return this.y0;
        }
        return null;
      case TOP:
      case BOTTOM:
        if (this.z0 == 0) {
          return this.y0;
        }
        return null;
      default:
        return null;
    }
  }
}
