/*
 * Factory that ignores the metadata source and wraps its one provider in a new delegating loader
 * on every call.
 */
package unnamed;

public final class ComponentFactory implements ResultFactory {
    public final ComponentProvider delegate;

    public ComponentFactory(ComponentProvider componentProvider) {
        this.delegate = componentProvider;
    }

    @Override // unnamed.ResultFactory
    public final DataLoader create(MetadataSource metadataSource) {
        return new DelegatingModelLoader(2, this.delegate);
    }
}
