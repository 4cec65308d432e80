/*
 * An immutable entry that pairs an input class and an output class with the ResultFactory used to
 * convert between them. All three fields are set once in the constructor.
 */
package unnamed;

public final class ConverterEntry {
    public final Class<?> inputType;
    public final Class<?> outputType;
    public final ResultFactory converter;

    public ConverterEntry(Class<?> inputType, Class<?> outputType, ResultFactory converter) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.converter = converter;
    }
}
