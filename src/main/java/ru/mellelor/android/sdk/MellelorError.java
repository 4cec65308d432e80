package ru.mellelor.android.sdk;

/** An error the chat SDK reports to a callback: its type (an enum of the call's errors) and the server's text. */
public interface MellelorError<T extends Enum<T>> {

    T getErrorType();

    String getErrorString();
}
