package unnamed

/** The attachment sheet's choices: a document, a photo from the camera, or an image from the gallery. */
interface AttachmentChooserListener {
    fun openDocumentChooser()
    fun openCamera()
    fun openImageChooser()
}
