/*
 * Marker type tying order entities to the MultiItemEntity row-type contract.
 */
package com.melranor.personal.entity.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface IBaseOrderEntity extends MultiItemEntity {
}
