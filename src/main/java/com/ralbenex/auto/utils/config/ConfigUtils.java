/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralbenex.auto.utils.config;

public final class ConfigUtils {
}
