/*
 * Holds a mutable millisecond value; the view holder counts down only when it is above zero.
 */
package com.melranor.personal.utils

data class CountDownEntity(var mills: Long)
