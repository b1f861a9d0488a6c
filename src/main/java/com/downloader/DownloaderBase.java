/*
 * Empty class whose instances Request hands to a listener as the error.
 */
package com.downloader;

public class DownloaderBase {
}
