/*
 * Serializable record of one person, holding person, user, customer and group ids, a display name,
 * a photo path and a group name. Fields use PascalCase names with conventional camelCase
 * accessors. Gson-style serializers that map by field name would therefore read and write the
 * capitalised keys.
 */
package com.melranor.personal.stick.entity;

import java.io.Serializable;

/**
 * 功能：人员信息item 实体类
 */
public class PersonnelItemEntity implements Serializable {

    private int PersonID;
    private int UserID;
    private int MedicalCustomerID;
    private String FriendlyName;
    private String PhotoPath;
    private int GroupID;
    private String GroupName;

    public int getPersonID() {
        return PersonID;
    }

    /**
     * The field and the parameter differ only in case, which Java treats as distinct names, so the
     * assignment needs no this prefix; the same holds for every setter here.
     */
    public void setPersonID(int personID) {
        PersonID = personID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getMedicalCustomerID() {
        return MedicalCustomerID;
    }

    public void setMedicalCustomerID(int medicalCustomerID) {
        MedicalCustomerID = medicalCustomerID;
    }

    public String getFriendlyName() {
        return FriendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        FriendlyName = friendlyName;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }
}
