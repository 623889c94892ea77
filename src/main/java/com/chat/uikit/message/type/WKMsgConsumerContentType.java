/*
 * Integer content type codes for consultation order messages, kept as public constants so message
 * handling can compare against them.
 */
package com.chat.uikit.message.type;

public class WKMsgConsumerContentType {
    public final static int WK_ORDER = 20;//问诊单
    public final static int WK_ORDER_END = 21;//问诊单结束
    public final static int WK_ORDER_TIME_TIP = 22;//问诊单快结束提醒
    public final static int WK_ORDER_START = 23; // 问诊单开启
    public final static int WK_ORDER_END_TIP = 102;//问诊单已结束提醒
}
