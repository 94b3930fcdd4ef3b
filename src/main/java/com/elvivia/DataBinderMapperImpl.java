/*
 * Links each of the app's layout resources to the binding class that wires it, for the AndroidX
 * data binding library. A static table turns each R.layout id into a dense local number from 1 to
 * 60. getDataBinder looks that number up, insists the root view carries a tag, and hands off to
 * one of two switch helpers that split the numbers into blocks of fifty. Each helper checks the
 * tag against the expected "layout/<name>_0" string before building the matching binding over the
 * view. Two nested tables, loaded on first use, serve the reverse tag-to-layout lookup and the
 * binding-id-to-name lookup. collectDependencies supplies the base-adapters mapper alongside this
 * one.
 */
package com.elvivia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivia.databinding.ActDashboardBindingImpl;
import com.elvivia.databinding.ActDirectoryBindingImpl;
import com.elvivia.databinding.ActForgotPasswordBindingImpl;
import com.elvivia.databinding.ActHomeBindingImpl;
import com.elvivia.databinding.ActLoginBindingImpl;
import com.elvivia.databinding.ActProfileBindingImpl;
import com.elvivia.databinding.ActRegisterBindingImpl;
import com.elvivia.databinding.ActSplashBindingImpl;
import com.elvivia.databinding.ActTermsBindingImpl;
import com.elvivia.databinding.ActViewPhotoBindingImpl;
import com.elvivia.databinding.DlgChangePasswordBindingImpl;
import com.elvivia.databinding.DlgNewPasswordBindingImpl;
import com.elvivia.databinding.DlgNotificationAlertBindingImpl;
import com.elvivia.databinding.DlgSaveDataBindingImpl;
import com.elvivia.databinding.DlgSendOtpBindingImpl;
import com.elvivia.databinding.DlgVerifyOtpBindingImpl;
import com.elvivia.databinding.FrgBasicInfoBindingImpl;
import com.elvivia.databinding.FrgContactInfoBindingImpl;
import com.elvivia.databinding.FrgDashboardBindingImpl;
import com.elvivia.databinding.FrgEducationInfoBindingImpl;
import com.elvivia.databinding.FrgEmployeeInfoBindingImpl;
import com.elvivia.databinding.FrgExpectedInfoBindingImpl;
import com.elvivia.databinding.FrgFamilyInfoBindingImpl;
import com.elvivia.databinding.FrgFeedbackBindingImpl;
import com.elvivia.databinding.FrgHealthInfoBindingImpl;
import com.elvivia.databinding.FrgNotificationBindingImpl;
import com.elvivia.databinding.FrgOfflinePaymentBindingImpl;
import com.elvivia.databinding.FrgPaymentBindingImpl;
import com.elvivia.databinding.FrgPropertyInfoBindingImpl;
import com.elvivia.databinding.FrgReferenceInfoBindingImpl;
import com.elvivia.databinding.FrgSearchBindingImpl;
import com.elvivia.databinding.FrgSettingsBindingImpl;
import com.elvivia.databinding.FrgTodayBirthdayBindingImpl;
import com.elvivia.databinding.FrgUpdateProfileBindingImpl;
import com.elvivia.databinding.FrgUploadPhotoBindingImpl;
import com.elvivia.databinding.FrgVerificationBindingImpl;
import com.elvivia.databinding.FrgWatchListBindingImpl;
import com.elvivia.databinding.MenuSearchBindingImpl;
import com.elvivia.databinding.NavCountryBindingImpl;
import com.elvivia.databinding.NavMenuBindingImpl;
import com.elvivia.databinding.NavSearchBindingImpl;
import com.elvivia.databinding.RowChildBindingImpl;
import com.elvivia.databinding.RowCountryBindingImpl;
import com.elvivia.databinding.RowDesiredPartnerBindingImpl;
import com.elvivia.databinding.RowEducationBindingImpl;
import com.elvivia.databinding.RowEducationProfileBindingImpl;
import com.elvivia.databinding.RowImagePagerBindingImpl;
import com.elvivia.databinding.RowMenuBindingImpl;
import com.elvivia.databinding.RowNotificationBindingImpl;
import com.elvivia.databinding.RowPaymentBindingImpl;
import com.elvivia.databinding.RowPhotoPagerBindingImpl;
import com.elvivia.databinding.RowPhotoPagerZoomBindingImpl;
import com.elvivia.databinding.RowProfileTabBindingImpl;
import com.elvivia.databinding.RowSearchBindingImpl;
import com.elvivia.databinding.RowSearchListBindingImpl;
import com.elvivia.databinding.RowSiblingBindingImpl;
import com.elvivia.databinding.RowSiblingProfileBindingImpl;
import com.elvivia.databinding.RowTermsBindingImpl;
import com.elvivia.databinding.RowTodayBirthdayBindingImpl;
import com.elvivia.databinding.RowWatchListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups for ids or tags that are not among the sixty listed here return 0 or null rather than
 * throwing. Exceptions come when a view for a known layout has no tag or, in the single-view path,
 * a tag other than the expected one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 60 with no gaps, in the same order as the switch cases. 0 is
     * left free because SparseIntArray.get returns 0 for a key it does not hold, so 0 reads as
     * "not a layout of this mapper".
     */
    private static final int LAYOUT_ACTDASHBOARD = 1;

    /**
     * A constant's value matters only inside this class, where it picks a switch case and, through
     * (n - 1) / 50, one of the two helper methods.
     */
    private static final int LAYOUT_ACTDIRECTORY = 2;

    private static final int LAYOUT_ACTFORGOTPASSWORD = 3;

    private static final int LAYOUT_ACTHOME = 4;

    private static final int LAYOUT_ACTLOGIN = 5;

    private static final int LAYOUT_ACTPROFILE = 6;

    private static final int LAYOUT_ACTREGISTER = 7;

    private static final int LAYOUT_ACTSPLASH = 8;

    private static final int LAYOUT_ACTTERMS = 9;

    private static final int LAYOUT_ACTVIEWPHOTO = 10;

    /**
     * Numbers 11 to 16 are the dlg_ layouts and land in the first helper, since every number up to
     * 50 does.
     */
    private static final int LAYOUT_DLGCHANGEPASSWORD = 11;

    private static final int LAYOUT_DLGNEWPASSWORD = 12;

    private static final int LAYOUT_DLGNOTIFICATIONALERT = 13;

    private static final int LAYOUT_DLGSAVEDATA = 14;

    private static final int LAYOUT_DLGSENDOTP = 15;

    private static final int LAYOUT_DLGVERIFYOTP = 16;

    /**
     * Numbers 17 to 37 are the frg_ layouts, all handled by internalGetViewDataBinding0.
     */
    private static final int LAYOUT_FRGBASICINFO = 17;

    private static final int LAYOUT_FRGCONTACTINFO = 18;

    private static final int LAYOUT_FRGDASHBOARD = 19;

    private static final int LAYOUT_FRGEDUCATIONINFO = 20;

    private static final int LAYOUT_FRGEMPLOYEEINFO = 21;

    private static final int LAYOUT_FRGEXPECTEDINFO = 22;

    private static final int LAYOUT_FRGFAMILYINFO = 23;

    private static final int LAYOUT_FRGFEEDBACK = 24;

    private static final int LAYOUT_FRGHEALTHINFO = 25;

    private static final int LAYOUT_FRGNOTIFICATION = 26;

    private static final int LAYOUT_FRGOFFLINEPAYMENT = 27;

    private static final int LAYOUT_FRGPAYMENT = 28;

    private static final int LAYOUT_FRGPROPERTYINFO = 29;

    private static final int LAYOUT_FRGREFERENCEINFO = 30;

    private static final int LAYOUT_FRGSEARCH = 31;

    private static final int LAYOUT_FRGSETTINGS = 32;

    private static final int LAYOUT_FRGTODAYBIRTHDAY = 33;

    private static final int LAYOUT_FRGUPDATEPROFILE = 34;

    private static final int LAYOUT_FRGUPLOADPHOTO = 35;

    private static final int LAYOUT_FRGVERIFICATION = 36;

    private static final int LAYOUT_FRGWATCHLIST = 37;

    /**
     * Numbers 38 to 41 cover the menu_ and nav_ layouts; they are ordinary single-root layouts
     * here and go through the same tag check as the rest.
     */
    private static final int LAYOUT_MENUSEARCH = 38;

    private static final int LAYOUT_NAVCOUNTRY = 39;

    private static final int LAYOUT_NAVMENU = 40;

    private static final int LAYOUT_NAVSEARCH = 41;

    /**
     * The row_ layouts take numbers 42 to 60 and straddle the block boundary: 42 to 50 are handled
     * by the first helper and 51 to 60 by the second.
     */
    private static final int LAYOUT_ROWCHILD = 42;

    private static final int LAYOUT_ROWCOUNTRY = 43;

    private static final int LAYOUT_ROWDESIREDPARTNER = 44;

    private static final int LAYOUT_ROWEDUCATION = 45;

    private static final int LAYOUT_ROWEDUCATIONPROFILE = 46;

    private static final int LAYOUT_ROWIMAGEPAGER = 47;

    private static final int LAYOUT_ROWMENU = 48;

    private static final int LAYOUT_ROWNOTIFICATION = 49;

    /**
     * 50 is the highest number in block 0, because (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_ROWPAYMENT = 50;

    /**
     * 51 is the first number in block 1, because (51 - 1) / 50 = 1, so row_photo_pager is the
     * first case of internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ROWPHOTOPAGER = 51;

    private static final int LAYOUT_ROWPHOTOPAGERZOOM = 52;

    private static final int LAYOUT_ROWPROFILETAB = 53;

    private static final int LAYOUT_ROWSEARCH = 54;

    private static final int LAYOUT_ROWSEARCHLIST = 55;

    private static final int LAYOUT_ROWSIBLING = 56;

    private static final int LAYOUT_ROWSIBLINGPROFILE = 57;

    private static final int LAYOUT_ROWTERMS = 58;

    private static final int LAYOUT_ROWTODAYBIRTHDAY = 59;

    /**
     * 60 is the highest number in use, and (60 - 1) / 50 = 1. New layouts up to number 100 would
     * still fall in helper 1; number 101 would need a third helper and a case 2 in getDataBinder.
     */
    private static final int LAYOUT_ROWWATCHLIST = 60;

    /**
     * Keys are R.layout resource ids and values are the local numbers above. A SparseIntArray
     * stores both as plain ints with no boxing, and the initial capacity of 60 equals the number
     * of entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

    static {
        // Runs once during class initialisation, before any getDataBinder call can read the table.
        // Each R.layout id must appear only once, because a repeated key would overwrite the
        // earlier local number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.act_dashboard, LAYOUT_ACTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.act_directory, LAYOUT_ACTDIRECTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.act_forgot_password, LAYOUT_ACTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.act_home, LAYOUT_ACTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.act_login, LAYOUT_ACTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.act_profile, LAYOUT_ACTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.act_register, LAYOUT_ACTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.act_splash, LAYOUT_ACTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.act_terms, LAYOUT_ACTTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.act_view_photo, LAYOUT_ACTVIEWPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.dlg_change_password, LAYOUT_DLGCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.dlg_new_password, LAYOUT_DLGNEWPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.dlg_notification_alert, LAYOUT_DLGNOTIFICATIONALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.dlg_save_data, LAYOUT_DLGSAVEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.dlg_send_otp, LAYOUT_DLGSENDOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.dlg_verify_otp, LAYOUT_DLGVERIFYOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_basic_info, LAYOUT_FRGBASICINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_contact_info, LAYOUT_FRGCONTACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_dashboard, LAYOUT_FRGDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_education_info, LAYOUT_FRGEDUCATIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_employee_info, LAYOUT_FRGEMPLOYEEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_expected_info, LAYOUT_FRGEXPECTEDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_family_info, LAYOUT_FRGFAMILYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_feedback, LAYOUT_FRGFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_health_info, LAYOUT_FRGHEALTHINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_notification, LAYOUT_FRGNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_offline_payment, LAYOUT_FRGOFFLINEPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_payment, LAYOUT_FRGPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_property_info, LAYOUT_FRGPROPERTYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_reference_info, LAYOUT_FRGREFERENCEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_search, LAYOUT_FRGSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_settings, LAYOUT_FRGSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_today_birthday, LAYOUT_FRGTODAYBIRTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_update_profile, LAYOUT_FRGUPDATEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_upload_photo, LAYOUT_FRGUPLOADPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_verification, LAYOUT_FRGVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.frg_watch_list, LAYOUT_FRGWATCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.menu_search, LAYOUT_MENUSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.nav_country, LAYOUT_NAVCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.nav_menu, LAYOUT_NAVMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.nav_search, LAYOUT_NAVSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_child, LAYOUT_ROWCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_country, LAYOUT_ROWCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_desired_partner, LAYOUT_ROWDESIREDPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_education, LAYOUT_ROWEDUCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_education_profile, LAYOUT_ROWEDUCATIONPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_image_pager, LAYOUT_ROWIMAGEPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_menu, LAYOUT_ROWMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_payment, LAYOUT_ROWPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_photo_pager, LAYOUT_ROWPHOTOPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_photo_pager_zoom, LAYOUT_ROWPHOTOPAGERZOOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_profile_tab, LAYOUT_ROWPROFILETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_search, LAYOUT_ROWSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_search_list, LAYOUT_ROWSEARCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_sibling, LAYOUT_ROWSIBLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_sibling_profile, LAYOUT_ROWSIBLINGPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_terms, LAYOUT_ROWTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_today_birthday, LAYOUT_ROWTODAYBIRTHDAY);
        // A layout missing from this block yields 0 in getDataBinder and therefore null, even if a
        // case for its number exists below. This table, the constants, the switch cases and
        // InnerLayoutIdLookup must be edited together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivia.R.layout.row_watch_list, LAYOUT_ROWWATCHLIST);
    }

    /**
     * Handles local numbers 1 to 50. It finds the case for localizedLayoutId, compares the tag
     * with that layout's expected string, and constructs the layout's binding from the component
     * and the root view. A wrong tag throws instead of trying another case. The tag is never null
     * here because getDataBinder rejects null before calling.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Every case block ends in a return or a throw, so no case falls through into the next.
        switch(localizedLayoutId) {
            case LAYOUT_ACTDASHBOARD: {
                // The string literal is the receiver of equals, so a tag that is not a String, or
                // a different string, compares false and reaches the throw below.
                if ("layout/act_dashboard_0".equals(tag)) {
                    // Nothing is cached here, so each call builds a new binding object around the
                    // view it is given.
                    return new ActDashboardBindingImpl(component, view);
                }
                // Example: a view with local number 1 whose tag reads "layout/act_login_0" enters
                // this case, fails the comparison and throws. The message includes the received
                // tag, which shows which layout the view really came from.
                throw new IllegalArgumentException("The tag for act_dashboard is invalid. Received: " + tag);
            }
            case LAYOUT_ACTDIRECTORY: {
                if ("layout/act_directory_0".equals(tag)) {
                    return new ActDirectoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_directory is invalid. Received: " + tag);
            }
            case LAYOUT_ACTFORGOTPASSWORD: {
                if ("layout/act_forgot_password_0".equals(tag)) {
                    return new ActForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_forgot_password is invalid. Received: " + tag);
            }
            case LAYOUT_ACTHOME: {
                if ("layout/act_home_0".equals(tag)) {
                    return new ActHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_home is invalid. Received: " + tag);
            }
            // Round trip for act_login: the table maps R.layout.act_login to 5, (5 - 1) / 50 = 0
            // selects this helper, and the tag must equal "layout/act_login_0", the same key
            // InnerLayoutIdLookup uses.
            case LAYOUT_ACTLOGIN: {
                if ("layout/act_login_0".equals(tag)) {
                    return new ActLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
            }
            case LAYOUT_ACTPROFILE: {
                if ("layout/act_profile_0".equals(tag)) {
                    return new ActProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_profile is invalid. Received: " + tag);
            }
            case LAYOUT_ACTREGISTER: {
                if ("layout/act_register_0".equals(tag)) {
                    return new ActRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_register is invalid. Received: " + tag);
            }
            case LAYOUT_ACTSPLASH: {
                if ("layout/act_splash_0".equals(tag)) {
                    return new ActSplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
            }
            case LAYOUT_ACTTERMS: {
                if ("layout/act_terms_0".equals(tag)) {
                    return new ActTermsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_terms is invalid. Received: " + tag);
            }
            case LAYOUT_ACTVIEWPHOTO: {
                if ("layout/act_view_photo_0".equals(tag)) {
                    return new ActViewPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_view_photo is invalid. Received: " + tag);
            }
            // The dialog layouts use the same check as activities and fragments; nothing in this
            // mapper treats them differently.
            case LAYOUT_DLGCHANGEPASSWORD: {
                if ("layout/dlg_change_password_0".equals(tag)) {
                    return new DlgChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_change_password is invalid. Received: " + tag);
            }
            case LAYOUT_DLGNEWPASSWORD: {
                if ("layout/dlg_new_password_0".equals(tag)) {
                    return new DlgNewPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_new_password is invalid. Received: " + tag);
            }
            case LAYOUT_DLGNOTIFICATIONALERT: {
                if ("layout/dlg_notification_alert_0".equals(tag)) {
                    return new DlgNotificationAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_notification_alert is invalid. Received: " + tag);
            }
            case LAYOUT_DLGSAVEDATA: {
                if ("layout/dlg_save_data_0".equals(tag)) {
                    return new DlgSaveDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_save_data is invalid. Received: " + tag);
            }
            case LAYOUT_DLGSENDOTP: {
                if ("layout/dlg_send_otp_0".equals(tag)) {
                    return new DlgSendOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_send_otp is invalid. Received: " + tag);
            }
            case LAYOUT_DLGVERIFYOTP: {
                if ("layout/dlg_verify_otp_0".equals(tag)) {
                    return new DlgVerifyOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_verify_otp is invalid. Received: " + tag);
            }
            // From here to number 37 every case builds a fragment-layout binding. The pattern is
            // identical, so a change to one case's tag string must be mirrored in
            // InnerLayoutIdLookup.
            case LAYOUT_FRGBASICINFO: {
                if ("layout/frg_basic_info_0".equals(tag)) {
                    return new FrgBasicInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_basic_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRGCONTACTINFO: {
                if ("layout/frg_contact_info_0".equals(tag)) {
                    return new FrgContactInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_contact_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRGDASHBOARD: {
                if ("layout/frg_dashboard_0".equals(tag)) {
                    return new FrgDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_dashboard is invalid. Received: " + tag);
            }
            case LAYOUT_FRGEDUCATIONINFO: {
                if ("layout/frg_education_info_0".equals(tag)) {
                    return new FrgEducationInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_education_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRGEMPLOYEEINFO: {
                if ("layout/frg_employee_info_0".equals(tag)) {
                    return new FrgEmployeeInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_employee_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRGEXPECTEDINFO: {
                if ("layout/frg_expected_info_0".equals(tag)) {
                    return new FrgExpectedInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_expected_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRGFAMILYINFO: {
                if ("layout/frg_family_info_0".equals(tag)) {
                    return new FrgFamilyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_family_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRGFEEDBACK: {
                if ("layout/frg_feedback_0".equals(tag)) {
                    return new FrgFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_feedback is invalid. Received: " + tag);
            }
            case LAYOUT_FRGHEALTHINFO: {
                if ("layout/frg_health_info_0".equals(tag)) {
                    return new FrgHealthInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_health_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRGNOTIFICATION: {
                if ("layout/frg_notification_0".equals(tag)) {
                    return new FrgNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_notification is invalid. Received: " + tag);
            }
            case LAYOUT_FRGOFFLINEPAYMENT: {
                if ("layout/frg_offline_payment_0".equals(tag)) {
                    return new FrgOfflinePaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_offline_payment is invalid. Received: " + tag);
            }
            case LAYOUT_FRGPAYMENT: {
                if ("layout/frg_payment_0".equals(tag)) {
                    return new FrgPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_payment is invalid. Received: " + tag);
            }
            case LAYOUT_FRGPROPERTYINFO: {
                if ("layout/frg_property_info_0".equals(tag)) {
                    return new FrgPropertyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_property_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRGREFERENCEINFO: {
                if ("layout/frg_reference_info_0".equals(tag)) {
                    return new FrgReferenceInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_reference_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRGSEARCH: {
                if ("layout/frg_search_0".equals(tag)) {
                    return new FrgSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_search is invalid. Received: " + tag);
            }
            case LAYOUT_FRGSETTINGS: {
                if ("layout/frg_settings_0".equals(tag)) {
                    return new FrgSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_settings is invalid. Received: " + tag);
            }
            case LAYOUT_FRGTODAYBIRTHDAY: {
                if ("layout/frg_today_birthday_0".equals(tag)) {
                    return new FrgTodayBirthdayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_today_birthday is invalid. Received: " + tag);
            }
            case LAYOUT_FRGUPDATEPROFILE: {
                if ("layout/frg_update_profile_0".equals(tag)) {
                    return new FrgUpdateProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_update_profile is invalid. Received: " + tag);
            }
            case LAYOUT_FRGUPLOADPHOTO: {
                if ("layout/frg_upload_photo_0".equals(tag)) {
                    return new FrgUploadPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_upload_photo is invalid. Received: " + tag);
            }
            case LAYOUT_FRGVERIFICATION: {
                if ("layout/frg_verification_0".equals(tag)) {
                    return new FrgVerificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_verification is invalid. Received: " + tag);
            }
            case LAYOUT_FRGWATCHLIST: {
                if ("layout/frg_watch_list_0".equals(tag)) {
                    return new FrgWatchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_watch_list is invalid. Received: " + tag);
            }
            // menu_search has its own tag "layout/menu_search_0". A view tagged for nav_search is
            // rejected here even though the two layout names share the word search.
            case LAYOUT_MENUSEARCH: {
                if ("layout/menu_search_0".equals(tag)) {
                    return new MenuSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for menu_search is invalid. Received: " + tag);
            }
            case LAYOUT_NAVCOUNTRY: {
                if ("layout/nav_country_0".equals(tag)) {
                    return new NavCountryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_country is invalid. Received: " + tag);
            }
            case LAYOUT_NAVMENU: {
                if ("layout/nav_menu_0".equals(tag)) {
                    return new NavMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_menu is invalid. Received: " + tag);
            }
            case LAYOUT_NAVSEARCH: {
                if ("layout/nav_search_0".equals(tag)) {
                    return new NavSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_search is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCHILD: {
                if ("layout/row_child_0".equals(tag)) {
                    return new RowChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCOUNTRY: {
                if ("layout/row_country_0".equals(tag)) {
                    return new RowCountryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_country is invalid. Received: " + tag);
            }
            case LAYOUT_ROWDESIREDPARTNER: {
                if ("layout/row_desired_partner_0".equals(tag)) {
                    return new RowDesiredPartnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_desired_partner is invalid. Received: " + tag);
            }
            // row_education and row_education_profile are separate layouts with separate numbers
            // (45 and 46). Because the comparison is exact, one layout's tag never satisfies the
            // other's case.
            case LAYOUT_ROWEDUCATION: {
                if ("layout/row_education_0".equals(tag)) {
                    return new RowEducationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_education is invalid. Received: " + tag);
            }
            case LAYOUT_ROWEDUCATIONPROFILE: {
                if ("layout/row_education_profile_0".equals(tag)) {
                    return new RowEducationProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_education_profile is invalid. Received: " + tag);
            }
            case LAYOUT_ROWIMAGEPAGER: {
                if ("layout/row_image_pager_0".equals(tag)) {
                    return new RowImagePagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_image_pager is invalid. Received: " + tag);
            }
            case LAYOUT_ROWMENU: {
                if ("layout/row_menu_0".equals(tag)) {
                    return new RowMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_menu is invalid. Received: " + tag);
            }
            case LAYOUT_ROWNOTIFICATION: {
                if ("layout/row_notification_0".equals(tag)) {
                    return new RowNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
            }
            // Number 50, the last case this helper serves; (50 - 1) / 50 = 0 keeps it out of
            // internalGetViewDataBinding1.
            case LAYOUT_ROWPAYMENT: {
                if ("layout/row_payment_0".equals(tag)) {
                    return new RowPaymentBindingImpl(component, view);
                }
                // Error messages name the layout without the "layout/" prefix and "_0" suffix but
                // print the received tag in full, so the two can be compared side by side.
                throw new IllegalArgumentException("The tag for row_payment is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case here, such as 51 to 60. getDataBinder never
        // routes those numbers to this helper, since (n - 1) / 50 is 1 for them.
        return null;
    }

    /**
     * Handles local numbers 51 to 60 with the same pattern: exact tag comparison, then a new
     * binding, or an IllegalArgumentException when the tag differs.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Number 51: (51 - 1) / 50 = 1, which is why this case sits in the second helper
            // rather than the first.
            case  LAYOUT_ROWPHOTOPAGER: {
                if ("layout/row_photo_pager_0".equals(tag)) {
                    return new RowPhotoPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_photo_pager is invalid. Received: " + tag);
            }
            // The names row_photo_pager and row_photo_pager_zoom share a prefix, but because of
            // the "_0" suffix and the exact equals, neither tag matches the other's case.
            case  LAYOUT_ROWPHOTOPAGERZOOM: {
                if ("layout/row_photo_pager_zoom_0".equals(tag)) {
                    return new RowPhotoPagerZoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_photo_pager_zoom is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWPROFILETAB: {
                if ("layout/row_profile_tab_0".equals(tag)) {
                    return new RowProfileTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_profile_tab is invalid. Received: " + tag);
            }
            // row_search (54) and row_search_list (55) are distinct. A list row inflated from
            // row_search_list must carry "layout/row_search_list_0" to reach the binding built in
            // the next case.
            case  LAYOUT_ROWSEARCH: {
                if ("layout/row_search_0".equals(tag)) {
                    return new RowSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWSEARCHLIST: {
                if ("layout/row_search_list_0".equals(tag)) {
                    return new RowSearchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_search_list is invalid. Received: " + tag);
            }
            // row_sibling (56) and row_sibling_profile (57) follow the same exact-match rule as
            // the other paired names.
            case  LAYOUT_ROWSIBLING: {
                if ("layout/row_sibling_0".equals(tag)) {
                    return new RowSiblingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_sibling is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWSIBLINGPROFILE: {
                if ("layout/row_sibling_profile_0".equals(tag)) {
                    return new RowSiblingProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_sibling_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWTERMS: {
                if ("layout/row_terms_0".equals(tag)) {
                    return new RowTermsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_terms is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWTODAYBIRTHDAY: {
                if ("layout/row_today_birthday_0".equals(tag)) {
                    return new RowTodayBirthdayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_today_birthday is invalid. Received: " + tag);
            }
            // Number 60, the highest in use: (60 - 1) / 50 = 1.
            case  LAYOUT_ROWWATCHLIST: {
                if ("layout/row_watch_list_0".equals(tag)) {
                    return new RowWatchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_watch_list is invalid. Received: " + tag);
            }
        }
        // Returned only if this helper is called with a number outside 51 to 60, which
        // getDataBinder's block arithmetic does not do.
        return null;
    }

    /**
     * Takes the R.layout id the view was inflated from and returns its binding, or null when the
     * id is not in the table. The null-tag check happens before dispatch, so both helpers can rely
     * on a non-null tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id unknown to this mapper comes back as 0, which fails the test below and ends in
        // return null, not an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are dispatched; 0 is the miss value, and no entry in the table
        // stores a negative number.
        if(localizedLayoutId > 0) {
            // The root view's tag carries the layout name the helpers check, so a view inflated
            // without its binding tag is stopped here.
            final Object tag = view.getTag();
            if(tag == null) {
                // Every known layout shares this message, which does not name the layout, unlike
                // the per-layout errors in the helpers.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in groups of 50 per helper method
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Subtracting 1 before dividing keeps 50 in block 0 and starts block 1 at 51. For
            // example, 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 60
            // gives 59 / 50 = 1.
            switch(methodIndex) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unknown layout id, or for a block index other than 0 or 1, which the
        // 1-to-60 range cannot produce.
        return null;
    }

    /**
     * Multi-root overload. It returns null for a null or empty array and throws when a known
     * layout's first view has no tag. Every path that does not throw returns null, so no binding
     * is built here for any layout in the table.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // These checks come first so that views[0] below is never read from a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also reached for a layout id the table does not contain, where the tag is never looked
        // at.
        return null;
    }

    /**
     * Turns a tag string such as "layout/act_login_0" into its R.layout id. A null tag or a string
     * not in InnerLayoutIdLookup returns 0, the same miss value the forward table uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early on null means InnerLayoutIdLookup is not touched, and so not
        // initialised, for a null tag.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys runs InnerLayoutIdLookup's static block, so the sixty strings
        // are loaded only when something first asks for a layout id by tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test comes before unboxing; unboxing a null Integer would throw
        // NullPointerException for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the binding-variable name for an id, or null when InnerBrLookup holds no such id.
     * Its single entry maps 0 to "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id other than 0 yields null
        // rather than an exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Each call returns a new one-element list with a new instance of the base-adapters mapper, so
     * a caller collecting mappers also receives that one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder whose static block runs the first time sKeys is read, keeping this table out
     * of the outer class's own initialisation.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only binding-variable id named here, so every other id converts to null.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Points the other way from INTERNAL_LAYOUT_ID_LOOKUP: it maps each layout's tag string to its
     * R.layout id, which getDataBinder then turns into a local number. The sixty keys must match
     * the strings the switch cases compare, or a tag that resolves here would still be rejected
     * there.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are full tag strings including the "layout/" prefix and the "_0" suffix; a bare
         * name such as "act_login" is not a key and looks up to 0.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

        static {
            // Round trip: getLayoutId("layout/act_dashboard_0") returns R.layout.act_dashboard,
            // the forward table maps that to 1, (1 - 1) / 50 selects internalGetViewDataBinding0,
            // and case 1 accepts the same string as the view tag.
            sKeys.put("layout/act_dashboard_0", com.elvivia.R.layout.act_dashboard);
            sKeys.put("layout/act_directory_0", com.elvivia.R.layout.act_directory);
            sKeys.put("layout/act_forgot_password_0", com.elvivia.R.layout.act_forgot_password);
            sKeys.put("layout/act_home_0", com.elvivia.R.layout.act_home);
            sKeys.put("layout/act_login_0", com.elvivia.R.layout.act_login);
            sKeys.put("layout/act_profile_0", com.elvivia.R.layout.act_profile);
            sKeys.put("layout/act_register_0", com.elvivia.R.layout.act_register);
            sKeys.put("layout/act_splash_0", com.elvivia.R.layout.act_splash);
            sKeys.put("layout/act_terms_0", com.elvivia.R.layout.act_terms);
            sKeys.put("layout/act_view_photo_0", com.elvivia.R.layout.act_view_photo);
            sKeys.put("layout/dlg_change_password_0", com.elvivia.R.layout.dlg_change_password);
            sKeys.put("layout/dlg_new_password_0", com.elvivia.R.layout.dlg_new_password);
            sKeys.put("layout/dlg_notification_alert_0", com.elvivia.R.layout.dlg_notification_alert);
            sKeys.put("layout/dlg_save_data_0", com.elvivia.R.layout.dlg_save_data);
            sKeys.put("layout/dlg_send_otp_0", com.elvivia.R.layout.dlg_send_otp);
            sKeys.put("layout/dlg_verify_otp_0", com.elvivia.R.layout.dlg_verify_otp);
            sKeys.put("layout/frg_basic_info_0", com.elvivia.R.layout.frg_basic_info);
            sKeys.put("layout/frg_contact_info_0", com.elvivia.R.layout.frg_contact_info);
            sKeys.put("layout/frg_dashboard_0", com.elvivia.R.layout.frg_dashboard);
            sKeys.put("layout/frg_education_info_0", com.elvivia.R.layout.frg_education_info);
            sKeys.put("layout/frg_employee_info_0", com.elvivia.R.layout.frg_employee_info);
            sKeys.put("layout/frg_expected_info_0", com.elvivia.R.layout.frg_expected_info);
            sKeys.put("layout/frg_family_info_0", com.elvivia.R.layout.frg_family_info);
            sKeys.put("layout/frg_feedback_0", com.elvivia.R.layout.frg_feedback);
            sKeys.put("layout/frg_health_info_0", com.elvivia.R.layout.frg_health_info);
            sKeys.put("layout/frg_notification_0", com.elvivia.R.layout.frg_notification);
            sKeys.put("layout/frg_offline_payment_0", com.elvivia.R.layout.frg_offline_payment);
            sKeys.put("layout/frg_payment_0", com.elvivia.R.layout.frg_payment);
            sKeys.put("layout/frg_property_info_0", com.elvivia.R.layout.frg_property_info);
            sKeys.put("layout/frg_reference_info_0", com.elvivia.R.layout.frg_reference_info);
            sKeys.put("layout/frg_search_0", com.elvivia.R.layout.frg_search);
            sKeys.put("layout/frg_settings_0", com.elvivia.R.layout.frg_settings);
            sKeys.put("layout/frg_today_birthday_0", com.elvivia.R.layout.frg_today_birthday);
            sKeys.put("layout/frg_update_profile_0", com.elvivia.R.layout.frg_update_profile);
            sKeys.put("layout/frg_upload_photo_0", com.elvivia.R.layout.frg_upload_photo);
            sKeys.put("layout/frg_verification_0", com.elvivia.R.layout.frg_verification);
            sKeys.put("layout/frg_watch_list_0", com.elvivia.R.layout.frg_watch_list);
            sKeys.put("layout/menu_search_0", com.elvivia.R.layout.menu_search);
            sKeys.put("layout/nav_country_0", com.elvivia.R.layout.nav_country);
            sKeys.put("layout/nav_menu_0", com.elvivia.R.layout.nav_menu);
            sKeys.put("layout/nav_search_0", com.elvivia.R.layout.nav_search);
            sKeys.put("layout/row_child_0", com.elvivia.R.layout.row_child);
            sKeys.put("layout/row_country_0", com.elvivia.R.layout.row_country);
            sKeys.put("layout/row_desired_partner_0", com.elvivia.R.layout.row_desired_partner);
            sKeys.put("layout/row_education_0", com.elvivia.R.layout.row_education);
            sKeys.put("layout/row_education_profile_0", com.elvivia.R.layout.row_education_profile);
            sKeys.put("layout/row_image_pager_0", com.elvivia.R.layout.row_image_pager);
            sKeys.put("layout/row_menu_0", com.elvivia.R.layout.row_menu);
            sKeys.put("layout/row_notification_0", com.elvivia.R.layout.row_notification);
            sKeys.put("layout/row_payment_0", com.elvivia.R.layout.row_payment);
            // Here the keys for numbers 51 onward begin; this map is not split into blocks,
            // because it is a single HashMap read by key.
            sKeys.put("layout/row_photo_pager_0", com.elvivia.R.layout.row_photo_pager);
            sKeys.put("layout/row_photo_pager_zoom_0", com.elvivia.R.layout.row_photo_pager_zoom);
            sKeys.put("layout/row_profile_tab_0", com.elvivia.R.layout.row_profile_tab);
            sKeys.put("layout/row_search_0", com.elvivia.R.layout.row_search);
            sKeys.put("layout/row_search_list_0", com.elvivia.R.layout.row_search_list);
            sKeys.put("layout/row_sibling_0", com.elvivia.R.layout.row_sibling);
            sKeys.put("layout/row_sibling_profile_0", com.elvivia.R.layout.row_sibling_profile);
            sKeys.put("layout/row_terms_0", com.elvivia.R.layout.row_terms);
            sKeys.put("layout/row_today_birthday_0", com.elvivia.R.layout.row_today_birthday);
            // Adding a layout takes a line here, a put in the forward table, a new constant, and a
            // case in the helper its number falls into.
            sKeys.put("layout/row_watch_list_0", com.elvivia.R.layout.row_watch_list);
        }
    }
}
