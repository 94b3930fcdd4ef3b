/*
 * Declares the HTTP calls made to a backend as a Retrofit service interface, from which Retrofit
 * builds the implementation at runtime, and each method maps to one endpoint path resolved against
 * the Retrofit instance's base URL. Most methods POST a form-encoded body whose keys are the
 * @Field names, while lookup lists and a few verification endpoints use GET with @Query parameters
 * or none. Every method returns an unexecuted Call<String>, so nothing is sent until the caller
 * runs execute() or enqueue(), and the response body arrives as text for the caller to parse. No
 * state is kept between calls, so identifiers such as MemberID are passed in on every call.
 */
package com.elvivia.retrofit;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The interface holds no state, so one proxy can serve all callers, but a single returned Call
 * runs once only and must be cloned to be retried.
 */
public interface RetrofitApi {

    /**
     * Form fields are written in parameter order, so sendFeedbackEmail("A","1","e","T","D") posts
     * Name=A&Mobile=1&EmailID=e&FeedBackType=T&Desc=D; a null argument drops that key from the
     * body.
     */
    @FormUrlEncoded
    @POST("SendFeedbackEmail")
    Call<String> sendFeedbackEmail(@Field("Name") String name, @Field("Mobile") String mobile, @Field("EmailID") String email, @Field("FeedBackType") String feedBackType, @Field("Desc") String Desc);

    /**
     * The member id is sent as given under MemberID; the result comes back only as the raw
     * response string for the caller to interpret.
     */
    @FormUrlEncoded
    @POST("paymentAvailibility")
    Call<String> isPaymentAvailibility(@Field("MemberID") String MemberID);

    /**
     * Sends the member id along with the mobile number and its country code as three separate
     * fields under the keys MemberID, Mobile and countrycode.
     */
    @FormUrlEncoded
    @POST("CheckDuplicateMobile")
    Call<String> isCheckDuplicateMobile(@Field("MemberID") String MemberID, @Field("Mobile") String mobile, @Field("countrycode") String code);

    /**
     * Only the photo id is sent, so the server must work out the owning member from that id alone.
     */
    @FormUrlEncoded
    @POST("SetDefaultPhoto")
    Call<String> markAsDefault(@Field("PhotosID") String photosID);

    /**
     * Pairs the member id with the code the user typed, sent as the fields MemberID and Code.
     */
    @FormUrlEncoded
    @POST("VerifyMobileByCode")
    Call<String> verifyMobileByCode(@Field("MemberID") String memberID, @Field("Code") String code);

    /**
     * The type field is passed through unchanged; this interface sets no rule on which values the
     * server accepts.
     */
    @FormUrlEncoded
    @POST("ResendVerification")
    Call<String> sentVerification(@Field("MemberID") String memberID, @Field("type") String type);

    @FormUrlEncoded
    @POST("DeletePhotos")
    Call<String> deletePhoto(@Field("PhotosID") String PhotosID);

    /**
     * Posts to GetPhoto with the same single MemberID field as getProfilePhoto, so the two methods
     * send identical requests.
     */
    @FormUrlEncoded
    @POST("GetPhoto")
    Call<String> getPhoto(@Field("MemberID") String memberID);

    @FormUrlEncoded
    @POST("DeleteSearchCriteria")
    Call<String> removeSaveSearch(@Field("SearchCriteriaID") String searchCriteriaID);

    /**
     * The booleans are written as the text true or false, so physicalChallange=false sends
     * PhysicalChallange=false; String parameters left null are not sent at all.
     */
    @FormUrlEncoded
    @POST("InsertSearchCriteria")
    Call<String> saveSearch(@Field("MemberID") String memberID,
                            @Field("MaritalstatusID") String maritalstatusID,
                            @Field("MinAge") String minAge,
                            @Field("MaxAge") String maxAge,
                            @Field("MinHeight") String minHeight,
                            @Field("MaxHeight") String maxHeight,
                            @Field("EducationID") String educationID,
                            @Field("CityID") String cityID,
                            @Field("EmploymentTypeID") String employmentTypeID,
                            @Field("PhysicalChallange") boolean physicalChallange,
                            @Field("IsNri") boolean isNri,
                            @Field("CountryID") String countryID,
                            @Field("ClientID") String clientID,
                            @Field("SearchCriteriaName") String searchCriteria);

