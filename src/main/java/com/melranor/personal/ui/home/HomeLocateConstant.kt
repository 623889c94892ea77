/*
 * Holds one shared CityEntity, from which the nursing list reads its CityID.
 */
package com.melranor.personal.ui.home

import com.melranor.personal.ui.citypicker.CityEntity

object HomeLocateConstant {
  val locateEntity = CityEntity(0, "")

}
