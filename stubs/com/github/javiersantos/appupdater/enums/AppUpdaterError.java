// Stand-in for AppUpdater's AppUpdaterError: why the store's latest version could not be had.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    /** No source URL is set, or it is not a URL. */
    JSON_URL_MALFORMED,
    /** The source could not be read. */
    NETWORK_NOT_AVAILABLE,
    /** The source is not a JSON document with the four fields. */
    JSON_ERROR
}
