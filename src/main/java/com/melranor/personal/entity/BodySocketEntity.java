/*
 * Carries one reading of breath rate, heart rate and bed status for a device identified by snCode.
 * It adapts that reading to HeartRateView.HeartData by overriding isValid and getDataNum.
 */
package com.melranor.personal.entity;

import com.melranor.personal.widgets.HeartRateView;

public class BodySocketEntity extends HeartRateView.HeartData {
    private int breathBpm;
    private int heartBpm;
    private int outBedDuration;
    private int inOutBed;
    private boolean isOnLine;
    private String snCode;
    private boolean isOutBedAlarm;

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public boolean isIsOnLine() {
        return isOnLine;
    }

    public void setIsOnLine(boolean isOnLine) {
        this.isOnLine = isOnLine;
    }

    public int getBreathBpm() {
        return breathBpm;
    }

    public void setBreathBpm(int breathBpm) {
        this.breathBpm = breathBpm;
    }

    public int getHeartBpm() {
        return heartBpm;
    }

    public void setHeartBpm(int heartBpm) {
        this.heartBpm = heartBpm;
    }

    public int getInOutBed() {
        return inOutBed;
    }

    public void setInOutBed(int inOutBed) {
        this.inOutBed = inOutBed;
    }

    public int getOutBedDuration() {
        return outBedDuration;
    }

    public void setOutBedDuration(int outBedDuration) {
        this.outBedDuration = outBedDuration;
    }

    public boolean isIsOutBedAlarm() {
        return isOutBedAlarm;
    }

    public void setIsOutBedAlarm(boolean isOutBedAlarm) {
        this.isOutBedAlarm = isOutBedAlarm;
    }

    @Override
    public boolean isValid() {
        // A reading is valid only when inOutBed is 0; any other value, including a negative one,
        // makes it invalid.
        return inOutBed == 0;
    }

    @Override
    public int getDataNum(int bpmType) {
        // bpmType 1 selects breathBpm; every other value, for example 0 or 2, falls through to
        // heartBpm.
        if (bpmType == 1) {
            return breathBpm;
        } else {
            return heartBpm;
        }
    }

}
