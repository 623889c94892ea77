/*
 * Selectable bean whose display name is built from a list of disease ids. On the first getShowName
 * call, an id-to-entity map is loaded from FileUtil using the application context and cached in
 * the instance. Each id is then looked up, and the names of found entries are joined with commas.
 */
package com.melranor.personal.stick.entity;

import com.jalravex.common.base.app.BaseApp;
import com.melranor.personal.entity.BaseSelectedBean;
import com.melranor.personal.utils.FileUtil;

import java.util.HashMap;
import java.util.List;

public class StickMajorDiseaseEntity extends BaseSelectedBean {

    private List<Integer> ids;
    private HashMap<Integer, StickMajorDiseaseListEntity> mSMDMap;

    public StickMajorDiseaseEntity(List<Integer> ids) {
        this.ids = ids;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }


    @Override
    protected String getShowName() {
        // The lookup map is loaded once per instance and reused, so later changes to the source
        // are not seen by this object.
        if (mSMDMap == null) {
            mSMDMap = FileUtil.Companion.getMajorDiseaseToMap(BaseApp.getBaseApp());
        }

        // A null or empty id list yields an empty string without any lookups.
        if (ids == null || ids.size() == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < ids.size(); i++) {
            StickMajorDiseaseListEntity majorDisease = mSMDMap.get(ids.get(i));
            // Ids missing from the map are skipped without leaving an empty slot between commas.
            // For example, ids [3, 9, 5] with 9 absent give "name3,name5".
            if(majorDisease != null){
                if (stringBuffer.length() > 0) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(majorDisease.getName());
            }
        }
        return stringBuffer.toString();
    }
}
