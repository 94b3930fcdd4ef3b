/*
 * Gson model for one stored photo. Every field is a String, counts and sizes included, so callers
 * parse PhotoCount, ImageWidth, ImageHeight and IsProfilePhoto before using them as numbers or
 * flags.
 */
package com.elvivia.model.profile;

import com.google.gson.annotations.SerializedName;

public class UserPhotoModel {

    @SerializedName("newImagePath")
    public String newImagePath = "";

    @SerializedName("ImageHeight")
    public String ImageHeight = "";

    @SerializedName("PhotoCount")
    public String PhotoCount = "";

    @SerializedName("OriPath")
    public String OriPath = "";

    @SerializedName("ImageWidth")
    public String ImageWidth = "";

    @SerializedName("PhotosID")
    public String PhotosID = "";

    @SerializedName("IsProfilePhoto")
    public String IsProfilePhoto = "";

}
