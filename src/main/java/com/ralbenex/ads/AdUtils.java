/*
 * Declares a final class with no members.
 */
package com.ralbenex.ads;

public final class AdUtils {
}