    /**
     * Returns the stored criteria for the member, and each entry can later be removed through
     * removeSaveSearch by its SearchCriteriaID.
     */
    @FormUrlEncoded
    @POST("GetSearchCriteria")
    Call<String> getSaveSearchList(@Field("MemberID") String memberID);

    /**
     * Lookup lists from here through getCityList are parameterless GET requests, so their URLs
     * carry no query string and every call returns the same list unless the server data changes.
     */
    @GET("GetDrink")
    Call<String> getDrink();

    @GET("GetDiat")
    Call<String> getDiat();

    @GET("GetCountry")
    Call<String> getCountryList();

    @GET("GetEducationMedium")
    Call<String> getEducationMedium();

    @GET("GetOccupationType")
    Call<String> getOccupationType();

    @GET("GetEducationCategory")
    Call<String> getEducationCategory();

    @GET("GetVisaStatus")
    Call<String> getVisaStatus();

    @GET("GetEducationForSearchCriteria")
    Call<String> getEducationForSearchCriteria();

    @GET("GetSurname")
    Call<String> getSurnameList();

    @GET("GetMaritalStatus")
    Call<String> getMaritalStatus();

    @GET("GetNativePlace")
    Call<String> getNativePlace();

    @GET("GetBodyType")
    Call<String> getBodyType();

    @GET("GetBodyComplexion")
    Call<String> getBodyComplexion();

    @GET("GetCityName")
    Call<String> getCityList();

    /**
     * An int field is sent as its decimal text, so educationID 0 still sends EducationID=0, unlike
     * a null String, which is omitted.
     */
    @FormUrlEncoded
    @POST("InsertExpectedEducation")
    Call<String> insertExpectedEducation(@Field("MemberID") String memberID,
                                         @Field("UserID") int userID,
                                         @Field("EducationID") int educationID,
                                         @Field("Specialization") String specialization);

    /**
     * The category id is sent as an int, so a caller holding it as text must parse it first.
     */
    @FormUrlEncoded
    @POST("GetEducationByCategory")
    Call<String> getEducationByCategory(@Field("CategoryID") int categoryID);

    @FormUrlEncoded
    @POST("GetNotificationToken")
    Call<String> getNotificationToken(@Field("MemberID") String memberID);


    /**
     * The isActive flag is sent as the text true or false together with the token under the key
     * Token.
     */
    @FormUrlEncoded
    @POST("InsertNotificationToken")
    Call<String> insertNotificationToken(@Field("MemberID") String memberID,
                                         @Field("Token") String token,
                                         @Field("isActive") boolean isActive);


    @FormUrlEncoded
    @POST("GetAndroidNotification")
    Call<String> getNotification(@Field("MemberID") String memberID);

    /**
     * Despite its name, this sends an update request for the SMSID it is given, posting to
     * UpdateAndroidNotification.
     */
    @FormUrlEncoded
    @POST("UpdateAndroidNotification")
    Call<String> removeNotification(@Field("SMSID") String SMSID);


    /**
     * Takes the same fields as insertExpectedEducation plus a leading DesiredEducationID that
     * selects the row to change.
     */
    @FormUrlEncoded
    @POST("UpdateExpectedEducation")
    Call<String> updateExpectedEducation(@Field("DesiredEducationID") int DesiredEducationID,
                                         @Field("MemberID") String memberID,
                                         @Field("UserID") int userID,
                                         @Field("EducationID") int educationID,
                                         @Field("Specialization") String specialization);

    /**
     * Only DesiredEducationID is sent; no member id goes with it.
     */
    @FormUrlEncoded
    @POST("DeleteDesiredEducation")
    Call<String> deleteDesiredEducation(@Field("DesiredEducationID") int DesiredEducationID);

    /**
     * YearofCompletion and MediumID are primitive ints, so they are always present in the body
     * even when the caller has no value to give.
     */
    @FormUrlEncoded
    @POST("InsertEducationDetail")
    Call<String> insertEducationDetail(@Field("MemberID") String memberID,
                                       @Field("UserID") int userID,
                                       @Field("EducationID") int educationID,
                                       @Field("Specialization") String specialization
            , @Field("UniversityName") String universityName,
                                       @Field("YearofCompletion") int yearofCompletion,
                                       @Field("MediumID") int mediumID,
                                       @Field("isPartTime") boolean isPartTime,
                                       @Field("CurrentlyStudy") boolean currentlyStudy);

