/*
 * Holds the signed-in user's profile, saved as a whole under the UserInfo_data key through
 * SpUtils, plus a static UserConfiguration for city and coordinates that is stored under its own
 * key. The profile setters only change the object in memory, so a caller must pass it to
 * setUserInfo to keep changes, while the configuration setters write back on every call.
 * getHealthAge derives an age from HealthBirthday through getBirthdayTime and caches both the
 * parsed time and the age until setHealthBirthday clears them. loginOut replaces the stored
 * profile with a blank one and leaves the configuration key untouched.
 */
package com.jalravex.common.base.entety;

import com.jalravex.common.utils.DateFormatUtils;
import com.jalravex.common.utils.SpUtils;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {
    private int UserID;
    private String MobileNumber;
    /**
     * Starts false so a fresh or blank entity, such as the ones getuserInfo and loginOut write,
     * reads as logged out.
     */
    private boolean isLogin = false;
    private String PhotoPath = "";
    private String UserName;
    private int Gender;
    private String Birthday;
    private int CityID;
    private String CityName;
    private String LanguageCode;
    private int MedicalCustomerID;
    private int HealthUserID;
    private String HealthBirthday;
    private int HealthGender;
    /**
     * 0 means the age has not been computed yet; getHealthAge fills it and setHealthBirthday
     * resets it.
     */
    private int mHealthAge = 0;
    /**
     * Parsed form of HealthBirthday, where 0 means it has not been parsed yet.
     */
    private long BirthdayTime = 0;

    public int getHealthAge() {
        // An age is computed only while the cached value is 0, so a result of 0, for a birthday
        // less than one DAY_YEAR ago, is not kept and is recomputed on each call.
        if (mHealthAge == 0) {
            long time = getBirthdayTime();
            // With no usable birthday the age falls back to 65 instead of being computed.
            if (time == 0) {
                mHealthAge = 65;
            } else {
                // Time elapsed since the birthday divided by DAY_YEAR and truncated by the int
                // cast, so a birthday 30.9 DAY_YEAR units ago gives 30.
                mHealthAge = (int) ((DateFormatUtils.getNowDataLong() - time) / DateFormatUtils.DAY_YEAR);
            }
        }
        return mHealthAge;
    }

    public long getBirthdayTime() {
        // The value 1900-01-01T00:00:00 counts as no birthday and yields 0, which getHealthAge
        // then maps to its default age.
        if ("1900-01-01T00:00:00".equals(HealthBirthday)) {
            return 0;
        } else {
            // Parses once with the yyyy-MM-dd'T'HH:mm:ss pattern and reuses the result; if the
            // parsed value is 0, it is parsed again on the next call.
            if (BirthdayTime == 0)
                BirthdayTime = DateFormatUtils.getTimeLong(HealthBirthday, "yyyy-MM-dd'T'HH:mm:ss");
            return BirthdayTime;
        }
    }

    public int getHealthUserID() {
        return HealthUserID;
    }

    public void setHealthUserID(int healthUserID) {
        HealthUserID = healthUserID;
    }

    public String getHealthBirthday() {
        return HealthBirthday;
    }

    public void setHealthBirthday(String healthBirthday) {
        HealthBirthday = healthBirthday;
        // Both caches are cleared so the next getBirthdayTime and getHealthAge use the new date
        // instead of values derived from the old one.
        BirthdayTime = 0;
        mHealthAge = 0;
    }

    public int getHealthGender() {
        return HealthGender;
    }

    public void setHealthGender(int healthGender) {
        HealthGender = healthGender;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getLanguageCode() {
        return LanguageCode;
    }

    public void setLanguageCode(String languageCode) {
        LanguageCode = languageCode;
    }

    public int getMedicalCustomerID() {
        return MedicalCustomerID;
    }

    public void setMedicalCustomerID(int medicalCustomerID) {
        MedicalCustomerID = medicalCustomerID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    /**
     * 用户纬度
     */
    public double getLatitude() {
        // The configuration is loaded from its own key on first use and then shared by every
        // instance, because the field is static.
        if (mUserConfiguration == null)
            mUserConfiguration = SpUtils.getDataEntity(KEY_UserInfo_UserConfiguration,UserConfiguration.class);
        // When nothing is stored yet, this reports 0 without creating a configuration.
        if (mUserConfiguration == null)
            return 0;
        return mUserConfiguration.latitude;
    }

    public void setLatitude(double latitude) {
        if (mUserConfiguration == null)
            mUserConfiguration = SpUtils.getDataEntity(KEY_UserInfo_UserConfiguration,UserConfiguration.class);
        // The setters create an empty configuration when none is stored, then write the whole
        // object back after each change.
        if (mUserConfiguration == null)
            mUserConfiguration = new UserConfiguration();
        mUserConfiguration.setLatitude(latitude);
        SpUtils.setDataEntity(KEY_UserInfo_UserConfiguration, mUserConfiguration);
    }

    /**
     * 用户经度
     */
    public double getLongitude() {
        if (mUserConfiguration == null)
            mUserConfiguration = SpUtils.getDataEntity(KEY_UserInfo_UserConfiguration,UserConfiguration.class);
        if (mUserConfiguration == null)
            return 0;
        return mUserConfiguration.longitude;
    }

    public void setLongitude(double longitude) {

        if (mUserConfiguration == null)
            mUserConfiguration = SpUtils.getDataEntity(KEY_UserInfo_UserConfiguration,UserConfiguration.class);
        if (mUserConfiguration == null)
            mUserConfiguration = new UserConfiguration();
        mUserConfiguration.setLongitude(longitude);
        SpUtils.setDataEntity(KEY_UserInfo_UserConfiguration, mUserConfiguration);
    }

    public void setSaveCityID(int cityID) {
        if (mUserConfiguration == null)
            mUserConfiguration = SpUtils.getDataEntity(KEY_UserInfo_UserConfiguration,UserConfiguration.class);
        if (mUserConfiguration == null)
            mUserConfiguration = new UserConfiguration();
        mUserConfiguration.setCityID(cityID);
        SpUtils.setDataEntity(KEY_UserInfo_UserConfiguration, mUserConfiguration);


    }

    public int getSaveCityID() {
        if (mUserConfiguration == null)
            mUserConfiguration = SpUtils.getDataEntity(KEY_UserInfo_UserConfiguration,UserConfiguration.class);
        if (mUserConfiguration == null)
            return 0;
        // This is separate from the profile's own CityID, so setCityID on the profile does not
        // change this value and setSaveCityID does not change the profile's.
        return mUserConfiguration.CityID;

    }

    public String getSaveCityName() {
        if (mUserConfiguration == null)
            mUserConfiguration = SpUtils.getDataEntity(KEY_UserInfo_UserConfiguration,UserConfiguration.class);
        // Returns an empty string only when no configuration exists; otherwise it returns the
        // stored CityName, which can be null if it was never set.
        if (mUserConfiguration == null)
            return "";
        return mUserConfiguration.CityName;
    }

    public void setSaveCityName(String cityName) {
        if (mUserConfiguration == null)
            mUserConfiguration = SpUtils.getDataEntity(KEY_UserInfo_UserConfiguration,UserConfiguration.class);
        if (mUserConfiguration == null)
            mUserConfiguration = new UserConfiguration();
        mUserConfiguration.setCityName(cityName);
        SpUtils.setDataEntity(KEY_UserInfo_UserConfiguration, mUserConfiguration);
    }

    private static final String KEY_UserInfo_UserConfiguration = "UserInfo_UserConfiguration";
    /**
     * Being static, one cached configuration serves every UserInfoEntity and is not reset by
     * loginOut, in memory or in storage.
     */
    private static UserConfiguration mUserConfiguration;
    private static final String UserInfo_DATA = "UserInfo_data";

    public static UserInfoEntity getuserInfo() {
        // When no profile is stored, a default entity is created and saved at once, so later calls
        // find a stored profile.
        UserInfoEntity userInfo = SpUtils.getDataEntity(UserInfo_DATA, UserInfoEntity.class);
        if (userInfo == null) {
            userInfo = new UserInfoEntity();
            setUserInfo(userInfo);
        }
        return userInfo;
    }

    /**
     * Overwrites the whole stored profile; the instance setters above do not save anything
     * themselves.
     */
    public static void setUserInfo(UserInfoEntity userInfo) {
        SpUtils.setDataEntity(UserInfo_DATA, userInfo);
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public static void loginOut() {

        // Resets the profile to defaults, including isLogin false, while the separately stored
        // UserConfiguration stays as it was.
        setUserInfo(new UserInfoEntity());

    }

    /**
     * City and coordinates kept outside the profile, read and written through the UserInfoEntity
     * accessors above.
     */
    public static class UserConfiguration implements Serializable {
        private int CityID;
        private String CityName;
        private double latitude;
        private double longitude;

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int cityID) {
            CityID = cityID;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
