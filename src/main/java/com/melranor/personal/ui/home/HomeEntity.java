/*
 * Holds the data for the home screen as one bean: a service line, the city name and id, and four
 * lists of recommendations, service groups, banners and coupons. Each is read and replaced only
 * through its getter and setter pair. Nothing is validated or defaulted, so every list starts as
 * null until its setter runs.
 */
package com.melranor.personal.ui.home;

import com.melranor.personal.entity.CouponsEntity;
import com.melranor.personal.entity.HomeBannerEntity;
import com.melranor.personal.entity.HomeRecommendEntity;
import com.melranor.personal.entity.HomeServiceGroupEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if each stored list object and every element in
 * it is serializable too, since they are written as part of this object.
 */
public class HomeEntity implements Serializable {

    private String ServiceLine;
    private String CityName;
    private int CityID;
    private List<HomeRecommendEntity> RecommendList;
    private List<HomeServiceGroupEntity> GroupList;
    private List<HomeBannerEntity> bannerList;
    private List<CouponsEntity> Coupons;
    private int APPMessages;
    private int UserOrders;


    public String getServiceLine() {
        return ServiceLine;
    }

    public void setServiceLine(String serviceLine) {
        ServiceLine = serviceLine;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    /**
     * The stored list is handed back itself with no copy, so a caller that adds to or clears it
     * changes this entity.
     */
    public List<HomeRecommendEntity> getRecommendList() {
        return RecommendList;
    }

    public void setRecommendList(List<HomeRecommendEntity> recommendList) {
        RecommendList = recommendList;
    }

    public List<HomeServiceGroupEntity> getGroupList() {
        return GroupList;
    }

    public void setGroupList(List<HomeServiceGroupEntity> groupList) {
        GroupList = groupList;
    }

    public List<HomeBannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<HomeBannerEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public List<CouponsEntity> getCoupons() {
        return Coupons;
    }

    public void setCoupons(List<CouponsEntity> coupons) {
        Coupons = coupons;
    }
}
