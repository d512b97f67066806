/*
 * An empty class with no fields or methods, adding no behaviour.
 */
package com.oblaria.maps;

public class tuiter {
}
