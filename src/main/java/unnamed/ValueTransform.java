package unnamed;

/**
 * Maps one arbitrary value to another; implementations define the conversion.
 */
public interface ValueTransform {

    /**
     * Преобразует значение
     * @param _value значение для преобразования
     * @return преобразованное значение
     */
    Object apply(Object _value);
}
