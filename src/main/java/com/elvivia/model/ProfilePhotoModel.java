/*
 * Holds one photo entry decoded by Gson. Every value, including PhotoCount, ImageWidth and
 * ImageHeight, is a String defaulting to "", so a JSON number such as 640 is stored as "640".
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class ProfilePhotoModel {
    @SerializedName("OriPath")
    public String OriPath = "";
    @SerializedName("PhotoCount")
    public String PhotoCount = "";
    /**
     * A String here, unlike the boolean IsProfilePhoto in WatchListModel.
     */
    @SerializedName("IsProfilePhoto")
    public String IsProfilePhoto = "";
    @SerializedName("PhotosID")
    public String PhotosID = "";
    @SerializedName("ImageWidth")
    public String ImageWidth = "";
    @SerializedName("ImageHeight")
    public String ImageHeight = "";
    @SerializedName("newImagePath")
    public String newImagePath = "";

}
