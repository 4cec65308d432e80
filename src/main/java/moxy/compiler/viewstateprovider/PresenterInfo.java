/*
 * Holds a presenter's JavaPoet class name, taken from its type element, and the name of its view
 * state class, parsed from a plain string.
 */
package moxy.compiler.viewstateprovider;

import com.squareup.javapoet.ClassName;

import javax.lang.model.element.TypeElement;

class PresenterInfo {

  private final ClassName name;
  private final ClassName viewStateName;

  public PresenterInfo(TypeElement element, String viewStateClassName) {
    name = ClassName.get(element);
    // ClassName.bestGuess splits a dotted name on its dots and throws IllegalArgumentException for
    // a string it cannot read as a class name.
    this.viewStateName = ClassName.bestGuess(viewStateClassName);
  }

  public ClassName getName() {
    return name;
  }

  public ClassName getViewStateName() {
    return viewStateName;
  }

}
