/*
 * Subclasses FileProvider with no overrides, so it behaves exactly like FileProvider under its own
 * class name.
 */
package ru.ralvoza.finance.feature.acceptDocument

import androidx.core.content.FileProvider

class SignFileProvider : FileProvider()
