/*
 * Declares an empty public class with no fields or methods.
 */
package com.melranor.personal.stick;

public class Test {
}
