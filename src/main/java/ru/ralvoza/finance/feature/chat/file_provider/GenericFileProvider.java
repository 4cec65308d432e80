/*
 * Subclasses the AndroidX FileProvider without adding any behaviour, which gives the app its own
 * provider class.
 */
package ru.ralvoza.finance.feature.chat.file_provider;

import androidx.core.content.FileProvider;

public final class GenericFileProvider extends FileProvider {}
