/*
 * Serializable record linking a record id and its text to a camera id, with an integer id of its
 * own.
 */
package com.melranor.personal.stick.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 功能：记录实体类
 */
public class StickRecordEntity implements Serializable {

    /**
     * Gson reads and writes this field under the key "ID"; the other fields keep their own
     * capitalised names as keys.
     */
    @SerializedName("ID")
    private int id;
    private int CameraID;
    private int RecordID;
    private String Record;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCameraID() {
        return CameraID;
    }

    public void setCameraID(int cameraID) {
        CameraID = cameraID;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public String getRecord() {
        return Record;
    }

    public void setRecord(String record) {
        Record = record;
    }
}
