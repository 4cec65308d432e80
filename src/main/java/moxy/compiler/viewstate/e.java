/*
 * Exposes ViewMethod.c as a Function by casting each incoming object to a TypeParameterElement.
 */
package moxy.compiler.viewstate;

import java.util.function.Function;

import javax.lang.model.element.TypeParameterElement;

public final class e implements Function {

  @Override
  public final Object apply(Object o) {
    return ViewMethod.c((TypeParameterElement) o);
  }
}
