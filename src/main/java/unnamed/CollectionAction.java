/*
 * Stand-in for the chart library's collection change kind (the com.ixvevio chart library is not served here).
 * Written from its callers (CollectionChangedEventArgs.action, ObservableCollection).
 */
package unnamed;

public enum CollectionAction {
    Add,
    Remove,
    Replace,
    Reset
}
