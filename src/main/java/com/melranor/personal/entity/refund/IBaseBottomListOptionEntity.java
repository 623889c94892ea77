/*
 * Serializable contract for options that expose a display name through getItemName.
 */
package com.melranor.personal.entity.refund;

import java.io.Serializable;

public interface IBaseBottomListOptionEntity extends Serializable {
    String getItemName();
}
