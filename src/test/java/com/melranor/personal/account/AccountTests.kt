package com.melranor.personal.account

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.melranor.backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the account tests share: own users in the stand-in, SMS codes it recorded, started screens. */
object AccountTests {
    /** Adds a user with a password to the stand-in and returns its UserID. */
    fun newUser(mobile: String, password: String): Int {
        val store = BackendServer.store()
        synchronized(store) {
            val id = store.nextId("users", "UserID")
            store.table("users").add(JSONObject(mapOf("UserID" to id, "MobileNumber" to mobile, "Password" to password)))
            return id
        }
    }

    /** The last SMS code the stand-in recorded for the number, or null. */
    fun smsCode(mobile: String): String? =
        BackendServer.store().where("sms", "Phone", mobile).lastOrNull()?.getString("SMSCode")

    /** The screens started since the last call, oldest first (whoever started them). */
    fun started(): List<Intent> =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    fun Intent.isFor(screen: Class<out Activity>) = component?.className == screen.name
}
