/*
 * Holds one photo path, set through the constructor or the setter; isShowDelete returns true for
 * every instance, whatever the path.
 */
package com.melranor.personal.entity;

import java.io.Serializable;

public class BasePhoto implements Serializable {
    private String PhotoPath;

    public BasePhoto(){}
    public BasePhoto(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public boolean isShowDelete(){
        return true;
    }
}
