/*
 * Shared constants: gender codes 1 and 2, and -1 as the unknown marker for Int and Long values.
 */
package com.melranor.personal.constant

//性别
const val GENDER_TYPE_MAN = 1
const val GENDER_TYPE_WOMAN = 2

const val UNKNOWN_INT = -1
const val UNKNOWN_LONG = -1L
