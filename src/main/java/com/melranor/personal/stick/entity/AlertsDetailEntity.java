/*
 * Holds one alert record: camera, room and person data, timestamps, resolution flags, and snapshot
 * and skeleton data. It also supplies static helpers that turn an alert type into display text and
 * an icon resource. Text labels are first converted to numeric ids by getAlertTypeId. The String
 * overloads of getAlertMsg and getAlertIcon do that conversion and then hand off to their int
 * overloads. A new alert type therefore has to be added to the label switch and to both id
 * switches to get both its text and its icon.
 */
package com.melranor.personal.stick.entity;

import android.content.Context;

import com.melranor.personal.R;

import java.io.Serializable;

public class AlertsDetailEntity implements Serializable {

    private String background_url;
    private double skeleton_confidence;
    private String skeleton_file;
    private String comment; //消息的文字描述
    private int event_type; //消息的类型标记
    private int camera_id; //摄像头ID
    private String camera_name; //摄像头名称
    private int room_id; //房间ID
    private String room_name; //房间名称
    private boolean is_resolved; //是否解决
    private boolean is_false_alert; //是否是误报
    /**
     * Both times are stored as int, so a value above 2147483647 cannot be held in these fields.
     */
    private int updated_at_unix_time;  //更新时间
    private int unix_time;  //消息时间
    private String resolved_by;  //处理人名称
    private String person_name;  //相关的人名称
    /**
     * Compare with the ALERTS_STATUS_TYPE constants below; nothing in this class ties status to
     * is_resolved or is_false_alert.
     */
    private int status;

    private String serial_number; //摄像头的serial_number
    /**
     * time is text kept apart from unix_time; nothing here derives one from the other.
     */
    private String time;

    public static final int ALERTS_STATUS_TYPE_RESOLVED = 0;
    public static final int ALERTS_STATUS_TYPE_UNRESOLVED = 1;
    /**
     * The status values are not contiguous (0, 1, then 5), so checks must compare against these
     * constants rather than test a range.
     */
    public static final int ALERTS_STATUS_TYPE_FALSE = 5; //误报

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getResolved_by() {
        return resolved_by;
    }

    public void setResolved_by(String resolved_by) {
        this.resolved_by = resolved_by;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUnix_time() {
        return unix_time;
    }

    public void setUnix_time(int unix_time) {
        this.unix_time = unix_time;
    }

    public int getUpdated_at_unix_time() {
        return updated_at_unix_time;
    }

    public void setUpdated_at_unix_time(int updated_at_unix_time) {
        this.updated_at_unix_time = updated_at_unix_time;
    }

    public boolean isIs_resolved() {
        return is_resolved;
    }

    public void setIs_resolved(boolean is_resolved) {
        this.is_resolved = is_resolved;
    }

    public boolean isIs_false_alert() {
        return is_false_alert;
    }

    public void setIs_false_alert(boolean is_false_alert) {
        this.is_false_alert = is_false_alert;
    }

    public int getCamera_id() {
        return camera_id;
    }

    public void setCamera_id(int camera_id) {
        this.camera_id = camera_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getEvent_type() {
        return event_type;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public String getSkeleton_file() {
        return skeleton_file;
    }

    public void setSkeleton_file(String skeleton_file) {
        this.skeleton_file = skeleton_file;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getCamera_name() {
        return camera_name;
    }

    public void setCamera_name(String camera_name) {
        this.camera_name = camera_name;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getBackground_url() {
        return background_url;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public double getSkeleton_confidence() {
        return skeleton_confidence;
    }

    public void setSkeleton_confidence(double skeleton_confidence) {
        this.skeleton_confidence = skeleton_confidence;
    }

    /**
     * Label-based overload: an unrecognised label converts to 0, so the result is just the name
     * followed by a space.
     */
    public static String getAlertMsg(Context context, String name, String alert_type) {
        return getAlertMsg(context, name, getAlertTypeId(alert_type));
    }

    /**
     * Label-based overload: an unrecognised label converts to 0 and therefore gets the default
     * icon pair.
     */
    public static int getAlertIcon(String alert_type, boolean isHandle) {
        return getAlertIcon(getAlertTypeId(alert_type), isHandle);
    }

    /**
     * Matching is exact and case-sensitive: "Fallen" gives 1, while "fallen" or any other unlisted
     * text gives 0. A null label throws NullPointerException, because Java throws it when
     * switching on a null String.
     */
    public static int getAlertTypeId(String alert_type){
        int result = 0;
        switch (alert_type) {
            case "Fire Detected":
                result = 4;
                break;
            case "Fallen":
                result = 1;
                break;
            case "Restricted Zone":
                result = 2;
                break;
            case "Fighting Detected":
                result = 3;
                break;
            case "Help Requested":
                result = 5;
                break;
        }
        return result;
    }

    public static String getAlertMsg(Context context, String name, int alert_type) {
        String result = "";
        // A null name, an empty name or the literal "Someone" is replaced by the localized
        // R.string.someone text; any other name is used as given.
        if (null == name || "".equals(name) || "Someone".equals(name)){
            result += context.getString(R.string.someone);
        }else{
            result += name;
        }
        // The space is appended before the type check, so an id outside 1 to 5 returns the name
        // plus a trailing space. For example, name "X" with id 2 gives "X " followed by the
        // alert_event_type_2 string.
        result += " ";
        switch (alert_type) {
            case 1:
                result += context.getString(R.string.alert_event_type_1);
                break;
            case 2:
                result += context.getString(R.string.alert_event_type_2);
                break;
            case 3:
                result += context.getString(R.string.alert_event_type_3);
                break;
            case 4:
                result += context.getString(R.string.alert_event_type_4);
                break;
            case 5:
                result += context.getString(R.string.alert_event_type_5);
                break;
        }
        return result;
    }

    /**
     * isHandle picks between the handled and unhandled variant of each icon. There is no case for
     * 4, so id 4, id 0 and any other id all use the default absence pair. For example, "Fire
     * Detected" with isHandle false becomes id 4 and resolves to stick_absence_no_handle_icon.
     */
    public static int getAlertIcon(int alert_type, boolean isHandle) {
        int result = 0;
        switch (alert_type) {
            case 1:
                result = isHandle ? R.mipmap.stick_tumble_handle_icon : R.mipmap.stick_tumble_no_handle_icon;
                break;
            case 2:
                result = isHandle ? R.mipmap.stick_restrict_handle_icon : R.mipmap.stick_restrict_no_handle_icon;
                break;
            case 3:
                result = isHandle ? R.mipmap.stick_retention_handle_icon : R.mipmap.stick_retention_no_handle_icon;
                break;
            case 5:
                result = isHandle ? R.mipmap.stick_wave_handle_icon : R.mipmap.stick_wave_no_handle_icon;
                break;
            default:
                result = isHandle ? R.mipmap.stick_absence_handle_icon : R.mipmap.stick_absence_no_handle_icon;
                break;
        }
        return result;
    }
}
