/*
 * Serializable full profile of one doctor: name, major, photo, profile text, doctor and hospital
 * levels, hospital name, rating count and score, price, and the response and reply statistics. It
 * is a data holder only; each field is private with one getter and one setter, and no method
 * derives or checks a value.
 */
package com.melranor.personal.ui.consultation.entity;

import java.io.Serializable;

public class DoctorDetailEntity implements Serializable {
    /**
     * The level id and LevelName are stored independently; nothing here keeps them consistent.
     */
    private int DoctorLevelID;
    private String DoctorMajor;
    private String DoctorName;
    private String DoctorPhoto;
    private String DoctorProfile;
    /**
     * EvaluationNum is a count and EvaluationScore a float, set separately, so the score is never
     * computed from the count here.
     */
    private int EvaluationNum;
    private float EvaluationScore;
    /**
     * The same independence holds for HosipitalLevelID and HosipitalLevelName; the spelling
     * Hosipital is used throughout, in fields and accessors alike.
     */
    private int HosipitalLevelID;
    private String HosipitalLevelName;
    private String HosipitalName;
    private String LevelName;
    private int MedicalDoctorID;
    /**
     * Price is a double, unlike the float score, and carries no currency or rounding rule here.
     */
    private double Price;

    /**
     * These three ints default to 0 when never set, so reading the field alone cannot tell 0 apart
     * from a missing value.
     */
    private int AVGResponseTime;//平均响应时间
    private int ComNum;        //收藏数
    private int MonthReplyNum;  //月回复数

    public int getAVGResponseTime() {
        return AVGResponseTime;
    }

    public void setAVGResponseTime(int aVGResponseTime) {
        AVGResponseTime = aVGResponseTime;
    }

    public int getComNum() {
        return ComNum;
    }

    public void setComNum(int comNum) {
        ComNum = comNum;
    }

    public int getDoctorLevelID() {
        return DoctorLevelID;
    }

    public void setDoctorLevelID(int doctorLevelID) {
        DoctorLevelID = doctorLevelID;
    }

    public String getDoctorMajor() {
        return DoctorMajor;
    }

    public void setDoctorMajor(String doctorMajor) {
        DoctorMajor = doctorMajor;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getDoctorPhoto() {
        return DoctorPhoto;
    }

    public void setDoctorPhoto(String doctorPhoto) {
        DoctorPhoto = doctorPhoto;
    }

    public String getDoctorProfile() {
        return DoctorProfile;
    }

    public void setDoctorProfile(String doctorProfile) {
        DoctorProfile = doctorProfile;
    }

    public int getEvaluationNum() {
        return EvaluationNum;
    }

    public void setEvaluationNum(int evaluationNum) {
        EvaluationNum = evaluationNum;
    }

    public float getEvaluationScore() {
        return EvaluationScore;
    }

    public void setEvaluationScore(float evaluationScore) {
        EvaluationScore = evaluationScore;
    }

    public int getHosipitalLevelID() {
        return HosipitalLevelID;
    }

    public void setHosipitalLevelID(int hosipitalLevelID) {
        HosipitalLevelID = hosipitalLevelID;
    }

    public String getHosipitalLevelName() {
        return HosipitalLevelName;
    }

    public void setHosipitalLevelName(String hosipitalLevelName) {
        HosipitalLevelName = hosipitalLevelName;
    }

    public String getHosipitalName() {
        return HosipitalName;
    }

    public void setHosipitalName(String hosipitalName) {
        HosipitalName = hosipitalName;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public int getMedicalDoctorID() {
        return MedicalDoctorID;
    }

    public void setMedicalDoctorID(int medicalDoctorID) {
        MedicalDoctorID = medicalDoctorID;
    }

    public int getMonthReplyNum() {
        return MonthReplyNum;
    }

    public void setMonthReplyNum(int monthReplyNum) {
        MonthReplyNum = monthReplyNum;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }
}
