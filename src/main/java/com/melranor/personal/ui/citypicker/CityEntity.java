/*
 * Plain serializable record of a city and its province, with a hot flag, for the city picker; its
 * getShowName hands the city name to ContactBaseBean.getIndexTag, which picks the index letter
 * from it.
 */
package com.melranor.personal.ui.citypicker;

public class CityEntity extends ContactBaseBean {
    private int    ProvinceID;
    private String ProvinceName;
    private int    CityID;
    private String CityName;
    private boolean IsHot;

    public CityEntity() {
    }

    /**
     * Leaves ProvinceID at 0, ProvinceName null and IsHot false until their setters are called.
     */
    public CityEntity(int cityID, String cityName) {
        CityID = cityID;
        CityName = cityName;
    }

    public CityEntity(int cityID, String cityName, int provinceID, String provinceName) {
        CityID = cityID;
        CityName = cityName;
        ProvinceID = provinceID;
        ProvinceName = provinceName;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(int provinceID) {
        ProvinceID = provinceID;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public boolean isIsHot() {
        return IsHot;
    }

    public void setIsHot(boolean isHot) {
        IsHot = isHot;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    /**
     * Returns CityName unchanged; a null name makes getIndexTag throw, and so does an empty one,
     * since getIndexTag takes the first character.
     */
    @Override
    String getShowName() {
        return CityName;
    }
}
