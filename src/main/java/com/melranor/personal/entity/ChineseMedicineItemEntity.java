/*
 * A plain data holder for one constitution: a name and a list of lines, each line a
 * ChineseMedicineInfoItem with a title and a description. Every field is a private value behind
 * its own getter and setter.
 */
package com.melranor.personal.entity;

import java.util.List;

/**
 * A constitution of traditional Chinese medicine (name) and its explanation lines, read from the
 * asset chineseMedicineJson.json.
 */
public class ChineseMedicineItemEntity {
    private String name;
    /**
     * Null until setDatas runs. The getter hands back this same list object, so a caller that
     * changes it changes the entity's list too.
     */
    private List<ChineseMedicineInfoItem> datas;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChineseMedicineInfoItem> getDatas() {
        return datas;
    }

    public void setDatas(List<ChineseMedicineInfoItem> datas) {
        this.datas = datas;
    }

    public static class ChineseMedicineInfoItem {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
