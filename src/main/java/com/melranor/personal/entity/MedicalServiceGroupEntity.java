/*
 * Bundles a named service group with its list of MedicalServiceEntity items and an APPID string,
 * all through plain getters and setters.
 */
package com.melranor.personal.entity;

import java.io.Serializable;
import java.util.List;

public class MedicalServiceGroupEntity implements Serializable {

    /**
     * ServiceGroupID : 服务项目分组ID
     * ServiceGroupName : 服务项目分组名称
     * APPID : 图标路径
     * MedicalServices : [{"ServiceID":"服务项目ID","ServiceName":"服务项目名称","ServicePhotoPath":"图片地址","PhotoID":"图片ID","Price":"价格","CurrencyID":"币别","CurrencyName":"货币名称"}]
     */

    private int ServiceGroupID;
    private String ServiceGroupName;
    /**
     * Kept as a string and never read or checked inside this class.
     */
    private String APPID;
    /**
     * Stored and handed back by reference: getMedicalServices returns the same list the setter
     * received, so edits made through either reference are seen by both. It is null until set.
     */
    private List<MedicalServiceEntity> MedicalServices;

    public int getServiceGroupID() {
        return ServiceGroupID;
    }

    public void setServiceGroupID(int ServiceGroupID) {
        this.ServiceGroupID = ServiceGroupID;
    }

    public String getServiceGroupName() {
        return ServiceGroupName;
    }

    public void setServiceGroupName(String ServiceGroupName) {
        this.ServiceGroupName = ServiceGroupName;
    }

    public String getAPPID() {
        return APPID;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    public List<MedicalServiceEntity> getMedicalServices() {
        return MedicalServices;
    }

    public void setMedicalServices(List<MedicalServiceEntity> MedicalServices) {
        this.MedicalServices = MedicalServices;
    }
}
