package unnamed

/**
 * The app's image store that the activities receive by injection and hand to the form
 * dependencies (FormDependencies.imageStorage) and to the image-loading helpers of the form views.
 * No caller reads a member of it yet; loaders only pass it along.
 */
interface ImageStorage
