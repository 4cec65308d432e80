/*
 * Supplies a ConfigurationBuilderFactory whose create returns a NotificationConfigurationBuilder
 * built from the given Context.
 */
package org.acra.config

import android.content.Context

class NotificationConfigurationBuilderFactory : ConfigurationBuilderFactory {
    override fun create(context: Context): ConfigurationBuilder {
        return NotificationConfigurationBuilder(context)
    }
}
