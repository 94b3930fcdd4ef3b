/*
 * Gson record of an employment type with its audit fields. The created and updated dates stay raw
 * strings, and CreatedBy and UpdatedBy are int IDs that read as 0 when absent.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class OccupationModel {

    @SerializedName("CreatedBy")
    public int CreatedBy;
    @SerializedName("EmploymentTypeID")
    public int EmploymentTypeID;
    @SerializedName("UpdatedBy")
    public int UpdatedBy;

    @SerializedName("UpdatedDate")
    public String UpdatedDate="";

    @SerializedName("CreatedDate")
    public String CreatedDate="";

    @SerializedName("EmploymentTypeDesc")
    public String EmploymentTypeDesc="";

    @SerializedName("EmploymentTypeName")
    public String EmploymentTypeName="";
}
