/*
 * Holds alert ID and message type parsed from notification extras.
 */
package com.melranor.personal.push

data class NotifyEntity(val alert_id: String, val message_type: String)
