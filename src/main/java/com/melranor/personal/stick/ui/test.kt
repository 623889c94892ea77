/*
 * Declares an empty class named test with no members.
 */
package com.melranor.personal.stick.ui

class test
