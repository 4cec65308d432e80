/*
 * ValueSource2 that can also hand out a MessageBuilder on demand.
 */
package unnamed;

public interface SourceProvider extends ValueSource2 {
    MessageBuilder provideSource();
}
