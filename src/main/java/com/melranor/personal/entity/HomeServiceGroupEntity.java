/*
 * Holds one top-level service category for the home page: its ID, display name, image path and
 * sort value, each behind a plain getter and setter.
 */
package com.melranor.personal.entity;

import java.io.Serializable;

public class HomeServiceGroupEntity implements Serializable {

    /**
     * TopCategoryID : 1
     * CateGoryName : 服务说明
     * PhotoPath : 图片地址
     * TopSort : 0
     */

    private int TopCategoryID;
    private String CateGoryName;
    private String PhotoPath;
    /**
     * Sort value as given. The class never compares or orders instances by it, so any sorting
     * happens in the calling code.
     */
    private int TopSort;

    public int getTopSort() {
        return TopSort;
    }

    public void setTopSort(int TopSort) {
        this.TopSort = TopSort;
    }

    public String getCateGoryName() {
        return CateGoryName;
    }

    public void setCateGoryName(String CateGoryName) {
        this.CateGoryName = CateGoryName;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String PhotoPath) {
        this.PhotoPath = PhotoPath;
    }

    public int getTopCategoryID() {
        return TopCategoryID;
    }

    public void setTopCategoryID(int TopCategoryID) {
        this.TopCategoryID = TopCategoryID;
    }
}
