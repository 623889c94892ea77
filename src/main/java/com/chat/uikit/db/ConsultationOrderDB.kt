package com.chat.uikit.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.alibaba.fastjson.JSON
import com.chat.uikit.WKUIKitApplication
import com.chat.uikit.enity.ConsultationOrder

/**
 * The consultation orders read from the server, kept on the device (one row per order, the order as
 * JSON), so the conversation list knows which consultations are still going on.
 */
class ConsultationOrderDB private constructor(context: Context) :
    SQLiteOpenHelper(context, "chat_kit.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE consultation_order (OrderID INTEGER PRIMARY KEY, UserID TEXT, MedicalDoctorID TEXT, Body TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun save(order: ConsultationOrder?) {
        if (order == null) return
        val values = ContentValues()
        values.put("OrderID", order.orderID)
        values.put("UserID", order.userID)
        values.put("MedicalDoctorID", order.medicalDoctorID)
        values.put("Body", JSON.toJSONString(order))
        writableDatabase.insertWithOnConflict("consultation_order", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The user's latest order with the doctor, or null. */
    fun getWithDoctor(userId: String, medicalDoctorId: String): ConsultationOrder? {
        readableDatabase.query(
            "consultation_order", arrayOf("Body"), "UserID = ? AND MedicalDoctorID = ?",
            arrayOf(userId, medicalDoctorId), null, null, "OrderID DESC", "1"
        ).use { cursor ->
            return if (cursor.moveToFirst()) JSON.parseObject(cursor.getString(0), ConsultationOrder::class.java) else null
        }
    }

    companion object {
        @Volatile
        private var instance: ConsultationOrderDB? = null

        fun getInstance(): ConsultationOrderDB = instance ?: synchronized(this) {
            instance ?: ConsultationOrderDB(WKUIKitApplication.getInstance().context).also { instance = it }
        }
    }
}
