/*
 * Exposes a single integer status value to implementers.
 */
package com.melranor.personal.adapter

interface IStatIdFactory {
    val status: Int
}
