/*
 * Groups picker items under one index letter taken from the pinyin of their display name.
 */
package com.melranor.personal.ui.citypicker;

import com.github.promeg.pinyinhelper.Pinyin;

import java.io.Serializable;

public abstract class ContactBaseBean implements Serializable {
    abstract String getShowName();

    public String getIndexTag() {
        // An empty display name throws StringIndexOutOfBoundsException at substring.
        String str = Pinyin.toPinyin(getShowName().substring(0, 1).charAt(0)).substring(0, 1);
        if (str.matches("[A-Z]")) {// 如果是英文字母
            return str.toUpperCase();// 大写输出
        } else {
            return "#";// 其它符号用#表示
        }
    }
}
