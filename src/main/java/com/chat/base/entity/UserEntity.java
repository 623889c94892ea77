package com.chat.base.entity;

/**
 * A user delivered with a chat sync.
 */
public class UserEntity {
    public String uid;
    public String name;
}
