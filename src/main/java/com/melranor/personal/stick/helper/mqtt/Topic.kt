/*
 * Holds MQTT topic format strings. TOPIC_MSG needs three %s values filled in and TOPIC_SEND needs
 * two before either is used.
 */
package com.melranor.personal.stick.helper.mqtt

/**
 * @des：自定义的mqtt主题
 */
enum class Topic{

    TOPIC_MSG{
        override fun value(): String = "mobileClient/%s/camera/%s/skeleton/%s"
    },

    TOPIC_SEND{
        override fun value(): String = "mobile/%s/camera/%s/token/mobileStreamToken"
    },
    ;

    abstract fun value(): String

}
