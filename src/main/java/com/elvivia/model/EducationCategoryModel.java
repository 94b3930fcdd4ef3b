/*
 * Gson record pairing an education category's int ID with its name.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class EducationCategoryModel {

    @SerializedName("CategoryID")
    public int CategoryID;

    @SerializedName("CategoryName")
    public String CategoryName="";
}
