/*
 * Receives exactly one outcome of a resource request: failure with its exception, success with its
 * result, or cancellation.
 */
package unnamed;

public interface RequestCallback2 {
    void onFailure(final ResourceKey arg, final Exception arg2,
                    final ResourceFetcher arg3, final ResourceOrigin arg4);

    void onSuccess(final ResourceKey arg, final Object arg2,
                   final ResourceFetcher arg3, final ResourceOrigin arg4, final ResourceKey arg5);

    void onCancel();
}
