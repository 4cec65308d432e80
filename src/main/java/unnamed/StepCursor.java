/*
 * Contract for a copyable cursor that checks and applies transitions and cancellations for a
 * Request2.
 */
package unnamed;

public interface StepCursor {

    boolean isEmpty();
    
    StepCursor copy();

    boolean accepts(Request2 request);

    boolean canTransition(Request2 request);

    void transition(Request2 request);

    boolean canCancel(Request2 request);

    void cancel(Request2 request);
    
}