    /**
     * Mirrors insertEducationDetail, with a leading EducationInfoID sent as a String, whereas
     * deleteEducationDetail takes that same key as an int.
     */
    @FormUrlEncoded
    @POST("UpdateEducationDetail")
    Call<String> updateEducationDetail(@Field("EducationInfoID") String educationInfoID,
                                       @Field("MemberID") String memberID,
                                       @Field("UserID") int userID,
                                       @Field("EducationID") int educationID,
                                       @Field("Specialization") String specialization
            , @Field("UniversityName") String universityName,
                                       @Field("YearofCompletion") int yearofCompletion,
                                       @Field("MediumID") int mediumID,
                                       @Field("isPartTime") boolean isPartTime,
                                       @Field("CurrentlyStudy") boolean currentlyStudy);

    /**
     * Sends both MemberID and EducationInfoID, in that parameter order.
     */
    @FormUrlEncoded
    @POST("DeleteEducationInfo")
    Call<String> deleteEducationDetail(@Field("MemberID") String memberID
            , @Field("EducationInfoID") int educationInfoID);

    /**
     * The parameter name FatherStausID and its field key are spelled the same way, and the key is
     * sent exactly as written.
     */
    @FormUrlEncoded
    @POST("UpdateFamilyProfile")
    Call<String> updateFamilyProfile(@Field("MemberID") String MemberID,
                                     @Field("FatherStausID") int FatherStausID,
                                     @Field("MotherStatusID") int MotherStatusID,
                                     @Field("MotherName") String MotherName,
                                     @Field("GrandFatherName") String GrandFatherName);

    @FormUrlEncoded
    @POST("GetSiblingDetail")
    Call<String> getSiblingDetail(@Field("MemberID") String MemberID);

    /**
     * Note the lowercase key cityID here; form keys go out exactly as written, so it differs from
     * the CityID key used in the search calls.
     */
    @FormUrlEncoded
    @POST("UpdateContactProfile")
    Call<String> updateContactProfile(@Field("MemberID") String MemberID,
                                      @Field("Address") String Address,
                                      @Field("cityID") int cityID,
                                      @Field("Pincode") String Pincode,
                                      @Field("CountryCodeMobile") String CountryCodeMobile,
                                      @Field("MobileNo") String MobileNo,
                                      @Field("EmailID") String EmailID,
                                      @Field("CountryCodeCandMobileNo") String CountryCodeCandMobileNo,
                                      @Field("LLNo") String LLNo);

    /**
     * Uses the same ten-key body as updateSiblingDetail; the two differ only in the endpoint path
     * they post to.
     */
    @FormUrlEncoded
    @POST("InsertSiblingDetail")
    Call<String> insertSibling(@Field("MemberID") String MemberID,
                               @Field("UserID") int UserID,
                               @Field("SiblingID") int SiblingID,
                               @Field("SiblingName") String SiblingName,
                               @Field("MaritalStatusId") int MaritalStatusId,
                               @Field("ElderYounger") String ElderYounger,
                               @Field("EducationId") int EducationId,
                               @Field("gender") String gender);

    @FormUrlEncoded
    @POST("UpdateSiblingDetail")
    Call<String> updateSiblingDetail(@Field("MemberID") String MemberID,
                                     @Field("UserID") int UserID,
                                     @Field("SiblingID") int SiblingID,
                                     @Field("SiblingName") String SiblingName,
                                     @Field("MaritalStatusId") int MaritalStatusId,
                                     @Field("ElderYounger") String ElderYounger,
                                     @Field("EducationId") int EducationId,
                                     @Field("gender") String gender);

    /**
     * Identifies the row by SiblingInfoID, not by the SiblingID field used in the insert and
     * update calls.
     */
    @FormUrlEncoded
    @POST("DeleteSiblingDetail")
    Call<String> deleteSiblingDetail(@Field("MemberID") String MemberID
            , @Field("SiblingInfoID") int SiblingInfoID);

    @FormUrlEncoded
    @POST("GetMobileDashboard")
    Call<String> getMobileDashboard(@Field("MemberID") String MemberID);


    /**
     * The type value chooses which dashboard detail is requested, and it is passed through
     * untouched.
     */
    @FormUrlEncoded
    @POST("GetMobileDashboardDetail")
    Call<String> getMobileDashboardDetail(@Field("MemberID") String MemberID, @Field("type") String type);


