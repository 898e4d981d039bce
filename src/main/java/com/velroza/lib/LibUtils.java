/*
 * Declares an empty final class with no fields or methods.
 */
package com.velroza.lib;

public final class LibUtils {
}
