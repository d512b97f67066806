/*
 * Declares an empty class that holds no state and defines no methods.
 */
package com.oblaria.maps;

public class twitterservice {
}