    /**
     * MemberID is an int here but a String in most other calls, and the file contents travel as
     * one form field, so a large payload makes a large URL-encoded body.
     */
    @FormUrlEncoded
    @POST("UploadMemberPhotonew")
    Call<String> uploadMemberPhoto(@Field("MemberID") int MemberID, @Field("File") String File, @Field("filecontents") String filecontents);

    /**
     * The eleven fields are sent in parameter order, reference one first, then reference two, for
     * each attribute.
     */
    @FormUrlEncoded
    @POST("UpdateReferenceInfo")
    Call<String> updateReferenceInfo(@Field("MemberID") String MemberID,
                                     @Field("Ref1Name") String Ref1Name,
                                     @Field("Ref2Name") String Ref2Name,
                                     @Field("Ref1SurnameID") int Ref1SurnameID,
                                     @Field("Ref2SurnameID") int Ref2SurnameID,
                                     @Field("Ref1MobNo") String Ref1MobNo,
                                     @Field("Ref2MobNo") String Ref2MobNo,
                                     @Field("Ref1CityName") String Ref1CityName,
                                     @Field("Ref2CityName") String Ref2CityName,
                                     @Field("Ref1CountryCode") String Ref1CountryCode,
                                     @Field("Ref2CountryCode") String Ref2CountryCode);

    @FormUrlEncoded
    @POST("UpdateOtherExpectedInfo")
    Call<String> updateOtherExpectedInfo(@Field("MemberID") String MemberID, @Field("OtherExpectedInfo") String OtherExpectedInfo);

    /**
     * Keyed by UserId as an int, whereas most profile calls here send MemberID.
     */
    @FormUrlEncoded
    @POST("isVerifiedProfile")
    Call<String> isVerifiedProfile(@Field("UserId") int UserId);

    /**
     * Height and Weight are doubles written in Java's decimal form, so 170 is sent as
     * Height=170.0.
     */
    @FormUrlEncoded
    @POST("UpdateHealthInfo")
    Call<String> updateHealthInfo(@Field("MemberID") String MemberID,
                                  @Field("UpdatedBy") int UpdatedBy,
                                  @Field("Height") double Height,
                                  @Field("Weight") double Weight,
                                  @Field("BodyTypeID") int BodyTypeID,
                                  @Field("ComplexionID") int ComplexionID,
                                  @Field("BloodGroupID") int BloodGroupID,
                                  @Field("WillingToDonateBlood") String WillingToDonateBlood,
                                  @Field("HaveSpects") String HaveSpects,
                                  @Field("DietID") int DietID,
                                  @Field("SmokeID") int SmokeID,
                                  @Field("DrinkID") int DrinkID,
                                  @Field("OtherHabbit") String OtherHabbit,
                                  @Field("PhysicalChallengeName") String PhysicalChallengeName);

    /**
     * AnnualIncome and OtherIncome are also doubles, so a whole amount such as 50000 is sent as
     * 50000.0.
     */
    @FormUrlEncoded
    @POST("UpdateEmployeementProfile")
    Call<String> updateEmployeementInfo(@Field("MemberID") String MemberID,
                                        @Field("EmploymentTypeID") int EmploymentTypeID,
                                        @Field("CompanyTypeID") int CompanyTypeID,
                                        @Field("CompanyName") String CompanyName,
                                        @Field("DesignationName") String DesignationName,
                                        @Field("CompanyAddress") String CompanyAddress,
                                        @Field("JobLocation") String JobLocation,
                                        @Field("AnnualIncome") double AnnualIncome,
                                        @Field("OtherIncome") double OtherIncome,
                                        @Field("OtherIncomeDetails") String OtherIncomeDetails);

    @FormUrlEncoded
    @POST("GetWatchList")
    Call<String> getWatchList(@Field("MemberID") String MemberID, @Field("WatchMemberID") String WatchMemberID);

    /**
     * The watched member goes under the key mID here, while getWatchList and removeFromWatchList
     * name it WatchMemberID.
     */
    @FormUrlEncoded
    @POST("AddToWatchList")
    Call<String> addToWatchList(@Field("MemberID") String MemberID, @Field("mID") String WatchMemberID, @Field("userid") String userid, @Field("ClientID") String ClientID);


