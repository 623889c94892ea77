/*
 * Holds one measurement record as a Serializable bean: identity and contact fields for the person,
 * report identifiers, and a run of body readings, most paired with an int field of the same name
 * plus State. Every field has a plain getter and setter with no validation. The exception is
 * createTime, which getCreateTimeLong also parses once into a long and caches in mCreateTimeLong.
 */
package com.melranor.personal.entity;

import com.jalravex.common.utils.DateFormatUtils;

import java.io.Serializable;

public class AllInOneEntity implements Serializable {

    /**
     * ShdID, UserID and CompanyID start with a capital letter, so their setters assign the field
     * directly; the parameter names differ only in case.
     */
    private int ShdID;
    private int UserID;
    private String userName;
    private int sex;
    private int age;
    private String birthday;
    private String phone;
    private int idCard;
    private String address;
    private int CompanyID;
    private String createTime;
    /**
     * Cache for getCreateTimeLong, where 0 means not yet computed. It is an ordinary field, so it
     * is serialized with the rest, and a deserialized copy keeps any value already cached.
     */
    private long mCreateTimeLong=0;
    private String reportId;
    private String reportNo;
    private String factoryNumber;
    /**
     * The setters for the readings from here on store whatever they are given. Units and ranges
     * are whatever the code filling the object uses.
     */
    private double height;
    private double weight;
    /**
     * Each State field is separate from its value: setting a value never updates its state, and
     * both must be filled for a consistent record.
     */
    private int weightState;
    private double hwBmi;
    private int hwBmiState;
    private int heightPressure;
    private int heightPressureState;
    private int lowPressure;
    private int lowPressureState;
    private int pulse;
    private int pulseState;
    private double templature;
    private int templatureState;
    private double fatRate;
    private int fatRateState;
    private double fat;
    private int fatState;
    private double waterRate;
    private int waterRateState;
    private double water;
    private int waterState;
    private int basalMetabolism;
    private int basalMetabolismState;
    /**
     * height, leanBodyWeight, boneMass, boneRate and muscleMass have no State companion, unlike
     * the readings around them.
     */
    private double leanBodyWeight;
    private double boneMass;
    private double boneRate;
    private double muscleMass;
    private double muscleRate;
    private int muscleRateState;
    private int visceralFat;
    private int visceralFatState;
    /**
     * build and physicalResult are strings while physical and physicalDetail are ints; this class
     * derives none of them from the readings above.
     */
    private String build;
    private int physical;
    private String physicalResult;
    private int physicalDetail;

    public double getBoneRate() {
        return boneRate;
    }

    /**
     * boneRate is stored as given and is not computed from boneMass and weight.
     */
    public void setBoneRate(double boneRate) {
        this.boneRate = boneRate;
    }

    /**
     * Parses createTime on the first call with the pattern yyyy-MM-dd'T'HH:mm:ss (a date, a
     * literal T, then 24-hour time with seconds and no zone). It stores the result and returns the
     * stored value on later calls.
     */
    public long getCreateTimeLong() {
        // 0 doubles as the not-computed marker, so if parsing yields 0 the cache never fills and
        // every call parses again. setCreateTime does not clear the cache, so createTime must be
        // set before the first call for the result to match it.
        if(mCreateTimeLong==0){
            mCreateTimeLong= DateFormatUtils.getTimeLong(createTime,"yyyy-MM-dd'T'HH:mm:ss");
        }
        return mCreateTimeLong;
    }

    public int getShdID() {
        return ShdID;
    }

    public void setShdID(int shdID) {
        ShdID = shdID;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getFactoryNumber() {
        return factoryNumber;
    }

    public void setFactoryNumber(String factoryNumber) {
        this.factoryNumber = factoryNumber;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        // Stores weight only; weightState is not updated to match.
        this.weight = weight;
    }

    public int getWeightState() {
        return weightState;
    }

    public void setWeightState(int weightState) {
        this.weightState = weightState;
    }

    public double getHwBmi() {
        return hwBmi;
    }

    public void setHwBmi(double hwBmi) {
        // hwBmi is stored as given and is not computed from height and weight by this class.
        this.hwBmi = hwBmi;
    }

    public int getHwBmiState() {
        return hwBmiState;
    }

    public void setHwBmiState(int hwBmiState) {
        this.hwBmiState = hwBmiState;
    }

    public int getHeightPressure() {
        return heightPressure;
    }

    /**
     * heightPressure and lowPressure are ints, so fractional readings cannot be stored in them.
     */
    public void setHeightPressure(int heightPressure) {
        this.heightPressure = heightPressure;
    }

    public int getHeightPressureState() {
        return heightPressureState;
    }

    public void setHeightPressureState(int heightPressureState) {
        this.heightPressureState = heightPressureState;
    }

    public int getLowPressure() {
        return lowPressure;
    }

    public void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }

