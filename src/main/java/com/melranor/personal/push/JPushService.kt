/*
 * An empty subclass of the JPush common service, adding nothing.
 */
package com.melranor.personal.push

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
