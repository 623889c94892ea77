/*
 * Pairs one camera id with the list of its recording ids. The setters keep both values as given.
 */
package com.melranor.personal.stick.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：一个摄像头的录像列表（record id = 录像开始的 unix 秒）
 */
public class CameraRecordEntity implements Serializable {

    private int camera_id;
    /**
     * Null until set. The getter returns this same list, so changes a caller makes to it show up
     * here too.
     */
    private List<Integer> record_ids;

    public int getCamera_id() {
        return camera_id;
    }

    public void setCamera_id(int camera_id) {
        this.camera_id = camera_id;
    }

    public List<Integer> getRecord_ids() {
        return record_ids;
    }

    public void setRecord_ids(List<Integer> record_ids) {
        this.record_ids = record_ids;
    }
}
