/*
 * Serializable summary of one alert for a list item. It holds an alert id, an action type, a
 * camera serial number, the related person and group, a timestamp, and misreport and handle flags.
 * All fields are exposed through plain getters and setters.
 */
package com.melranor.personal.stick.entity;

import java.io.Serializable;

/**
 * 功能：首页消息item 实体类
 */
public class AlertsItemEntity implements Serializable {

    /**
     * The alert id is kept as a String, unlike the numeric camera and room ids in
     * AlertsDetailEntity.
     */
    private String alert_id;
    /**
     * action_type is text, whereas AlertsDetailEntity stores its event type as an int.
     */
    private String action_type;
    private String serial_number;
    private int person_id;
    private String person_name;
    /**
     * The timestamp is kept as text here; no parsing or conversion happens in this class.
     */
    private String time_stamp;
    private int group_id;
    /**
     * misreport and handle are independent booleans; nothing in this class keeps them consistent
     * with each other.
     */
    private boolean misreport;
    private boolean handle;

    public String getAlert_id() {
        return alert_id;
    }

    public void setAlert_id(String alert_id) {
        this.alert_id = alert_id;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public int getPerson_id() {
        return person_id;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public boolean isMisreport() {
        return misreport;
    }

    public void setMisreport(boolean misreport) {
        this.misreport = misreport;
    }

    public boolean isHandle() {
        return handle;
    }

    public void setHandle(boolean handle) {
        this.handle = handle;
    }
}