    public int getLowPressureState() {
        return lowPressureState;
    }

    public void setLowPressureState(int lowPressureState) {
        this.lowPressureState = lowPressureState;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public int getPulseState() {
        return pulseState;
    }

    public void setPulseState(int pulseState) {
        this.pulseState = pulseState;
    }

    public double getTemplature() {
        return templature;
    }

    public void setTemplature(double templature) {
        this.templature = templature;
    }

    public int getTemplatureState() {
        return templatureState;
    }

    public void setTemplatureState(int templatureState) {
        this.templatureState = templatureState;
    }

    public double getFatRate() {
        return fatRate;
    }

    public void setFatRate(double fatRate) {
        this.fatRate = fatRate;
    }

    public int getFatRateState() {
        return fatRateState;
    }

    public void setFatRateState(int fatRateState) {
        this.fatRateState = fatRateState;
    }

    public double getFat() {
        return fat;
    }

    /**
     * fat and fatRate are set independently; neither is computed from the other or from weight.
     */
    public void setFat(double fat) {
        this.fat = fat;
    }

    public int getFatState() {
        return fatState;
    }

    public void setFatState(int fatState) {
        this.fatState = fatState;
    }

    public double getWaterRate() {
        return waterRate;
    }

    public void setWaterRate(double waterRate) {
        this.waterRate = waterRate;
    }

    public int getWaterRateState() {
        return waterRateState;
    }

    public void setWaterRateState(int waterRateState) {
        this.waterRateState = waterRateState;
    }

    public double getWater() {
        return water;
    }

    public void setWater(double water) {
        this.water = water;
    }

    public int getWaterState() {
        return waterState;
    }

    public void setWaterState(int waterState) {
        this.waterState = waterState;
    }

    public int getBasalMetabolism() {
        return basalMetabolism;
    }

    public void setBasalMetabolism(int basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public int getBasalMetabolismState() {
        return basalMetabolismState;
    }

    public void setBasalMetabolismState(int basalMetabolismState) {
        this.basalMetabolismState = basalMetabolismState;
    }

    public double getLeanBodyWeight() {
        return leanBodyWeight;
    }

    public void setLeanBodyWeight(double leanBodyWeight) {
        this.leanBodyWeight = leanBodyWeight;
    }

    public double getBoneMass() {
        return boneMass;
    }

    public void setBoneMass(double boneMass) {
        this.boneMass = boneMass;
    }

    public double getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(double muscleMass) {
        this.muscleMass = muscleMass;
    }

    public double getMuscleRate() {
        return muscleRate;
    }

    public void setMuscleRate(double muscleRate) {
        this.muscleRate = muscleRate;
    }

    public int getMuscleRateState() {
        return muscleRateState;
    }

    public void setMuscleRateState(int muscleRateState) {
        this.muscleRateState = muscleRateState;
    }

    public int getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(int visceralFat) {
        this.visceralFat = visceralFat;
    }

    public int getVisceralFatState() {
        return visceralFatState;
    }

    public void setVisceralFatState(int visceralFatState) {
        this.visceralFatState = visceralFatState;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public int getPhysical() {
        return physical;
    }

    public void setPhysical(int physical) {
        this.physical = physical;
    }

    public String getPhysicalResult() {
        return physicalResult;
    }

    public void setPhysicalResult(String physicalResult) {
        this.physicalResult = physicalResult;
    }

    public int getPhysicalDetail() {
        return physicalDetail;
    }

    public void setPhysicalDetail(int physicalDetail) {
        this.physicalDetail = physicalDetail;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    /**
     * age is stored separately from birthday, and neither setter updates the other.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIdCard() {
        return idCard;
    }

    public void setIdCard(int idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    /**
     * Returns the raw string as set; getCreateTimeLong is the parsed form of the same value.
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * Stores the string unparsed. getCreateTimeLong reads it and expects the yyyy-MM-dd'T'HH:mm:ss
     * form.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
