/*
 * Loads one member's profile, either another member's (passed as the "memberId" extra) or the
 * signed-in user's own, and fills one screen from it. requestToGetUserPhoto starts a strict chain
 * of six Retrofit calls: photos, profile, education, desired education, siblings, children. Each
 * call starts the next one whether it succeeds or fails, and the last one calls bindUserData. Each
 * step after the profile writes its list into the shared mProfileModel, which bindUserData then
 * turns into text, visibility and RecyclerView adapters. The watch-list star toggles through two
 * further requests, and onBackPressed returns a result telling the caller whether the edit button
 * closed the screen.
 */
package com.elvivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.R;
import com.elvivia.adapter.ProfileDesiredEducationAdapter;
import com.elvivia.adapter.ProfileEducationAdapter;
import com.elvivia.adapter.ProfilePhotoAdapter;
import com.elvivia.adapter.ProfileSiblingAdapter;
import com.elvivia.customview.ProgressHUD;
import com.elvivia.databinding.ActProfileBinding;
import com.elvivia.model.ProfileChildModel;
import com.elvivia.model.ProfileDesiredEducationModel;
import com.elvivia.model.ProfileEducationModel;
import com.elvivia.model.ProfileModel;
import com.elvivia.model.ProfilePhotoModel;
import com.elvivia.model.ProfileSiblingModel;
import com.elvivia.model.UserModel;
import com.elvivia.retrofit.RestClient;
import com.elvivia.utility.SharedPrefs;
import com.elvivia.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity {
    /**
     * Activity reference used wherever a Context is needed, including inside the anonymous click
     * listeners and Retrofit callbacks, where a bare this would be the inner object.
     */
    private ProfileActivity mContext = ProfileActivity.this;
    private ActProfileBinding mBinding;
    private ProgressHUD mProgressHUD;
    private UserModel mUserModel;
    private ProfileModel mProfileModel;
    /**
     * Member whose data every request in the load chain asks for: the intent extra when present,
     * otherwise the signed-in user's own MemberID.
     */
    private String memberId;
    private SharedPrefs mSharedPrefs;
    /**
     * Filled by the first request of the chain. It stays null when that request fails or its body
     * is not a JSON array, and bindUserData then replaces it with an empty list before building
     * the pager adapter.
     */
    public ArrayList<ProfilePhotoModel> mPhotoList;
    /**
     * Mirrors the star icon. It is set from isWatchListedTF at bind time and flipped only after a
     * watch-list request succeeds; it decides whether a tap adds at once or asks before removing.
     */
    private boolean isFavourite = false;
    /**
     * Copied into the result intent by onBackPressed; it is true only when the edit button closed
     * the screen.
     */
    private boolean openEditProfileFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(mContext, R.layout.act_profile);
        mSharedPrefs = new SharedPrefs(mContext);
        // The main layout stays hidden until bindUserData has filled it and made it visible, so a
        // half-loaded screen is never shown.
        mBinding.layMain.setVisibility(View.GONE);
        Type type = new TypeToken<ArrayList<UserModel>>() {
        }.getType();
        // The stored user is a JSON array, and only its first element is taken as the signed-in
        // user. Its MemberID and UserID identify the viewer in the profile and watch-list
        // requests.
        mUserModel = ((ArrayList<UserModel>) new Gson().fromJson(mSharedPrefs.getString("user_model"), type)).get(0);

        // An explicit memberId extra means someone else's profile, so editing is hidden and the
        // watch-list star is shown. Without it the user is viewing their own profile and the two
        // are swapped.
        if (getIntent() != null && getIntent().hasExtra("memberId")) {
            memberId = getIntent().getStringExtra("memberId");

            mBinding.layEditProfile.setVisibility(View.GONE);
            mBinding.layWatchList.setVisibility(View.VISIBLE);
        } else {
            memberId = mUserModel.MemberID;

            mBinding.layEditProfile.setVisibility(View.VISIBLE);
            mBinding.layWatchList.setVisibility(View.GONE);
        }

        // With no network no request starts, so layMain stays hidden and no alert is shown.
        if (Utility.checkNetwork(mContext))
            requestToGetUserPhoto();

        mBinding.layBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.layWatchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding happens straight away. Removing first shows a confirmation alert, and
                // only its button runs the remove request.
                if (isFavourite) {
                    Utility.showAlertWithButton(mContext, getString(R.string.delete_conformation_text), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestToRemoveWatchList(memberId);
                        }
                    });
                } else {
                    requestToAddWatchList(memberId);
                }
            }
        });

        mBinding.layEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before onBackPressed, which reads it into the result intent.
                openEditProfileFlag = true;
                onBackPressed();
            }
        });
    }

    /**
     * First of six chained requests. It shows the progress HUD, which stays up until
     * requestToGetUserChildInfo dismisses it. The calls run one after another, never in parallel.
     * Because every step starts the next from both onResponse and onFailure, one failed request
     * drops only its own data and the chain still reaches bindUserData.
     */
    private void requestToGetUserPhoto() {
        mProgressHUD = ProgressHUD.show(mContext, false, null);
        new RestClient().getApiService().getProfilePhoto(memberId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A body counts as data only when it starts with "["; any other body leaves
                // mPhotoList null and the chain moves on.
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    Type type = new TypeToken<ArrayList<ProfilePhotoModel>>() {
                    }.getType();

                    mPhotoList = new Gson().fromJson(response.body(), type);
                }
                requestToGetUserProfile();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getLocalizedMessage());
                requestToGetUserProfile();
            }
        });
    }

    private void requestToGetUserProfile() {
        // The first argument is the profile being viewed and the second is the signed-in member.
        // This response is also the only source of isWatchListedTF, which sets the star later.
        new RestClient().getApiService().getUserProfileData(memberId, mUserModel.MemberID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    Type type = new TypeToken<ArrayList<ProfileModel>>() {
                    }.getType();

                    ArrayList<ProfileModel> list = new Gson().fromJson(response.body(), type);
                    // Only the first element is used. This is the only place mProfileModel is
                    // assigned, and every later step in the chain writes its list into it (when
                    // there is one) before bindUserData reads it.
                    if (list.size() > 0)
                        mProfileModel = list.get(0);
                }
                requestToGetEducationData();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getLocalizedMessage());
                requestToGetEducationData();
            }
        });
    }

    private void requestToGetEducationData() {
        // Same endpoint as the desired-education step, told apart only by the section string
        // passed with the member ID.
        new RestClient().getApiService().getProfileData(memberId, "EduInfo").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    Type type = new TypeToken<ArrayList<ProfileEducationModel>>() {
                    }.getType();
                    ArrayList<ProfileEducationModel> list = new Gson().fromJson(response.body(), type);
                    // Reversed here and reversed again in bindUserData, so the adapter ends up
                    // with the server's original order. If the profile request failed,
                    // mProfileModel is null and the list is dropped.
                    Collections.reverse(list);

                    if (mProfileModel != null)
                        mProfileModel.educationList = list;
                }

                requestToGetDesiredEducationData();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getLocalizedMessage());
                requestToGetDesiredEducationData();
            }
        });
    }

    private void requestToGetDesiredEducationData() {
        new RestClient().getApiService().getProfileData(memberId, "DesireEduInfo").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    Type type = new TypeToken<ArrayList<ProfileDesiredEducationModel>>() {
                    }.getType();
                    ArrayList<ProfileDesiredEducationModel> list = new Gson().fromJson(response.body(), type);
                    // Reversed twice in total, here and in bindUserData, like the education list,
                    // and dropped when there is no profile to attach it to.
                    Collections.reverse(list);

                    if (mProfileModel != null)
                        mProfileModel.desiredEducationList = list;
                }

                requestToGetUserSibling();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getLocalizedMessage());
                requestToGetUserSibling();
            }
        });
    }

    private void requestToGetUserSibling() {
        new RestClient().getApiService().getSiblingDetail(memberId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    Type type = new TypeToken<ArrayList<ProfileSiblingModel>>() {
                    }.getType();

                    ArrayList<ProfileSiblingModel> list = new Gson().fromJson(response.body(), type);
                    // Same double reversal as the other lists; bindUserData reverses it back
                    // before building the sibling adapter.
                    Collections.reverse(list);

                    if (mProfileModel != null)
                        mProfileModel.siblingList = list;
                }
                requestToGetUserChildInfo();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getLocalizedMessage());
                requestToGetUserChildInfo();
            }
        });
    }

    private void requestToGetUserChildInfo() {
        new RestClient().getApiService().getChildrenInfo(memberId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    Type type = new TypeToken<ArrayList<ProfileChildModel>>() {
                    }.getType();
                    ArrayList<ProfileChildModel> list = new Gson().fromJson(response.body(), type);
                    // Reversed like the others, but bindUserData only reads element 0, so after
                    // reversal that is the last row the server sent.
                    Collections.reverse(list);

                    if (mProfileModel != null)
                        mProfileModel.childList = list;
                }
                // The HUD shown in requestToGetUserPhoto is dismissed here on both paths, before
                // binding, since this is the end of the chain.
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                bindUserData();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                bindUserData();
            }
        });


    }

    /**
     * Runs once, at the end of the load chain, on the main thread where Retrofit delivers Android
     * callbacks. It turns mProfileModel and mPhotoList into view text, visibility and adapters,
     * then reveals layMain.
     */
    private void bindUserData() {
        // Without the profile itself (its request failed) there is nothing to show.
        if (mProfileModel == null) {
            Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            return;
        }
        mBinding.tvBirthDate.setText(mProfileModel.DateofBirth);
        mBinding.tvMaritalStatus.setText(mProfileModel.MaritalStatusName);

        // Appends the father's employment type in parentheses unless it is blank or equals the
        // localized "select" text. With MiddleName "A", SurnameName "B" and type "T", the result
        // is "A B (T)".
        if (mProfileModel.EmploymentTypeNameFather != null && mProfileModel.EmploymentTypeNameFather.trim().length() > 0 && !mProfileModel.EmploymentTypeNameFather.trim().equalsIgnoreCase(getString(R.string.select))) {
            mBinding.tvFatherName.setText(mProfileModel.MiddleName + " " + mProfileModel.SurnameName + " (" + mProfileModel.EmploymentTypeNameFather + ")");
        } else {
            mBinding.tvFatherName.setText(mProfileModel.MiddleName + " " + mProfileModel.SurnameName);
        }

        String nativePlace = "";
        if (mProfileModel.Nativeplce != null && mProfileModel.Nativeplce.trim().length() > 0)
            nativePlace += mProfileModel.Nativeplce;
        // The district is appended only when its trimmed length is above 2. With Nativeplce "X"
        // and DistrictName "Y1", the text stays "X"; with "Yon", it becomes "X (Yon)".
        if (mProfileModel.DistrictName != null && mProfileModel.DistrictName.trim().length() > 2)
            nativePlace += " (" + mProfileModel.DistrictName + ")";
        mBinding.tvNativePlace.setText(nativePlace);

        String maternalName = "";
        if (mProfileModel.MaternalName != null && mProfileModel.MaternalName.trim().length() > 0)
            maternalName += mProfileModel.MaternalName;
        if (mProfileModel.MaternitySurname != null && mProfileModel.MaternitySurname.trim().length() > 0)
            maternalName += " " + mProfileModel.MaternitySurname;
        mBinding.tvMaternalName.setText(maternalName);

        String maternalPlace = "";
        if (mProfileModel.MaternityPlace != null && mProfileModel.MaternityPlace.trim().length() > 0)
            maternalPlace += mProfileModel.MaternityPlace;
        if (mProfileModel.MatDistrictName != null && mProfileModel.MatDistrictName.trim().length() > 2)
            maternalPlace += " (" + mProfileModel.MatDistrictName + ")";
        mBinding.tvMaternalPlace.setText(maternalPlace);

        // Only the text "True", in any case, shows yes; every other value shows no.
        mBinding.tvPreferWorkingPartner.setText(mProfileModel.PreferredWorkingPartner.equalsIgnoreCase("True") ? getString(R.string.yes) : getString(R.string.no));

        // For "Yes", in any case, the text adds country and visa status, as in "Yes (C - V)", and
        // the row is shown. Any other value hides the row, though its text is still set.
        if (mProfileModel.IsNRI != null && mProfileModel.IsNRI.equalsIgnoreCase("Yes")) {
            mBinding.tvNRI.setText(mProfileModel.IsNRI + " (" + mProfileModel.CountryName1 + " - " + mProfileModel.VisaStatusName + ")");
            mBinding.layNRI.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNRI.setText(mProfileModel.IsNRI);
            mBinding.layNRI.setVisibility(View.GONE);
        }
        if (mProfileModel.Hobby != null && mProfileModel.Hobby.length() > 0) {
            mBinding.layHobby.setVisibility(View.VISIBLE);
            mBinding.tvHobby.setText(mProfileModel.Hobby);
        } else {
            mBinding.layHobby.setVisibility(View.GONE);
        }

        if (mProfileModel.AboutYourself != null && mProfileModel.AboutYourself.length() > 0) {
            mBinding.layMySelf.setVisibility(View.VISIBLE);
            mBinding.tvMySelf.setText(mProfileModel.AboutYourself);
        } else {
            mBinding.layMySelf.setVisibility(View.GONE);
        }

        if (mProfileModel.educationList != null && mProfileModel.educationList.size() > 0) {
            // Undoes the reversal done in requestToGetEducationData, restoring server order before
            // the adapter is built.
            Collections.reverse(mProfileModel.educationList);
            mBinding.rvEducationInformation.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
            mBinding.rvEducationInformation.setItemAnimator(new DefaultItemAnimator());
            mBinding.rvEducationInformation.setAdapter(new ProfileEducationAdapter(mContext, mProfileModel.educationList));
            mBinding.layEducation.setVisibility(View.VISIBLE);
        } else {
            mBinding.layEducation.setVisibility(View.GONE);
        }

        mBinding.tvContactNumber.setText("(+" + mProfileModel.CanMobNoCountryCode + ") " + mProfileModel.CandidateMobileNo);

        String primaryContact = "";
        // The two parts are built separately. A code "1" with a number "5550100" gives "(+1)
        // 5550100".
        if (mProfileModel.ParMobNoCountryCode != null && mProfileModel.ParMobNoCountryCode.trim().length() > 0)
            primaryContact += "(+" + mProfileModel.ParMobNoCountryCode;
        if (mProfileModel.ParentMobileNo != null && mProfileModel.ParentMobileNo.trim().length() > 0)
            primaryContact += ") " + mProfileModel.ParentMobileNo;

        mBinding.tvParentsContactNumber.setText(primaryContact);

        if (mProfileModel.EmailID != null && mProfileModel.EmailID.trim().length() > 0)
            mBinding.tvEmail.setText(mProfileModel.EmailID);

        String currentAddress = "";
        if (mProfileModel.Address != null && mProfileModel.Address.trim().length() > 0)
            currentAddress += mProfileModel.Address;
        if (mProfileModel.ContactPlace != null && mProfileModel.ContactPlace.trim().length() > 0)
            currentAddress += ", " + mProfileModel.ContactPlace;
        // The pincode is added only when its trimmed length is above 2. Address "A" with
        // ContactPlace "P" and pincode "123" gives "A, P - 123".
        if (mProfileModel.Pincode != null && mProfileModel.Pincode.trim().length() > 2)
            currentAddress += " - " + mProfileModel.Pincode;


        mBinding.tvCurrentAddress.setText(currentAddress);

        String reference1 = "";
        // Each reference joins whichever parts are present. Name "A", surname "B", city "Cty",
        // code "1" and mobile "555" give "A B [Cty] (+1) 555". City and mobile need a trimmed
        // length above 2.
        if (mProfileModel.Ref1Name != null && mProfileModel.Ref1Name.trim().length() > 0)
            reference1 += mProfileModel.Ref1Name;
        if (mProfileModel.Ref1SurnameID != null && mProfileModel.Ref1SurnameID.trim().length() > 0)
            reference1 += " " + mProfileModel.Ref1SurnameID;
        if (mProfileModel.Ref1CityName != null && mProfileModel.Ref1CityName.trim().length() > 2)
            reference1 += " [" + mProfileModel.Ref1CityName;
        if (mProfileModel.Ref1CountryCode != null && mProfileModel.Ref1CountryCode.trim().length() > 0)
            reference1 += "] (+" + mProfileModel.Ref1CountryCode;
        if (mProfileModel.Ref1MobNo != null && mProfileModel.Ref1MobNo.trim().length() > 2)
            reference1 += ") " + mProfileModel.Ref1MobNo;

        mBinding.tvReference1.setText(reference1);

        String reference2 = "";
        // Same rules and format as reference 1, using the Ref2 fields.
        if (mProfileModel.Ref2Name != null && mProfileModel.Ref2Name.trim().length() > 0)
            reference2 += mProfileModel.Ref2Name;
        if (mProfileModel.Ref2SurnameID != null && mProfileModel.Ref2SurnameID.trim().length() > 0)
            reference2 += " " + mProfileModel.Ref2SurnameID;
        if (mProfileModel.Ref2CityName != null && mProfileModel.Ref2CityName.trim().length() > 2)
            reference2 += " [" + mProfileModel.Ref2CityName;
        if (mProfileModel.Ref2CountryCode != null && mProfileModel.Ref2CountryCode.trim().length() > 0)
            reference2 += "] (+" + mProfileModel.Ref2CountryCode;
        if (mProfileModel.Ref2MobNo != null && mProfileModel.Ref2MobNo.trim().length() > 2)
            reference2 += ") " + mProfileModel.Ref2MobNo;

        mBinding.tvReference2.setText(reference2);

        if (mProfileModel.Height != null) {
            // A dotted value is split into two parts. "5.08" gives "5" and Integer.parseInt("08")
            // = 8, so the inch part loses its leading zero before going into the
            // display_height_inch string. A value without a dot goes whole into display_height.
            if (mProfileModel.Height.contains(".")) {
                String[] heightParts = mProfileModel.Height.split("[.]");
                mBinding.tvHeight.setText(getString(R.string.display_height_inch, heightParts[0], String.valueOf(Integer.parseInt(heightParts[1]))));
            } else {
                mBinding.tvHeight.setText(getString(R.string.display_height, mProfileModel.Height));
            }
        }

        // A blank weight leaves tvWeight untouched. That matters for shortDetail below, which
        // reads the TextView's length.
        if (mProfileModel.Weight != null && mProfileModel.Weight.trim().length() > 0)
            mBinding.tvWeight.setText(getString(R.string.display_weight, mProfileModel.Weight));

        mBinding.tvBodyType.setText(mProfileModel.BodyTypeName);
        mBinding.tvComplexion.setText(mProfileModel.ComplexionName);
        mBinding.tvDiet.setText(mProfileModel.DietName);
        mBinding.tvBloodGroup.setText(mProfileModel.BloodGroupType);

        // A value equal to "select", in any case, shows as empty; a null value leaves the view
        // untouched.
        if (mProfileModel.SmokeName != null)
            mBinding.tvSmoke.setText(mProfileModel.SmokeName.equalsIgnoreCase("select") ? "" : mProfileModel.SmokeName);
        if (mProfileModel.DrinkName != null)
            mBinding.tvDrink.setText(mProfileModel.DrinkName.equalsIgnoreCase("select") ? "" : mProfileModel.DrinkName);

        // A null value leaves the view untouched. An empty string or anything but "True", in any
        // case, shows no.
        if (mProfileModel.Spects != null) {
            if (mProfileModel.Spects.length() == 0) {
                mBinding.tvSpects.setText(getString(R.string.no));
            } else {
                if (mProfileModel.Spects.equalsIgnoreCase("True")) {
                    mBinding.tvSpects.setText(getString(R.string.yes));
                } else {
                    mBinding.tvSpects.setText(getString(R.string.no));
                }
            }
        }

        if (mProfileModel.PhysicalChallengeName.trim().length() > 0) {
            mBinding.layPhysicalChallenge.setVisibility(View.VISIBLE);
            mBinding.tvPhysicalChallenge.setText(mProfileModel.PhysicalChallengeName);
        } else {
            mBinding.layPhysicalChallenge.setVisibility(View.GONE);
        }

        if (mProfileModel.OtherHabbit != null && mProfileModel.OtherHabbit.trim().length() > 0) {
            mBinding.layOtherHabbit.setVisibility(View.VISIBLE);
            mBinding.tvOtherHabbit.setText(mProfileModel.OtherHabbit);
        } else {
            mBinding.layOtherHabbit.setVisibility(View.GONE);
        }

        // The grandfather shares the candidate's SurnameName; nothing is written when the name is
        // blank.
        if (mProfileModel.GrandFatherName != null && mProfileModel.GrandFatherName.trim().length() > 0)
            mBinding.tvGrandFatherName.setText(mProfileModel.GrandFatherName + " " + mProfileModel.SurnameName);

        // Same father line as tvFatherName above, repeated for the family section.
        if (mProfileModel.EmploymentTypeNameFather != null && mProfileModel.EmploymentTypeNameFather.trim().length() > 0 && !mProfileModel.EmploymentTypeNameFather.trim().equalsIgnoreCase(getString(R.string.select))) {
            mBinding.tvFatherName1.setText(mProfileModel.MiddleName + " " + mProfileModel.SurnameName + " (" + mProfileModel.EmploymentTypeNameFather + ")");
        } else {
            mBinding.tvFatherName1.setText(mProfileModel.MiddleName + " " + mProfileModel.SurnameName);
        }

        // The mother's line is first set without the employment type, then overwritten with
        // "(type)" appended when the type is non-blank and not the "select" text.
        if (mProfileModel.MotherName != null && mProfileModel.MotherName.trim().length() > 0) {
            mBinding.tvMotherName.setText(mProfileModel.MotherName + " " + mProfileModel.SurnameName);

            if (mProfileModel.EmploymentTypeNameMother != null && mProfileModel.EmploymentTypeNameMother.trim().length() > 0 && !mProfileModel.EmploymentTypeNameMother.trim().equalsIgnoreCase(getString(R.string.select)))
                mBinding.tvMotherName.setText(mProfileModel.MotherName + " " + mProfileModel.SurnameName + " (" + mProfileModel.EmploymentTypeNameMother + ")");
        }

        mBinding.tvPropertyInfo.setText(mProfileModel.PropertyInformation);

        // Needs a trimmed length above 1, so a single character leaves the view unchanged.
        if (mProfileModel.FamilyIncome != null && mProfileModel.FamilyIncome.trim().length() > 1)
            mBinding.tvFamilyIncome.setText(mProfileModel.FamilyIncome);

        // Reversed back to server order, as with education. An empty or missing list hides the
        // whole sibling section.
        if (mProfileModel.siblingList != null && mProfileModel.siblingList.size() > 0) {
            Collections.reverse(mProfileModel.siblingList);
            mBinding.rvSiblingInformation.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
            mBinding.rvSiblingInformation.setItemAnimator(new DefaultItemAnimator());
            mBinding.rvSiblingInformation.setAdapter(new ProfileSiblingAdapter(mContext, mProfileModel.siblingList));
            mBinding.laySibling.setVisibility(View.VISIBLE);
        } else {
            mBinding.laySibling.setVisibility(View.GONE);
        }

        mBinding.tvOccupation.setText(mProfileModel.EmploymentTypeNameEMP);
        mBinding.tvCompanyName.setText(mProfileModel.CompanyName);
        mBinding.tvDesignation.setText(mProfileModel.DesignationName);
        mBinding.tvCompanyAddress.setText(mProfileModel.CompanyAddress);
        mBinding.tvJobLocation.setText(mProfileModel.JobLocation);
        mBinding.tvAnnualIncome.setText(mProfileModel.AnnualIncome);

        if (mProfileModel.OtherIncome != null && mProfileModel.OtherIncome.trim().length() > 1)
            mBinding.tvOtherIncome.setText(mProfileModel.OtherIncome);

        // Reversed back to server order. When the list is empty or missing, the RecyclerView gets
        // no adapter and its layout's visibility is left as it is.
        if (mProfileModel.desiredEducationList != null && mProfileModel.desiredEducationList.size() > 0) {
            Collections.reverse(mProfileModel.desiredEducationList);
            mBinding.rvDesiredInformation.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
            mBinding.rvDesiredInformation.setItemAnimator(new DefaultItemAnimator());
            mBinding.rvDesiredInformation.setAdapter(new ProfileDesiredEducationAdapter(mContext, mProfileModel.desiredEducationList));
        }

        mBinding.tvOtherExpected.setText(mProfileModel.OtherExpectedInfo);

        // Only the first child row is read. A count of "0" hides that half, and the children card
        // is hidden only when both sons and daughters are hidden.
        if (mProfileModel.childList != null && mProfileModel.childList.size() > 0) {
            if (mProfileModel.childList.get(0).NoofSon.equalsIgnoreCase("0")) {
                mBinding.laySon.setVisibility(View.GONE);
            } else {
                mBinding.tvNoOfSon.setText(mProfileModel.childList.get(0).NoofSon);
                mBinding.tvSonAge.setText(mProfileModel.childList.get(0).SonAge);
            }

            if (mProfileModel.childList.get(0).NoofDaughter.equalsIgnoreCase("0")) {
                mBinding.layDaughter.setVisibility(View.GONE);
            } else {
                mBinding.tvNoOfDaughter.setText(mProfileModel.childList.get(0).NoofDaughter);
                mBinding.tvDaughterAge.setText(mProfileModel.childList.get(0).DaughterAge);
            }

            if (mBinding.laySon.getVisibility() == View.GONE && mBinding.layDaughter.getVisibility() == View.GONE)
                mBinding.layChildren.setVisibility(View.GONE);
            else
                mBinding.layChildren.setVisibility(View.VISIBLE);
        } else {
            mBinding.layChildren.setVisibility(View.GONE);
        }


        // A blank ClientID still formats the id string, with an empty argument, so tvSkyId never
        // keeps stale text.
        if (mProfileModel.ClientID != null && mProfileModel.ClientID.trim().length() > 0)
            mBinding.tvSkyId.setText(getString(R.string.id, mProfileModel.ClientID));
        else
            mBinding.tvSkyId.setText(getString(R.string.id, ""));
        mBinding.tvName.setText(mProfileModel.FullName);

        // Reads the height and weight TextViews rather than the model, so it must run after they
        // are bound. Age, height and weight texts are joined with ", ", and each empty TextView is
        // skipped.
        String shortDetail = "";
        if (mProfileModel.Age != null && mProfileModel.Age.trim().length() > 0)
            shortDetail += mContext.getString(R.string.display_Age, mProfileModel.Age);
        if (mBinding.tvHeight != null && mBinding.tvHeight.length() > 0)
            shortDetail += ", " + mBinding.tvHeight.getText().toString();
        if (mBinding.tvWeight != null && mBinding.tvWeight.length() > 0)
            shortDetail += ", " + mBinding.tvWeight.getText().toString();

        mBinding.tvDescription.setText(shortDetail);

        // Prevent null data being passed into the photo adapter
        if (mPhotoList == null)
            mPhotoList = new ArrayList<>();

        // The indicator is attached after the adapter is set, so it can read the page count.
        // layMain is revealed only once everything above has been bound.
        mBinding.vpProfilePhoto.setAdapter(new ProfilePhotoAdapter(mContext, mPhotoList));
        mBinding.indicator.setViewPager(mBinding.vpProfilePhoto);
        mBinding.layMain.setVisibility(View.VISIBLE);

        // Sets both the icon and isFavourite from the server flag. Only "True", in any case,
        // counts as watch-listed.
        if (mProfileModel.isWatchListedTF.equalsIgnoreCase("True")) {
            mBinding.ivStar.setImageResource(R.drawable.ic_star_yellow_fill);
            isFavourite = true;
        } else {
            mBinding.ivStar.setImageResource(R.drawable.ic_star_yellow_unfill);
            isFavourite = false;
        }

    }

    /**
     * Sends the viewer's MemberID and the removed member's ID. Only a body starting with "["
     * clears the star and isFavourite. Any other body changes nothing and shows no alert, while a
     * transport failure shows the server alert.
     */
    private void requestToRemoveWatchList(String favouriteMemberId) {
        mProgressHUD = ProgressHUD.show(mContext, false, null);

        new RestClient().getApiService().removeFromWatchList(mUserModel.MemberID, favouriteMemberId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    mBinding.ivStar.setImageResource(R.drawable.ic_star_yellow_unfill);
                    isFavourite = false;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            }
        });
    }

    private void requestToAddWatchList(String favouriteMemberId) {
        mProgressHUD = ProgressHUD.show(mContext, false, null);

        // Sends the viewer's MemberID twice, in the first and last positions, with the target
        // member and the viewer's UserID as a string. As with removal, only a body starting with
        // "[" fills the star.
        new RestClient().getApiService().addToWatchList(mUserModel.MemberID, favouriteMemberId, String.valueOf(mUserModel.UserID), mUserModel.MemberID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                if (response.isSuccessful() && response.body() != null && response.body().startsWith("[")) {
                    mBinding.ivStar.setImageResource(R.drawable.ic_star_yellow_fill);
                    isFavourite = true;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressHUD.dismissProgressDialog(mProgressHUD);
                System.out.println(t.getLocalizedMessage());
                Utility.showAlert(mContext, getString(R.string.alert_server_not_responding));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Always finishes with RESULT_OK. The boolean extra is the only thing that separates a
        // normal back press from the edit button, which sets the flag and then calls this method.
        Intent backIntent = new Intent();
        backIntent.putExtra("openEditProfile", openEditProfileFlag);
        setResult(RESULT_OK, backIntent);
        finish();
    }
}
