/*
 * Lets the user pick or photograph a file, uploads it, then runs a follow-up action with the
 * server's answer. Constructing an instance starts the flow at once: init opens a chooser, the
 * result callback posts the file through the router, and the success handler sends the action's
 * successAction. Calling dispose stops the flow: it unregisters the result launcher, and the
 * upload and success steps check isDisposed before doing anything.
 */
package ru.ralvoza.finance.core.fragments.interfaces

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction
import ru.ralvoza.navigation.Router

import unnamed.R
import unnamed.ImageFileUtils

/**
 * Класс для выбора файла с устройства и загрузки его на сервер.
 *
 */
class FileUploadProcessor(
    private val activity: FragmentActivity,
    private val router: Router,
    private val action: UploadFileAction
) {

    /**
     * Set to a new image URI before the chooser opens, so a camera capture, which writes there, is
     * uploaded from it; a file picked from a list replaces it in the result callback.
     */
    private var uploadFileUri: Uri? = null
    private var isDisposed = false

    /**
     * Registered without a lifecycle owner and keyed by this instance's toString(), so it stays
     * registered until dispose calls unregister. A result other than RESULT_OK does nothing.
     */
    private val uploadResult: ActivityResultLauncher<Intent> = activity.activityResultRegistry.register(toString(), ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            if (it.data?.data != null) {
                // Если пользователь выберет через проводник.
                uploadFileUri = it.data?.data
            }
            uploadFile()
        }
    }

    init {
        chooseFile()
    }

    private fun chooseFile() {
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.type = "application/pdf"
        val captureIntent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
        uploadFileUri = ImageFileUtils.createImageUri(activity)
        captureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uploadFileUri)
        val intent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val chooserIntent = Intent.createChooser(galleryIntent, activity.getString(R.string.upload_file_title))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent, intent))
        uploadResult.launch(chooserIntent)
    }

    private fun uploadFile() {
        if (!isDisposed) {
            val uploadAction = RequestAction(
                action.uploadUrl,
                "POST",
                fileUri = uploadFileUri
            )
            router.processAction(
                action = uploadAction,
                form = actionParams(),
                onRequestSuccess = {
                    onUploadSuccess(it.toString())
                }
            )
        }
    }

    private fun onUploadSuccess(result: String) {
        if (!isDisposed) {
            router.processAction(
                action = action.successAction,
                form = mapOf((action.idParamName ?: "id") to result) + actionParams()
            )
        }
    }

    /**
     * The action's params as the router's form data, which carries no null values: entries
     * without a value are left out.
     */
    private fun actionParams(): Map<String, Any> =
        action.params.orEmpty().mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    fun dispose() {
        isDisposed = true
        uploadResult.unregister()
    }
}