    @FormUrlEncoded
    @POST("DeleteWatchList")
    Call<String> removeFromWatchList(@Field("MemberID") String MemberID, @Field("WatchMemberID") String WatchMemberID);


    @FormUrlEncoded
    @POST("GetTodayBirthdayList")
    Call<String> getTodayBirthdayList(@Field("MemberID") String MemberID);


    /**
     * Three fields are sent: the sender's name and member id, and the recipient's member id.
     */
    @FormUrlEncoded
    @POST("SendBirthdayWish")
    Call<String> sendBirthdayWish(@Field("SendFromMemberName") String SendFromMemberName, @Field("SentFromMemberID") String SentFromMemberID, @Field("SentToMemberID") String SentToMemberID);


    /**
     * WhichToggle names the setting and TrueFalse carries its new state, so updateSettings(id,
     * "X", true) posts WhichToggle=X&TrueFalse=true.
     */
    @FormUrlEncoded
    @POST("ChangeSMSEmailPreference")
    Call<String> updateSettings(@Field("MemberID") String MemberID, @Field("WhichToggle") String WhichToggle, @Field("TrueFalse") boolean TrueFalse);

    @FormUrlEncoded
    @POST("UpdatePropertyProfile")
    Call<String> updatePropertyProfile(@Field("MemberID") String MemberID, @Field("PropertyInformation") String PropertyInformation, @Field("FamilyIncome") String FamilyIncome);

    /**
     * Thirteen fields are posted in parameter order, and the int and boolean ones are always
     * present because primitives cannot be null.
     */
    @FormUrlEncoded
    @POST("UpdateBasicProfile")
    Call<String> updateBasicProfile(@Field("MemberID") String MemberID, @Field("VisaStatusID") int VisaStatusID, @Field("MaritalStatusID") int MaritalStatusID, @Field("NativePlaceId") int NativePlaceId, @Field("MaternalName") String MaternalName, @Field("MaternitySurname") int MaternitySurname, @Field("MaternityPlaceID") int MaternityPlaceID, @Field("AboutYourself") String AboutYourself, @Field("Hobby") String Hobby, @Field("PreferredWorkingPartner") boolean preferredWorkingPartner, @Field("IsNRI") boolean isNRI, @Field("AdminMaternalSurname") String AdminMaternalSurname, @Field("CountryID") int CountryID);

    @FormUrlEncoded
    @POST("GetChildrenInfo")
    Call<String> getChildrenInfo(@Field("MemberID") String MemberID);

    /**
     * Child counts and ages are sent as Strings, so their format is whatever the caller passes in.
     */
    @FormUrlEncoded
    @POST("InsertChildrenDetail")
    Call<String> addChildrenInfo(@Field("MemberID") String MemberID, @Field("Noofson") String sonCount, @Field("NoofDaughter") String daughterCount, @Field("SonAge") String sonAge, @Field("DaughterAge") String daughterAge);


    @FormUrlEncoded
    @POST("isEmailMobileVerified")
    Call<String> getEmailMobileVerified(@Field("MemberID") String MemberID);

    /**
     * MemberID is the viewer and ViewMemberID the profile being viewed; the server response
     * depends on both.
     */
    @FormUrlEncoded
    @POST("GetUserProfileData")
    Call<String> getUserProfileData(@Field("MemberID") String MemberID, @Field("ViewMemberID") String ViewMemberID);

    @FormUrlEncoded
    @POST("GetProfileData")
    Call<String> getProfileData(@Field("MemberID") String MemberID, @Field("type") String type);


    @FormUrlEncoded
    @POST("GetPhoto")
    Call<String> getProfilePhoto(@Field("MemberID") String MemberID);

    /**
     * The credentials and country code are sent as plain form fields in the body, since this is a
     * POST and not a query string.
     */
    @FormUrlEncoded
    @POST("ValidateUser")
    Call<String> userLogin(@Field("UserName") String UserName, @Field("UserPassword") String UserPassword, @Field("EmailId") String EmailId, @Field("CountryCode") String CountryCode);

    @FormUrlEncoded
    @POST("ChangePassword")
    Call<String> changePassword(@Field("UserID") String UserId, @Field("NewPassword") String NewPassword);

    @GET("GenerateOTPForForgotPassword")
    Call<String> forgotPasswordUsingOtp(@Query("CountryCode") String CountryCode, @Query("MobileNo") String mobileNo, @Query("Email") String email);

