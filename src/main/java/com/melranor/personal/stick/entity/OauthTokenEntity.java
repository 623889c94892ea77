/*
 * Keeps only the access token string from the token reply, and it stays null until the setter
 * runs.
 */
package com.melranor.personal.stick.entity;

import java.io.Serializable;

/**
 * 功能：Stick OAuth 令牌应答
 */
public class OauthTokenEntity implements Serializable {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
