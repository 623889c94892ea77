/*
 * Selectable hospital entry holding an id and a name, which BaseSelectedBean gets through
 * getShowName.
 */
package com.melranor.personal.ui.consultation.entity;

import com.melranor.personal.entity.BaseSelectedBean;

public class HosipitalEntity extends BaseSelectedBean {
    private int MedicalHosipitalID;
    private String HosipitalName;

    /**
     * Returns HosipitalName as the display text; it is null until setHosipitalName is called.
     */
    @Override
    protected String getShowName() {
        return HosipitalName;
    }

    public int getMedicalHosipitalID() {
        return MedicalHosipitalID;
    }

    public void setMedicalHosipitalID(int medicalHosipitalID) {
        MedicalHosipitalID = medicalHosipitalID;
    }

    public String getHosipitalName() {
        return HosipitalName;
    }

    public void setHosipitalName(String hosipitalName) {
        HosipitalName = hosipitalName;
    }
}
