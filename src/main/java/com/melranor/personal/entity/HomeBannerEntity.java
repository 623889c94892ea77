/*
 * Carries one home-page banner slide as plain data: its position, image path, image caption and
 * the service ID it points to. Each value sits behind a getter and setter with no checks.
 */
package com.melranor.personal.entity;

import java.io.Serializable;

public class HomeBannerEntity implements Serializable {

    /**
     * "RowIndex": 1,//序号
     * "PhotoPath": "",//图片地址
     * "PhotoDescription": "",  //图片描述
     * "ServiceID": 1 //服务项目ID
     */

    private int RowIndex;
    private String PhotoPath;
    private String PhotoDescription;
    private int ServiceID;

    /**
     * Row index is returned as set. Nothing here sorts by it or rejects duplicates, so code that
     * lists banners has to order them itself.
     */
    public int getRowIndex() {
        return RowIndex;
    }

    public void setRowIndex(int RowIndex) {
        this.RowIndex = RowIndex;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String PhotoPath) {
        this.PhotoPath = PhotoPath;
    }

    public String getPhotoDescription() {
        return PhotoDescription;
    }

    public void setPhotoDescription(String PhotoDescription) {
        this.PhotoDescription = PhotoDescription;
    }

    public int getServiceID() {
        return ServiceID;
    }

    public void setServiceID(int ServiceID) {
        this.ServiceID = ServiceID;
    }
}
