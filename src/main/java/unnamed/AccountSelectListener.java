package unnamed;

/**
 * A row of a selection list was chosen (the fund purchase screen's account picker hands the chosen
 * account on).
 */
public interface AccountSelectListener<T> {
    void onSelect(T item);
}
