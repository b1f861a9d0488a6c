/*
 * Empty final class that declares no members.
 */
package com.downloader;

public final class R$string {
}
