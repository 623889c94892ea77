/*
 * Carries the tab index for MainActivity.onNetworkChangeEvent; it defaults to 0, the home tab.
 */
package com.melranor.personal.ui

data class MainEventData(val pagerIndex:Int =0)
