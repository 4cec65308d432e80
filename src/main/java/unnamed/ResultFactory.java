/*
 * Factory that turns a metadata source into a model loader.
 */
package unnamed;

public interface ResultFactory {
    ModelLoader create(MetadataSource metadataSource);
}
