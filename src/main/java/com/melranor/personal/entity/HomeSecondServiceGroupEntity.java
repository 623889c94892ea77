/*
 * Groups services under one second-level category: an ID, a name and a list of
 * MedicalServiceEntity items. The list is stored and returned by reference with no copy, so a
 * caller that edits the returned list also changes this entity.
 */
package com.melranor.personal.entity;

import java.io.Serializable;
import java.util.List;

public class HomeSecondServiceGroupEntity implements Serializable {

    /**
     * SecondCateGoryID : 二级分类ID
     * SecondCateGoryName : 二级分类名称
     * ServiceList : [{"ServiceID":"服务项目ID","ServiceName":"服务项目名称","ServicePhotoPath":"图片物理地址","PhotoID":"图片ID","Price":"价格","CurrencyID":"币别","CurrencyName":"货币名称"}]
     */

    private int SecondCateGoryID;
    private String SecondCateGoryName;
    /**
     * Null until set. Because MedicalServiceEntity is Serializable, serializing this entity also
     * writes every element of the list.
     */
    private List<MedicalServiceEntity> ServiceList;

    public int getSecondCateGoryID() {
        return SecondCateGoryID;
    }

    public void setSecondCateGoryID(int SecondCateGoryID) {
        this.SecondCateGoryID = SecondCateGoryID;
    }

    public String getSecondCateGoryName() {
        return SecondCateGoryName;
    }

    public void setSecondCateGoryName(String SecondCateGoryName) {
        this.SecondCateGoryName = SecondCateGoryName;
    }

    public List<MedicalServiceEntity> getServiceList() {
        return ServiceList;
    }

    public void setServiceList(List<MedicalServiceEntity> ServiceList) {
        this.ServiceList = ServiceList;
    }
}
