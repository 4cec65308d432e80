package ru.mellelor.android.sdk;

import java.io.File;

/** The client's conversation with the support operators (the chat SDK's public part, written from the app's calls). */
public interface MessageStream {

    /** Where the client's visit stands: a department must be chosen before the first message starts the chat. */
    enum VisitSessionState {
        DEPARTMENT_SELECTION,
        CHATTING,
        UNKNOWN
    }

    VisitSessionState getVisitSessionState();

    /** Starts the chat with the operators of the department, the first question (may be null) as the first message. */
    void startChatWithDepartmentKeyFirstQuestion(String departmentKey, String firstQuestion);

    Message.Id sendMessage(String message);

    /** Uploads the file as a message; the callback hears the outcome. */
    Message.Id sendFile(File file, String fileName, String mimeType, SendFileCallback callback);

    interface SendFileCallback {

        void onProgress(Message.Id id, long sentBytes);

        void onSuccess(Message.Id id);

        void onFailure(Message.Id id, MellelorError<SendFileError> error);

        enum SendFileError {
            FILE_SIZE_EXCEEDED,
            FILE_TYPE_NOT_ALLOWED,
            UPLOADED_FILE_NOT_FOUND,
            UNKNOWN
        }
    }
}
