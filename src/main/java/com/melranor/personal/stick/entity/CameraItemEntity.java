/*
 * One camera held in four private fields (numeric id, display name, status and serial number),
 * each behind a getter and setter. Implementing Serializable lets the whole object go into a
 * Bundle or Intent as one value.
 */
package com.melranor.personal.stick.entity;

import java.io.Serializable;

/**
 * 功能：摄像头 实体类（status 1 = 在线）
 */
public class CameraItemEntity implements Serializable {

    private int id;
    private String friendly_name;
    /**
     * An int field starts at 0, and the class comment names only 1 as online.
     */
    private int status;
    private String serial_number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFriendly_name() {
        return friendly_name;
    }

    public void setFriendly_name(String friendly_name) {
        this.friendly_name = friendly_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }
}
