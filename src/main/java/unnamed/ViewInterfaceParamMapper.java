/*
 * A Function adapter that casts each input to a JavaPoet ParameterSpec and returns the result of
 * ViewInterfaceProcessor.a on it.
 */
package unnamed;

import com.squareup.javapoet.ParameterSpec;

import java.util.function.Function;

import moxy.compiler.viewstate.ViewInterfaceProcessor;

public final class ViewInterfaceParamMapper implements Function {
    @Override
    public final Object apply(Object parameter) {
        return ViewInterfaceProcessor.a((ParameterSpec) parameter);
    }
}
