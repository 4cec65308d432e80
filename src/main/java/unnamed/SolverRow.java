/*
 * One row of a linear constraint system, read as subject = constant + the sum of coefficient times
 * variable. The subject is constantVariable, or 0 when it is null, and the terms sit in a
 * SolverTableau that this row owns. The add methods build a row from a constraint.
 * getPivotCandidate picks a variable to solve for, and updateSubject rewrites the row around it.
 * substituteVariable and updateFromRow fold a fixed variable or another row into this one and flag
 * the row and the system when no terms remain.
 */
package unnamed;

import java.util.ArrayList;

public class SolverRow {
  public SolverVariable constantVariable = null;
  public float constant = 0;
  public final SolverTableau tableau;

  public final ArrayList<SolverVariable> variables = new ArrayList<>();
  public boolean isSatisfied = false;

  public SolverRow(CacheProvider cache) {
    this.tableau = new SolverTableau(this, cache);
  }

  public final void addError(LinearSystem system, int strength) {
    this.tableau.add(system.createErrorVariable(strength), 1);
    this.tableau.add(system.createErrorVariable(strength), -1);
  }

  /**
   * A negative margin is stored as its absolute value with every sign flipped, and a margin of 0
   * leaves constant as it was. Example: margin -5 gives constant 5 and terms +variable, -a,
   * -slack.
   */
  public final void addGreaterThan(SolverVariable variable, SolverVariable a,
      SolverVariable slack, int margin) {
    boolean negated = false;

    if (margin != 0) {
      if (margin < 0) {
        margin = -margin;
        negated = true;
      }
      this.constant = margin;
    }
    if (!negated) {
      this.tableau.add(variable, -1);
      this.tableau.add(a, 1);
      this.tableau.add(slack, 1);
    } else {
      this.tableau.add(variable, 1);
      this.tableau.add(a, -1);
      this.tableau.add(slack, -1);
    }
  }

  /**
   * Same as addGreaterThan except for the slack sign: margin 5 gives constant 5 and terms
   * -variable, +a, -slack.
   */
  public final void addLowerThan(SolverVariable variable, SolverVariable a,
      SolverVariable slack, int margin) {
    boolean negated = false;

    if (margin != 0) {
      if (margin < 0) {
        margin = -margin;
        negated = true;
      }

      this.constant = margin;
    }
    if (!negated) {
      this.tableau.add(variable, -1);
      this.tableau.add(a, 1);
      this.tableau.add(slack, -1);
    } else {
      this.tableau.add(variable, 1);
      this.tableau.add(a, -1);
      this.tableau.add(slack, 1);
    }
  }

  public SolverVariable pickPivot(final boolean[] skip) {
    return getPivotCandidate(skip, null);
  }

  public boolean isEmpty() {
    return this.constantVariable == null && this.constant == 0 && this.tableau.getCurrentSize() == 0;
  }

  /**
   * Only negative coefficients of SLACK or ERROR variables count, skipping ids flagged in a_skip
   * and the avoid variable. The most negative wins, the first of equal ones is kept, and null
   * means none qualified. Example: -0.5, -2, -2 picks the second. a_skip must be longer than every
   * id it is checked with.
   */
  public final SolverVariable getPivotCandidate(boolean[] a_skip, SolverVariable avoid) {
    float minValue = 0;
    SolverVariable pivotCandidate = null;

    final int sz  = tableau.getCurrentSize();

    for (int i = 0; i < sz; i++) {
      float value = tableau.getVariableValue(i);
      if (value >= 0) {
        continue;
      }

      SolverVariable variable = tableau.getVariable(i);

      if ((a_skip != null && a_skip[variable.id]) || variable == avoid) {
        continue;
      }

      if (variable.type == SolverVariableType.SLACK
          || variable.type == SolverVariableType.ERROR) {
        if (value < minValue) {
          minValue = value;
          pivotCandidate = variable;
        }
      }
    }

    return pivotCandidate;
  }

  public final void updateSubject(SolverVariable topLevel) {
    // The previous subject goes back into the terms with coefficient -1 and its definition id is
    // reset to -1.
    if (this.constantVariable != null) {
      tableau.add(this.constantVariable, -1);
      this.constantVariable.definitionId  = -1;
      this.constantVariable = null;
    }
    // coeff is minus the removed coefficient, and the constant, along with the tableau through
    // divideByAmount, is divided by it. Example: removing x with coefficient 2 gives coeff -2, so
    // a constant of 4 becomes -2. A coefficient of -1 gives coeff 1 and takes the early return.
    final float coeff = -1 * tableau.remove(topLevel, true);
    this.constantVariable = topLevel;
    if (coeff == 1) { // can stop here
      return;
    }
    this.constant /= coeff;
    tableau.divideByAmount(coeff);
  }

  public final void substituteVariable(LinearSystem system, SolverVariable variable, boolean z) {
    // Variables without a final value are left in place. Otherwise the term's coefficient times
    // the computed value moves into constant: a coefficient of 3 and a value of 10 add 30.
    if (variable == null || !variable.isFinalValue) return;
      float amount = this.tableau.get(variable);
      constant += amount * variable.computedValue;
      tableau.remove(variable, z);
      if (z) {
        variable.removeFromRow(this);
      }
      if (tableau.getCurrentSize() == 0) {
        isSatisfied = true;
        system.hasSimpleDefinition = true;
      }
  }

  public void updateFromRow(LinearSystem system,
      SolverRow b, boolean simpleMerge) {
     // The amount that use returns scales b's constant, so 2 and 4 add 8. simpleMerge dereferences
     // b.constantVariable, so b must have a subject.
     final float amount = this.tableau.use(b, simpleMerge);
      constant += b.constant * amount;
    if (simpleMerge) {
      b.constantVariable.removeFromRow(this);
    }
    // Unlike substituteVariable, this marks the row satisfied only when the row has a subject.
    if (constantVariable != null && this.tableau.getCurrentSize() == 0) {
      this.isSatisfied = true;
      system.hasSimpleDefinition = true;
    }
  }

  @Override
  public String toString() {
    // Example: a subject printing as x, constant 3, and terms 2 y and -1 z print "x = 3.0 + 2.0 y
    // - z". With constant 0, a leading -1 y prints "x = - y". With no terms and no constant, the
    // row prints "x = 0.0".
    String s = constantVariable == null ? "0" : "" + constantVariable;

    s += " = ";

    boolean addedVariable = false;
    if (this.constant != 0) {
      s += this.constant;
      addedVariable = true;
    }

    final int count = this.tableau.getCurrentSize();

        for (int i = 0; i < count; i++) {
          SolverVariable v = this.tableau.getVariable(i);
            if (v == null) {
              continue;
            }
            float amount = this.tableau.getVariableValue(i);
            if (amount == 0) {
              continue;
            }

            String name = v.toString();

            if (!addedVariable) {
              if (amount < 0) {
                s += "- ";
                amount *= -1;
              }
            } else if (amount > 0) {
              s += " + ";
            } else {
              s += " - ";
              amount *= -1;
            }

            if (amount == 1) {
              s += name;
            } else {
              s += amount + " " + name;
            }

            addedVariable = true;
        }
    if (!addedVariable) {
      s += "0.0";
    }

    return s;
  }
 }
