/*
 * Handles a tap on a chat file link for the message held by the given view holder. PDFs,
 * recognised by the link's file name, open in DocumentReaderActivity. Any other file is looked up
 * locally from the path after "@@". If found, it is opened through openFile; if not, it is handed
 * to the chat controller's FileLoader, whose callback saves it under the full link. The hosting
 * fragment is told that external content was opened whether or not a local file was found.
 */
package unnamed

import ru.ralvoza.finance.feature.chat.document_reader.DocumentReaderActivity
import ru.ralvoza.finance.feature.common.chat.ChatExternalDynamicHelper
import java.net.URLConnection

class FileOpenFunction(private val receiver: ChatMessageViewHolder) : (String) -> Unit {
    override fun invoke(impliedLink: String) {
        // The MIME type is guessed only from the link's file extension; an unknown extension
        // yields null, so the link is not treated as a PDF.
        val isPdf = URLConnection.getFileNameMap()
            .getContentTypeFor(impliedLink) == "application/pdf"
        val itemView = receiver.itemView
        if (isPdf) {
            DocumentReaderActivity.launchDocumentReader(
                context = itemView.context,
                title = receiver.message.fileName,
                tryToKeepSession = false,
                name = "",
                url = impliedLink,
                size = -1,
                isFile = true
            )
        } else {
            var isOpened = false
            // Keeps what follows the first "@@": for "chat@@docs/a.txt" this is "docs/a.txt".
            // Without "@@", indexOf gives -1, so the substring starts at index 1.
            val pathToCheck = impliedLink.substring(impliedLink.indexOf("@@") + 2)
            getChatFile(
                context = itemView.context,
                url = pathToCheck,
                size = -1
            )?.let {
                isOpened = true
                openFile(
                    context = itemView.context,
                    file = it,
                    filePath = impliedLink,
                    fileProviderAuthorities = receiver.fileProviderAuthorities,
                    fragment = receiver.hostFragment,
                    analyticsManager = receiver.analyticsManager
                )
            }
            (receiver.fragment as ChatExternalDynamicHelper).onExternalContentOpened()
            if (!isOpened) {
                // The file is not stored locally yet: load it first
                val controller = (receiver.adapter as ChatAdapter).controller as ChatController?
                val fileLoader = controller?.fileLoader as FileLoader?
                fileLoader?.loadFile({ receiver.saveFile(impliedLink) }, impliedLink)
            }
        }
    }
}
