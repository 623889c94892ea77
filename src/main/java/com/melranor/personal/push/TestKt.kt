/*
 * Prints the sample colon-separated string with every colon removed.
 */
@file:JvmName("TestKt")

package com.melranor.personal.push

fun main() {
    val macTest = "7D:B4:6B:8C:9F:CA:00:3C:00:5E:67:DD:FB:62:24:94:52:2A:BA:9F"
    val macResult = macTest.replace(":", "")
    println(macResult)
}
