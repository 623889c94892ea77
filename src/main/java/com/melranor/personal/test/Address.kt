package com.melranor.personal.test

import java.io.Serializable

/**
 * A postal address that test.java writes to and reads back from a file.
 */
data class Address(var street: String? = null, var country: String? = null) : Serializable
