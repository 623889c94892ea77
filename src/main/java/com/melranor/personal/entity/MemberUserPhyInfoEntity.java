/*
 * Holds one physical-exam record: a creation time, an exam name, a detail ID and a type ID.
 * Through ITimeEntity it also offers the date split into its three dash-separated parts.
 * getTimeStr parses CreateDate on the first call and caches the result.
 */
package com.melranor.personal.entity;

import com.melranor.personal.widgets.ITimeEntity;

import java.io.Serializable;

public class MemberUserPhyInfoEntity implements Serializable, ITimeEntity {

    /**
     * CreateDate : 2017-04-13T10:01:20
     * ExamName : 尿相关测试
     * ExamDetailID : 1
     * TypeID : 1
     */

    private String CreateDate;
    private String ExamName;
    private int ExamDetailID;
    private int TypeID;

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String ExamName) {
        this.ExamName = ExamName;
    }

    public int getExamDetailID() {
        return ExamDetailID;
    }

    public void setExamDetailID(int ExamDetailID) {
        this.ExamDetailID = ExamDetailID;
    }

    public int getTypeID() {
        return TypeID;
    }

    public void setTypeID(int TypeID) {
        this.TypeID = TypeID;
    }

    /**
     * Cache for getTimeStr. Once filled it is reused, and setCreateDate does not clear it, so a
     * later date change is not reflected.
     */
    private String[] showArray;

    @Override
    public String[] getTimeStr() {
        // Splits on T, then splits the date part on dashes, so YYYY-MM-DDThh:mm:ss gives [YYYY,
        // MM, DD]. A null date, or any shape other than exactly two T-parts and three dash-parts,
        // yields three single spaces.
        if (showArray == null) {
            if (CreateDate != null) {
                String[] TodayArray = CreateDate.split("T");
                if (TodayArray.length == 2) {
                    String[] detailTimes = TodayArray[0].split("-");
                    if (detailTimes.length == 3) {
                        showArray = detailTimes;
                        return showArray;
                    }
                }
            }
            showArray = new String[]{" ", " ", " "};
        }

        return showArray;
    }
}
