package com.melranor.personal.stick.ui.activity

/**
 * Does nothing when invoked; it serves as an empty action callback.
 */
object StickEditPersonnelActivityInitClick61 : () -> Unit {
    override fun invoke() {
    }

}
