/*
 * Carries version-update data: a version split into Major, Minor and Rev plus a VersionNumber
 * string, download and path strings, a type, a message and a token. No code here derives
 * VersionNumber from the numeric parts or the reverse; each is set on its own.
 */
package com.melranor.personal.entity;

import java.io.Serializable;

public class UpdateVersionResonse implements Serializable {

    private String DownloadPath;
    /**
     * Major, Minor and Rev are Integer, not int, so each is null until set, and unboxing it into
     * an int, for example int m = getMajor(), throws NullPointerException.
     */
    private Integer Major;
    private Integer Minor;
    private Integer Rev;
    private String Type;
    private String VersionNumber;
    private String PathAddress;
    private String Msg;
    private String Token;

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String DownloadPath) {
        this.DownloadPath = DownloadPath;
    }

    public Integer getMajor() {
        return Major;
    }

    public void setMajor(Integer Major) {
        this.Major = Major;
    }

    public Integer getMinor() {
        return Minor;
    }

    public void setMinor(Integer Minor) {
        this.Minor = Minor;
    }

    public Integer getRev() {
        return Rev;
    }

    public void setRev(Integer Rev) {
        this.Rev = Rev;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getVersionNumber() {
        return VersionNumber;
    }

    public void setVersionNumber(String VersionNumber) {
        this.VersionNumber = VersionNumber;
    }

    public String getPathAddress() {
        return PathAddress;
    }

    public void setPathAddress(String PathAddress) {
        this.PathAddress = PathAddress;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }
}
