package com.melranor.personal.stick.ui.activity

/**
 * Does nothing when invoked; it serves as an empty action callback.
 */
object StickEditPersonnelActivityInitView111 : () -> Unit {
    override fun invoke() {
    }
}
