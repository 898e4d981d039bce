/*
 * Final class with no members, so it declares no resource ids.
 */
package com.norvono.util;

public final class ResourceIds {

}
