/*
 * Maps the three MQTT quality-of-service levels to the integers 0, 1 and 2 that Paho takes.
 */
package com.melranor.personal.stick.helper.mqtt

/**
 * @des：服务质量
 */
enum class Qos{

    QOS_ZERO{
        override fun value(): Int = 0
    },

    QOS_ONE{
        override fun value(): Int = 1
    },

    QOS_TWO{
        override fun value(): Int = 2
    },
    ;

    abstract fun value(): Int
}