    @GET("VerifyOTPForForgotPassword")
    Call<String> forgotVerifyOtp(@Query("UserID") String Userid, @Query("code") String code);

    /**
     * For example, sendOTP("5550100","7") requests SendOtp?mobile=5550100&UserID=7.
     */
    @GET("SendOtp")
    Call<String> sendOTP(@Query("mobile") String mobile, @Query("UserID") String userID);

    /**
     * All four values travel in the URL query string, including SessionId and IpAddress, which the
     * caller must supply.
     */
    @GET("ValidateOtp")
    Call<String> verifyOtp(@Query("UserID") String UserID, @Query("OTP") String OTP, @Query("SessionId") String SessionId, @Query("IpAddress") String IpAddress);

    /**
     * Every value here, including Amount and ValidMonth, is a String, so the caller chooses its
     * formatting.
     */
    @FormUrlEncoded
    @POST("PayuPaymentInsert")
    Call<String> insertPayuPayment(@Field("MemberID") String MemberID,
                                   @Field("Amount") String Amount,
                                   @Field("MemberTypeID") String MemberTypeID,
                                   @Field("ValidMonth") String ValidMonth,
                                   @Field("EmailID") String EmailID,
                                   @Field("TxnID") String TxnID);

    /**
     * These keys differ from saveSearch (MinHight, EmployeementTypeId, ContryID) and go out
     * exactly as written, so the two methods cannot share one key set. CurrentPage and ItemPerpage
     * select the result page.
     */
    @FormUrlEncoded
    @POST("SearchMember")
    Call<String> searchMember(@Field("MemberID") String memberID,
                              @Field("MaritalstatusID") String maritalstatusID,
                              @Field("MinAge") String minAge,
                              @Field("MaxAge") String maxAge,
                              @Field("MinHight") String minHeight,
                              @Field("MaxHeight") String maxHeight,
                              @Field("EducationID") String educationID,
                              @Field("CityID") String cityID,
                              @Field("EmployeementTypeId") String employeementTypeId,
                              @Field("PhysicalChallange") boolean physicalChallange,
                              @Field("IsNri") boolean isNri,
                              @Field("ContryID") String ContryID,
                              @Field("ClientID") String ClientID,
                              @Field("MemberName") String memberName,
                              @Field("CurrentPage") String currentPage,
                              @Field("ItemPerpage") String itemPerPage,
                              @Field("OrderBy") String orderBy);

    @FormUrlEncoded
    @POST("GetMemberAllPaymentDetails")
    Call<String> getMemberAllPaymentDetails(@Field("MemberID") String memberID);

    @FormUrlEncoded
    @POST("GetMemberShipFees")
    Call<String> getMemberShipFees(@Field("MemberID") String memberID);

    /**
     * DateOfSubmission is sent as text with no format checked here, so the caller decides how it
     * is written.
     */
    @FormUrlEncoded
    @POST("InsertOfflinePayment")
    Call<String> updatePaymentInfo(@Field("MemberID") String MemberID,
                                   @Field("ChequeNo") String ChequeNo,
                                   @Field("PaymentTypeID") String PaymentTypeID,
                                   @Field("DateOfSubmission") String DateOfSubmission,
                                   @Field("BranchOfSubmission") String BranchOfSubmission);

    @FormUrlEncoded
    @POST("GetMemberPaymentDetails")
    Call<String> getMemberPaymentDetails(@Field("MemberID") String MemberID);

    /**
     * LastName is declared as an int and is sent as decimal text, unlike the String name fields
     * around it.
     */
    @FormUrlEncoded
    @POST("InsertRegister")
    Call<String> registerUser(@Field("FirstName") String FirstName,
                              @Field("MiddleName") String MiddleName,
                              @Field("LastName") int LastName,
                              @Field("Gender") String Gender,
                              @Field("MobileNo") String MobileNo,
                              @Field("EmailID") String EmailID,
                              @Field("UserPassword") String UserPassword,
                              @Field("CountryCode") String CountryCode,
                              @Field("DateofBirth") String DateofBirth);

    /**
     * Returns the member's settings, which are the values that updateSettings changes one toggle
     * at a time.
     */
    @FormUrlEncoded
    @POST("GetSettings")
    Call<String> getSettings(@Field("MemberID") String memberID);
}
