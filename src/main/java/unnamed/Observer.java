/*
 * Three callbacks for a stream: next item, completion and error.
 */
package unnamed;

public interface Observer {
    void onComplete();
    void onError(Throwable throwable);
    void onNext(Object obj);
}
