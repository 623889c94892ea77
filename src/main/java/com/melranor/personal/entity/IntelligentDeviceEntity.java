/*
 * Records one device bound to a customer: a customer ID, a binding time, a serial code, a numeric
 * type and a name. All values are stored and returned exactly as set, with no parsing or checks.
 */
package com.melranor.personal.entity;

import java.io.Serializable;

public class IntelligentDeviceEntity implements Serializable {

    /**
     * MedicalCustomerID : 1
     * BindingDate : 2017-04-05T18:32:13
     * snCode : CDTaM8F60009C
     * Type : 1
     * RadarsName : cmril10
     */

    private int MedicalCustomerID;
    /**
     * The binding time stays a raw string and nothing here parses it, so an unexpected format only
     * shows up wherever a caller parses it.
     */
    private String BindingDate;
    private String snCode;
    private int Type;
    private String RadarsName;

    public int getMedicalCustomerID() {
        return MedicalCustomerID;
    }

    public void setMedicalCustomerID(int MedicalCustomerID) {
        this.MedicalCustomerID = MedicalCustomerID;
    }

    public String getBindingDate() {
        return BindingDate;
    }

    public void setBindingDate(String BindingDate) {
        this.BindingDate = BindingDate;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getRadarsName() {
        return RadarsName;
    }

    public void setRadarsName(String RadarsName) {
        this.RadarsName = RadarsName;
    }
}
