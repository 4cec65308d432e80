/*
 * Combines a URL with the API address read from AppConfig on each call; a null URL returns null
 * without reading the config.
 */
package ru.ralvoza.finance.activity.main

import unnamed.AppConfig
import unnamed.UrlBuilder
import unnamed.UrlResolver

class ApiUrlResolver : UrlResolver {

    override fun resolve(url: String?): String? {
        return url?.let {
            val apiUrl = AppConfig.getConfig().getApiUrl()
            UrlBuilder.combine(it, apiUrl).toString()
        }
    }
}
