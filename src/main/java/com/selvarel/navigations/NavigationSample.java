/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.selvarel.navigations;

public class NavigationSample {
}
