package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Store.Children;
import stubs.backend.Store.DesiredEducation;
import stubs.backend.Store.Education;
import stubs.backend.Store.Member;
import stubs.backend.Store.Membership;
import stubs.backend.Store.Notification;
import stubs.backend.Store.OfflinePayment;
import stubs.backend.Store.OnlineAttempt;
import stubs.backend.Store.Photo;
import stubs.backend.Store.ProfileView;
import stubs.backend.Store.SavedSearch;
import stubs.backend.Store.Sibling;
import stubs.backend.Store.Watch;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The endpoints the app calls, each answering with the body text its caller parses: mostly a JSON
 * array of records whose fields bear the names of the app's model fields, sometimes a plain word
 * the caller compares (such as "NotExist" or "go"), and on failure an HTTP error status with a
 * {@code [{"Msg":...}]} body ({@link Fail}). One instance per server; every call runs while
 * holding the Store lock.
 * Stand-ins (not the real services): SMS and e-mail only go to the log ({@link Store#sms},
 * {@link Store#mail}); the payment gateway pages ({@link #paymentStart}, {@link #paymentResult})
 * never take a payment.
 */
class Api {

    /** A request: decoded parameters of the query string and the form body together. */
    static final class Req {
        final Map<String, String> p;
        final String base;
        final Store store;

        Req(Map<String, String> p, String base, Store store) {
            this.p = p;
            this.base = base;
            this.store = store;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        String t(String k) { return s(k).trim(); }

        long l(String k) {
            try {
                return (long) Double.parseDouble(t(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k) { return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, l(k))); }

        double d(String k) {
            try {
                return Double.parseDouble(t(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean b(String k) { return t(k).equalsIgnoreCase("true"); }

        /** The member named by parameter k; answers 404 when there is none. */
        Member mem(String k) {
            Member m = store.member(i(k));
            if (m == null) throw new Fail(404, "Member not found");
            return m;
        }
    }

    /** Ends a call with an HTTP error status and a {@code [{"Msg":...}]} body. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DMY = Store.DMY, DISPLAY = Store.DISPLAY;
    static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("dd MMM yy", Locale.ENGLISH);

    private final Store st;

    Api(Store store) { this.st = store; }

    /** Returns the body for endpoint {@code name}, or null when there is no such endpoint. */
    String call(String name, Req r) {
        switch (name) {
            // account, login, OTP
            case "ValidateUser": return validateUser(r);
            case "SendOtp": return sendOtp(r);
            case "ValidateOtp": return validateOtp(r);
            case "InsertRegister": return register(r);
            case "GenerateOTPForForgotPassword": return forgotOtp(r);
            case "VerifyOTPForForgotPassword": return verifyForgotOtp(r);
            case "ChangePassword": return changePassword(r);
            case "isVerifiedProfile": return arr(o("isVerified", r.mem("UserId").mobileVerified));
            // dashboard, lists, watch list, notifications
            case "GetMobileDashboard": return dashboard(r);
            case "GetMobileDashboardDetail": return dashboardDetail(r);
            case "GetTodayBirthdayList": return birthdays(r);
            case "SendBirthdayWish": return birthdayWish(r);
            case "GetWatchList": return watchList(r);
            case "AddToWatchList": return addWatch(r);
            case "DeleteWatchList": return deleteWatch(r);
            case "GetAndroidNotification": return notifications(r);
            case "UpdateAndroidNotification": return removeNotification(r);
            // search
            case "SearchMember": return search(r);
            case "InsertSearchCriteria": return saveSearch(r);
            case "GetSearchCriteria": return savedSearches(r);
            case "DeleteSearchCriteria": return deleteSearch(r);
            // profile reads
            case "GetPhoto": return photos(r);
            case "GetProfileData": return profileData(r);
            case "GetUserProfileData": return userProfile(r);
            case "GetSiblingDetail": return siblings(r);
            case "GetChildrenInfo": return children(r);
            // profile writes
            case "UpdateBasicProfile": return updateBasic(r);
            case "InsertChildrenDetail": return insertChildren(r);
            case "CheckDuplicateMobile": return checkDuplicateMobile(r);
            case "UpdateContactProfile": return updateContact(r);
            case "UpdateFamilyProfile": return updateFamily(r);
            case "InsertSiblingDetail":
            case "UpdateSiblingDetail": return saveSibling(r, name.startsWith("Update"));
            case "DeleteSiblingDetail": return deleteSibling(r);
            case "UpdateHealthInfo": return updateHealth(r);
            case "UpdateEmployeementProfile": return updateEmployment(r);
            case "UpdatePropertyProfile": return updateProperty(r);
            case "InsertEducationDetail":
            case "UpdateEducationDetail": return saveEducation(r, name.startsWith("Update"));
            case "DeleteEducationInfo": return deleteEducation(r);
            case "InsertExpectedEducation":
            case "UpdateExpectedEducation": return saveDesired(r, name.startsWith("Update"));
            case "DeleteDesiredEducation": return deleteDesired(r);
            case "UpdateOtherExpectedInfo": return updateOtherExpected(r);
            case "UpdateReferenceInfo": return updateReferences(r);
            case "UploadMemberPhotonew": return uploadPhoto(r);
            case "SetDefaultPhoto": return setDefaultPhoto(r);
            case "DeletePhotos": return deletePhoto(r);
            // verification
            case "isEmailMobileVerified": return verifyStatus(r);
            case "ResendVerification": return resendVerification(r);
            case "VerifyMobileByCode": return verifyMobile(r);
            // payments
            case "paymentAvailibility": return paymentAvailability(r);
            case "GetMemberPaymentDetails": return paymentDetails(r);
            case "GetMemberShipFees": return fees(r);
            case "GetMemberAllPaymentDetails": return allPayments(r);
            case "InsertOfflinePayment": return offlinePayment(r);
            // settings, feedback
            case "GetSettings": return settings(r);
            case "ChangeSMSEmailPreference": return changeSetting(r);
            case "SendFeedbackEmail": return feedback(r);
            // lookup lists (read by the splash screen)
            case "GetCountry": return lookup("countries");
            case "GetSurname": return lookup("surnames");
            case "GetCityName": return lookup("cities");
            case "GetMaritalStatus": return lookup("maritalStatuses");
            case "GetNativePlace": return lookup("nativePlaces");
            case "GetVisaStatus": return lookup("visaStatuses");
            case "GetEducationCategory": return lookup("educationCategories");
            case "GetEducationMedium": return lookup("educationMediums");
            case "GetOccupationType": return lookup("occupations");
            case "GetEducationByCategory": return educationsOf(r.i("CategoryID"));
            case "GetEducationForSearchCriteria": return searchEducations();
            default: return null;
        }
    }

    // ---- JSON helpers ---------------------------------------------------------------------

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    static String json(Object o) { return GSON.toJson(o); }

    static String arr(Object... rows) { return json(Arrays.asList(rows)); }

    static String msg(String text) { return arr(o("Msg", text)); }

    static String status(String text) { return arr(o("Status", text)); }

    /** A list of rows, or {@code NO_DATA} for readers that take any array as "there are rows". */
    static String rowsOrNoData(List<?> rows) { return rows.isEmpty() ? "NO_DATA" : json(rows); }

    static String tf(boolean b) { return b ? "True" : "False"; }

    static String str(Object o) { return String.valueOf(o); }

    static String digits(String s) { return s.replaceAll("\\D+", ""); }

    static String get(JsonObject o, String k) { return o == null || !o.has(k) ? "" : o.get(k).getAsString(); }

    static boolean inCsv(String csv, int id) {
        for (String s : csv.split(",")) if (s.trim().equals(String.valueOf(id))) return true;
        return false;
    }

    /** True when a filter value means "no filter": empty or one of the placeholder ids. */
    static boolean any(String v, String... placeholders) {
        if (v.isEmpty()) return true;
        for (String s : placeholders) if (v.equals(s)) return true;
        return false;
    }

    // ---- account, login, OTP -------------------------------------------------------------

    private String validateUser(Req r) {
        String mobile = r.t("UserName"), code = digits(r.s("CountryCode")), email = r.t("EmailId");
        Member found = null;
        for (Member m : st.members.values()) {
            if (!mobile.isEmpty() ? m.mobile.equals(mobile) && (code.isEmpty() || m.countryCode.equals(code))
                    : !email.isEmpty() && m.email.equalsIgnoreCase(email)) found = m;
        }
        if (mobile.isEmpty() && email.isEmpty()) return msg("Please enter your mobile number or e-mail address.");
        if (found == null) return msg(mobile.isEmpty() ? "This e-mail address is not registered." : "This mobile number is not registered.");
        if (!passwordMatches(found, r.s("UserPassword"))) return msg("Invalid password.");
        // The app treats any "Msg" in the text as a failure: keep it out even of user-entered text.
        return json(Arrays.asList(userModel(found))).replace("Msg", "\\u004dsg");
    }

    /** The login screen URL-encodes the password once more than the other callers do: accept both forms. */
    static boolean passwordMatches(Member m, String sent) {
        if (sent.equals(m.password)) return true;
        try {
            return URLDecoder.decode(sent, "UTF-8").equals(m.password);
        } catch (Exception e) {
            return false;
        }
    }

    private Map<String, Object> userModel(Member m) {
        LocalDate dob = st.dob(m);
        int watched = 0;
        for (Watch w : st.watches) if (w.memberId == m.id) watched++;
        boolean paid = st.currentMembership(m.id) != null;
        return o("MemberID", str(m.id), "UserID", m.id, "ClientID", m.clientId, "UserName", m.mobile,
                "Title", title(m), "FirstName", m.firstName, "MiddleName", m.fatherName, "LastName", st.surname(m.surnameId),
                "NameSurname", st.fullName(m), "MemberName", st.fullName(m), "Gender", m.gender,
                "DateofBirth", dob == null ? "" : dob.format(SHORT), "DOB", dob == null ? "" : dob.format(DMY),
                "EmailID", m.email, "CandidateMobileNo", m.mobile, "CanMobNoCountryCode", m.countryCode,
                "ParentMobileNo", m.parentMobile, "ParMobNoCountryCode", parentCode(m), "PhotoPath", st.photoPath(m),
                "Height", Store.heightText(m.heightInches), "Weight", m.weight, "IsNRI", m.nri,
                "MaternitySurname", maternalSurname(m), "isMobileVerified", m.mobileVerified, "isVerified", m.mobileVerified,
                "isPaymentDone", tf(paid), "PaymentValidityID", 0, "WatchListed", watched,
                "NewProMessage", m.newProfileSms, "BirthdaySMS", m.birthdaySms, "WatchlistSMS", m.watchListSms,
                "MatchMakingEmail", m.matchMakingEmail);
    }

    static String title(Member m) { return m.gender.equalsIgnoreCase("Female") ? "Ms." : m.gender.equalsIgnoreCase("Male") ? "Mr." : ""; }

    static String parentCode(Member m) { return m.parentCode.isEmpty() ? m.countryCode : m.parentCode; }

    String maternalSurname(Member m) { return m.maternalSurnameId > 0 ? st.surname(m.maternalSurnameId) : m.maternalSurnameOther; }

    private String sendOtp(Req r) {
        Member m = r.mem("UserID");
        String to = r.t("mobile").replaceFirst("^\\+", "");
        if (to.isEmpty() || to.equals(m.countryCode + m.mobile)) to = m.countryCode + " " + m.mobile;
        else if (to.equals(parentCode(m) + m.parentMobile)) to = parentCode(m) + " " + m.parentMobile;
        m.loginOtp = st.code(6);
        st.sms("+" + to, "Your Elvivia login OTP is " + m.loginOtp + ".");
        return status("OTP sent");
    }

    private String validateOtp(Req r) {
        Member m = r.mem("UserID");
        if (m.loginOtp == null || !m.loginOtp.equals(r.t("OTP"))) return msg("Invalid OTP. Please try again.");
        m.loginOtp = null;
        return msg("Varified");
    }

    private String register(Req r) {
        String first = r.t("FirstName"), mobile = r.t("MobileNo"), code = digits(r.s("CountryCode")), email = r.t("EmailID");
        String password = r.s("UserPassword");
        if (first.isEmpty() || mobile.isEmpty() || password.isEmpty()) return msg("First name, mobile number and password are required.");
        LocalDate dob = parseRegisterDate(r.t("DateofBirth"));
        if (dob == null) return msg("Please enter a valid date of birth.");
        for (Member m : st.members.values()) {
            if (m.mobile.equals(mobile) && m.countryCode.equals(code)) return msg("This mobile number is already registered.");
            if (!email.isEmpty() && m.email.equalsIgnoreCase(email)) return msg("This e-mail address is already registered.");
        }
        Member m = new Member();
        m.id = st.nextMemberId();
        m.clientId = "EV" + m.id;
        m.firstName = first;
        m.fatherName = r.t("MiddleName");
        m.surnameId = r.i("LastName");
        m.gender = r.t("Gender");
        m.dob = dob.toString();
        m.countryCode = code.isEmpty() ? "91" : code;
        m.mobile = mobile;
        m.email = email;
        m.password = password;
        m.registeredOn = LocalDate.now().toString();
        st.members.put(m.id, m);
        st.notify(m.id, "Welcome", "Welcome to Elvivia, " + first + "! Complete your profile and verify your mobile number.");
        return arr(o("MemberID", str(m.id), "UserID", m.id, "ClientID", m.clientId));
    }

    /** "dd-M-yyyy", "dd-MM-yyyy" or "dd-MMM-yyyy". */
    static LocalDate parseRegisterDate(String s) {
        String[] p = s.split("-");
        if (p.length != 3) return null;
        try {
            int month;
            if (p[1].trim().matches("\\d+")) month = Integer.parseInt(p[1].trim());
            else month = Arrays.asList("jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec")
                    .indexOf(p[1].trim().toLowerCase(Locale.ROOT).substring(0, 3)) + 1;
            return LocalDate.of(Integer.parseInt(p[2].trim()), month, Integer.parseInt(p[0].trim()));
        } catch (Exception e) {
            return null;
        }
    }

    private String forgotOtp(Req r) {
        String mobile = r.t("MobileNo"), code = digits(r.s("CountryCode")), email = r.t("Email");
        Member found = null;
        for (Member m : st.members.values()) {
            if (!mobile.isEmpty() ? m.mobile.equals(mobile) && (code.isEmpty() || m.countryCode.equals(code))
                    : !email.isEmpty() && m.email.equalsIgnoreCase(email)) found = m;
        }
        if (found == null) return "NotExist";
        found.forgotOtp = st.code(6);
        String text = "Your Elvivia password reset OTP is " + found.forgotOtp + ".";
        if (!mobile.isEmpty()) st.sms("+" + found.countryCode + " " + found.mobile, text);
        else st.mail(found.email, text);
        return str(found.id); // the app keeps every digit of the body as the user id
    }

    private String verifyForgotOtp(Req r) {
        Member m = r.mem("UserID");
        if (m.forgotOtp == null || !m.forgotOtp.equals(r.t("code"))) return "Invalid";
        m.forgotOtp = null;
        return "go";
    }

    private String changePassword(Req r) {
        Member m = r.mem("UserID");
        if (r.t("NewPassword").isEmpty()) throw new Fail(400, "New password is required.");
        m.password = r.t("NewPassword");
        return status("Password changed");
    }

    // ---- dashboard, lists, watch list, notifications ---------------------------------

    /** Viewers of a member's profile, each once, ordered by their latest view (oldest first). */
    private List<Member> viewers(Member owner) {
        Map<Integer, Member> seen = new LinkedHashMap<>();
        for (ProfileView v : st.views) {
            if (v.ownerId != owner.id || st.member(v.viewerId) == null) continue;
            seen.remove(v.viewerId);
            seen.put(v.viewerId, st.member(v.viewerId));
        }
        return new ArrayList<>(seen.values());
    }

    private List<Member> recentlyAdded(Member me) {
        List<Member> out = new ArrayList<>();
        for (Member m : st.members.values()) {
            if (m.id != me.id && !LocalDate.parse(m.registeredOn).isBefore(LocalDate.now().minusDays(30))) out.add(m);
        }
        out.sort((a, b) -> a.registeredOn.compareTo(b.registeredOn));
        return out;
    }

    private List<Member> birthdayMembers(Member me) {
        List<Member> out = new ArrayList<>();
        for (Member m : st.members.values()) if (m.id != me.id && st.birthdayToday(m)) out.add(m);
        return out;
    }

    private String dashboard(Req r) {
        Member m = r.mem("MemberID");
        int watched = 0;
        for (Watch w : st.watches) if (w.memberId == m.id) watched++;
        return arr(o("ProfileView", str(viewers(m).size()), "Watchlisted", str(watched),
                "TodayBirthday", str(birthdayMembers(m).size()), "LastAddedProfile", str(recentlyAdded(m).size()),
                "RaminDays", str(st.remainingDays(m.id)), "ProfilePercentge", str(st.completeness(m))));
    }

    private String dashboardDetail(Req r) {
        Member me = r.mem("MemberID");
        List<Member> list;
        if (r.t("type").equalsIgnoreCase("ProfileView")) list = viewers(me);
        else if (r.t("type").equalsIgnoreCase("ProfileAddedInLast30days")) list = recentlyAdded(me);
        else throw new Fail(400, "Unknown type");
        List<Object> rows = new ArrayList<>();
        for (Member x : list) {
            rows.add(o("MemberID", str(x.id), "FullName", st.fullName(x), "ClientID", x.clientId, "PhotoPath", st.photoPath(x),
                    "Age", str(st.age(x)), "Height", Store.rowHeight(x.heightInches), "Weight", str(x.weight),
                    "NativePlace", st.name("nativePlaces", "VillageID", x.nativePlaceId, "VillageName"),
                    "EducationName", st.educationList(x), "isInWatchListed", tf(st.watched(me.id, x.id))));
        }
        return rowsOrNoData(rows);
    }

    private String birthdays(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Member x : birthdayMembers(r.mem("MemberID"))) {
            rows.add(o("MemberID", str(x.id), "ClientID", x.clientId, "FullName", st.fullName(x),
                    "SurnameName", st.surname(x.surnameId), "FirstName", x.firstName));
        }
        return json(rows) + "PGCNT" + rows.size(); // the app reads the array before the PGCNT marker
    }

    private String birthdayWish(Req r) {
        Member to = r.mem("SentToMemberID");
        Member from = st.member(r.i("SentFromMemberID"));
        String name = !r.t("SendFromMemberName").isEmpty() ? r.t("SendFromMemberName") : from == null ? "A member" : st.fullName(from);
        String text = name + (from == null ? "" : " (" + from.clientId + ")") + " wishes you a very happy birthday!";
        st.notify(to.id, "Birthday Wish", text);
        if (to.birthdaySms) st.sms("+" + to.countryCode + " " + to.mobile, text);
        return status("Sent");
    }

    private String watchList(Req r) {
        Member me = r.mem("MemberID");
        List<Object> rows = new ArrayList<>();
        for (Watch w : st.watches) {
            Member x = st.member(w.watchedId);
            if (w.memberId != me.id || x == null) continue;
            rows.add(o("MemberID", str(me.id), "WatchMemberID", str(x.id), "MemberID1", str(x.id), "UserID", str(x.id),
                    "ClientID", x.clientId, "Title", title(x), "FirstName", x.firstName, "MiddleName", x.fatherName,
                    "SurnameName", st.surname(x.surnameId), "Gender", x.gender, "DateofBirth", dobText(x), "Age", str(st.age(x)),
                    "Height", Store.rowHeight(x.heightInches), "Weight", str(x.weight), "CityID", str(x.cityId), "CityName", st.city(x.cityId),
                    "EducationName", st.educationList(x), "PhotoPath", st.photoPath(x), "IsProfilePhoto", !st.photoPath(x).isEmpty(),
                    "MaritalStatusID", str(x.maritalStatusId), "MaritalStatusName", st.maritalStatus(x.maritalStatusId),
                    "EmploymentTypeID", str(x.employmentTypeId), "EmploymentTypeName", st.occupation(x.employmentTypeId),
                    "CompanyName", x.companyName, "DesignationName", x.designation, "AnnualIncome", str(x.annualIncome),
                    "AboutYourself", x.about, "PreferredWorkingPartner", x.workingPartner,
                    "isMobileVerified", x.mobileVerified, "isEmailVerified", x.emailVerified));
        }
        return rowsOrNoData(rows);
    }

    private String addWatch(Req r) {
        Member me = r.mem("MemberID"), x = r.mem("mID");
        if (me.id == x.id) throw new Fail(400, "You cannot add your own profile.");
        if (!st.watched(me.id, x.id)) {
            Watch w = new Watch();
            w.memberId = me.id;
            w.watchedId = x.id;
            w.addedOn = LocalDate.now().toString();
            st.watches.add(w);
            String text = st.fullName(me) + " (" + me.clientId + ") added your profile to the watch list.";
            st.notify(x.id, "Watch List", text);
            if (x.watchListSms) st.sms("+" + x.countryCode + " " + x.mobile, text);
        }
        return status("Added");
    }

    private String deleteWatch(Req r) {
        Member me = r.mem("MemberID");
        int other = r.i("WatchMemberID");
        st.watches.removeIf(w -> w.memberId == me.id && w.watchedId == other);
        return status("Removed");
    }

    private String notifications(Req r) {
        Member m = r.mem("MemberID");
        List<Object> rows = new ArrayList<>();
        for (Notification n : st.notifications) {
            if (n.memberId == m.id && !n.removed) rows.add(o("SMSID", n.id, "SMSType", n.type, "MSG", n.message, "DateOfSentSMS", n.sentOn));
        }
        return rowsOrNoData(rows);
    }

    private String removeNotification(Req r) {
        for (Notification n : st.notifications) {
            if (n.id == r.i("SMSID")) {
                n.removed = true;
                return status("Removed");
            }
        }
        throw new Fail(404, "Notification not found");
    }

    // ---- search ----------------------------------------------------------------------

    /** "5.4" = 5 ft 4 in, "5.10" = 5 ft 10 in; null when not a height. */
    static Integer feetInches(String s) {
        String[] p = s.trim().split("\\.");
        try {
            return Integer.parseInt(p[0]) * 12 + (p.length > 1 && !p[1].isEmpty() ? Integer.parseInt(p[1]) : 0);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean matches(Member x, Req r) {
        String marital = r.t("MaritalstatusID");
        if (!any(marital, "0", "1") && !inCsv(marital, x.maritalStatusId)) return false;
        int age = st.age(x), minAge = r.i("MinAge"), maxAge = r.i("MaxAge");
        if ((minAge > 0 && age < minAge) || (maxAge > 0 && age > maxAge)) return false;
        Integer minH = feetInches(r.s("MinHight")), maxH = feetInches(r.s("MaxHeight"));
        if (x.heightInches > 0 && ((minH != null && x.heightInches < minH) || (maxH != null && x.heightInches > maxH))) return false;
        String edu = r.t("EducationID");
        if (!any(edu, "0")) {
            boolean ok = false;
            for (Education e : st.educations) ok |= e.memberId == x.id && inCsv(edu, e.educationId);
            if (!ok) return false;
        }
        String city = r.t("CityID");
        if (!any(city, "0") && !inCsv(city, x.cityId)) return false;
        String job = r.t("EmployeementTypeId");
        if (!any(job, "0", "1") && !inCsv(job, x.employmentTypeId)) return false;
        if (r.b("IsNri")) {
            if (!x.nri) return false;
            String countries = r.t("ContryID");
            if (!any(countries, "0", "1") && !inCsv(countries, x.countryId)) return false;
        }
        return !r.b("PhysicalChallange") || x.physicalChallenge.trim().length() >= 3;
    }

    private String search(Req r) {
        Member me = r.mem("MemberID");
        String clientId = r.t("ClientID"), name = r.t("MemberName").toLowerCase(Locale.ROOT);
        List<Member> hits = new ArrayList<>();
        for (Member x : st.members.values()) {
            if (x.id == me.id) continue;
            if (!clientId.isEmpty() || !name.isEmpty()) {
                if (!clientId.isEmpty() && !x.clientId.equalsIgnoreCase(clientId)) continue;
                String full = (x.firstName + " " + x.fatherName + " " + st.surname(x.surnameId)).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : name.split("\\s+")) all &= full.contains(word);
                if (!all) continue;
            } else if (!matches(x, r)) continue;
            hits.add(x);
        }
        hits.sort((a, b) -> b.id - a.id); // newest members first
        int page = Math.max(1, r.i("CurrentPage")), size = r.i("ItemPerpage") > 0 ? r.i("ItemPerpage") : 10;
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            Member x = hits.get(i);
            boolean viewed = false;
            for (ProfileView v : st.views) viewed |= v.ownerId == x.id && v.viewerId == me.id;
            rows.add(o("RowNumber", i + 1, "MemberID", x.id, "UserID", x.id, "ClientID", x.clientId, "Title", title(x),
                    "FirstName", x.firstName, "MiddleName", x.fatherName, "SurnameName", st.surname(x.surnameId),
                    "Gender", x.gender, "DateofBirth", dobText(x), "Age", st.age(x),
                    "Height", Double.parseDouble(Store.rowHeight(x.heightInches)), "Weight", x.weight,
                    "CityName", st.city(x.cityId), "CountryName", x.nri ? st.country(x.countryId) : "India",
                    "VillageName", st.name("nativePlaces", "VillageID", x.nativePlaceId, "VillageName"),
                    "EducationName", st.educationList(x), "MaritalStatusID", x.maritalStatusId,
                    "MaritalStatusName", st.maritalStatus(x.maritalStatusId), "PhotoPath", st.photoPath(x),
                    "PhysicalChallengeName", x.physicalChallenge, "MaternitySurname", maternalSurname(x),
                    "isInWatchListed", tf(st.watched(me.id, x.id)), "isVerified", tf(x.mobileVerified),
                    "isMobileVerified", tf(x.mobileVerified), "isEmailVerified", tf(x.emailVerified),
                    "AlreadyViewedVisible", tf(viewed), "WatchListVisible", "True"));
        }
        return json(rows);
    }

    private static final String[] CRITERIA = {"MaritalstatusID", "MinAge", "MaxAge", "MinHeight", "MaxHeight", "EducationID",
            "CityID", "EmploymentTypeID", "PhysicalChallange", "IsNri", "CountryID", "ClientID"};

    private String saveSearch(Req r) {
        Member m = r.mem("MemberID");
        if (r.t("SearchCriteriaName").isEmpty()) throw new Fail(400, "Please enter a name for the search.");
        SavedSearch s = new SavedSearch();
        s.id = st.nextId();
        s.memberId = m.id;
        s.name = r.t("SearchCriteriaName");
        for (String k : CRITERIA) s.criteria.put(k, r.t(k));
        st.searches.add(s);
        return arr(o("Column1", str(s.id)));
    }

    private String savedSearches(Req r) {
        Member m = r.mem("MemberID");
        List<Object> rows = new ArrayList<>();
        for (SavedSearch s : st.searches) {
            if (s.memberId != m.id) continue;
            Map<String, String> c = s.criteria;
            // The app re-runs a saved search sending MaritalStatusName and EmploymentTypeName as ids.
            rows.add(o("SearchCriteriaID", str(s.id), "SearchCriteriaName", s.name, "MemberID", str(m.id),
                    "MaritalStatusName", c.get("MaritalstatusID"), "MinAge", c.get("MinAge"), "MaxAge", c.get("MaxAge"),
                    "MinHeight", c.get("MinHeight"), "MaxHeight", c.get("MaxHeight"), "EducationID", c.get("EducationID"),
                    "CityID", c.get("CityID"), "EmploymentTypeName", c.get("EmploymentTypeID"), "CountryID", c.get("CountryID"),
                    "ClientID", c.get("ClientID"), "isNRI", "true".equalsIgnoreCase(c.get("IsNri")),
                    "PhysicalChallange", "true".equalsIgnoreCase(c.get("PhysicalChallange"))));
        }
        return rowsOrNoData(rows);
    }

    private String deleteSearch(Req r) {
        int id = r.i("SearchCriteriaID");
        if (!st.searches.removeIf(s -> s.id == id)) throw new Fail(404, "Saved search not found");
        return status("Deleted");
    }

    // ---- profile reads -----------------------------------------------------------------

    private String photos(Req r) {
        Member m = r.mem("MemberID");
        List<Object> rows = new ArrayList<>();
        int count = 0;
        for (Photo p : st.photos) if (p.memberId == m.id) count++;
        for (Photo p : st.photos) {
            if (p.memberId != m.id) continue;
            rows.add(o("PhotosID", str(p.id), "newImagePath", r.base + p.path, "OriPath", p.path,
                    "IsProfilePhoto", tf(p.isDefault), "PhotoCount", str(count), "ImageWidth", "", "ImageHeight", ""));
        }
        return json(rows);
    }

    private String dobText(Member m) {
        LocalDate d = st.dob(m);
        return d == null ? "" : d.format(DISPLAY);
    }

    private JsonObject place(int id) { return st.find("nativePlaces", "VillageID", id); }

    private String profileData(Req r) {
        Member m = r.mem("MemberID");
        String type = r.t("type");
        switch (type) {
            case "BasicInfo": {
                JsonObject nat = place(m.nativePlaceId), mat = place(m.maternalPlaceId);
                return arr(o("MemberID", str(m.id), "ClientID", m.clientId, "Title", title(m), "FirstName", m.firstName,
                        "MiddleName", m.fatherName, "SurnameID", m.surnameId, "SurnameName", st.surname(m.surnameId),
                        "Gender", m.gender, "DateofBirth", dobText(m), "PhotoPath", st.photoPath(m),
                        "MaritalStatusID", str(m.maritalStatusId), "MaritalStatusName", st.maritalStatus(m.maritalStatusId),
                        "NativePlaceID", m.nativePlaceId, "NativePlaceName", get(nat, "VillageName"),
                        "NativeTaluka", get(nat, "TalukaName"), "NativeDistrict", get(nat, "DistrictName"),
                        "MaternalName", m.maternalName, "MaternitySurnameID", m.maternalSurnameId,
                        "MaternitySurname", m.maternalSurnameId > 0 ? st.surname(m.maternalSurnameId) : "",
                        "OtherMaternitySurname", m.maternalSurnameOther, "MatNativeID", m.maternalPlaceId,
                        "MatNativePlace", get(mat, "VillageName"), "MatNativeTaluka", get(mat, "TalukaName"),
                        "MatNativeDistrict", get(mat, "DistrictName"), "AboutYourself", m.about, "Hobby", m.hobby,
                        "PreferredWorkingPartner", m.workingPartner, "IsNRI", m.nri, "CountryID", m.countryId,
                        "CountryName", st.country(m.countryId), "VisaStatusID", m.visaStatusId,
                        "VisaStatusName", m.visaStatusId > 0 ? st.name("visaStatuses", "VisaStatusID", m.visaStatusId, "VisaStatusName") : "",
                        "OtherExpectedInfo", m.otherExpected, "MotherName", m.motherName, "GrandFatherName", m.grandFatherName,
                        "Ref1Name", m.ref1Name, "Ref1SurnameID", m.ref1SurnameId, "Ref1Surname", st.surname(m.ref1SurnameId),
                        "Ref1MobNo", m.ref1Mobile, "Ref1CityName", m.ref1City, "Ref1CountryCode", refCode(m, m.ref1Code),
                        "Ref2Name", m.ref2Name, "Ref2SurnameID", m.ref2SurnameId, "Ref2Surname", st.surname(m.ref2SurnameId),
                        "Ref2MobNo", m.ref2Mobile, "Ref2CityName", m.ref2City, "Ref2CountryCode", refCode(m, m.ref2Code),
                        "CandidateMobileNo", m.mobile, "CanMobNoCountryCode", m.countryCode, "ParentMobileNo", m.parentMobile,
                        "ParMobNoCountryCode", parentCode(m), "Height", Double.parseDouble(Store.rowHeight(m.heightInches)),
                        "Weight", m.weight, "isVerified", m.mobileVerified, "MemberTypeID", st.currentMembership(m.id) == null ? 0 : 1,
                        "MemberTypeName", "", "MemberTypeImg", "", "ProfileViewed", viewers(m).size()));
            }
            case "ContactInfo":
                return arr(o("Address", m.address, "Pincode", m.pincode, "EmailID", m.email, "CityID", m.cityId,
                        "ContactPlace", st.city(m.cityId), "AddCountryID", m.cityId > 0 ? 1 : 0,
                        "CandidateMobileNo", m.mobile, "CanMobNoCountryCode", m.countryCode,
                        "ParentMobileNo", m.parentMobile, "ParMobNoCountryCode", parentCode(m),
                        "isEmailVerified", m.emailVerified, "isMobileVerified", m.mobileVerified));
            case "FamilyInfo":
                // FamilyIncome is an int in this reader while the app stores free text: left out.
                return arr(o("MotherName", m.motherName, "GrandFatherName", m.grandFatherName,
                        "FatherStausID", m.fatherOccupationId, "MotherStatusID", m.motherOccupationId,
                        "EmploymentTypeNameFather", st.occupation(m.fatherOccupationId),
                        "EmploymentTypeNameMother", st.occupation(m.motherOccupationId),
                        "EmploymentTypeID", m.employmentTypeId, "PropertyInformation", m.propertyInfo));
            case "EduInfo": {
                List<Object> rows = new ArrayList<>();
                for (Education e : st.educations) {
                    if (e.memberId != m.id) continue;
                    int cat = st.educationCategory(e.educationId);
                    rows.add(o("EducationInfoID", e.id, "EducationID", e.educationId, "EducationName", st.educationName(e.educationId),
                            "CategoryID", cat, "CategoryName", st.categoryName(cat), "MediumID", e.mediumId,
                            "MediumName", st.name("educationMediums", "MediumID", e.mediumId, "MediumName"),
                            "InstituteName", e.institute, "Specialization", e.specialization, "YearOfCompletion", e.year,
                            "isPartTime", e.partTime, "CurrentlyStudy", str(e.currentlyStudy)));
                }
                return json(rows);
            }
            case "DesireEduInfo": {
                List<Object> rows = new ArrayList<>();
                for (DesiredEducation e : st.desiredEducations) {
                    if (e.memberId != m.id) continue;
                    int cat = st.educationCategory(e.educationId);
                    rows.add(o("DesiredEducationID", e.id, "EducationID", e.educationId,
                            "DesiredEducationName", st.educationName(e.educationId), "CategoryID", cat,
                            "CategoryName", st.categoryName(cat), "DesiredSpecialization", e.specialization));
                }
                return json(rows);
            }
            case "HealthInfo":
                return arr(o("Height", Store.heightText(m.heightInches), "Weight", m.weight > 0 ? str(m.weight) : "",
                        "BodyTypeID", Math.max(1, m.bodyTypeId), "BodyTypeName", st.table("bodyTypes", m.bodyTypeId),
                        "ComplexionID", Math.max(1, m.complexionId), "ComplexionName", st.table("complexions", m.complexionId),
                        "BloodGroupID", Math.max(1, m.bloodGroupId), "BloodGroupType", st.table("bloodGroups", m.bloodGroupId),
                        "DietID", Math.max(1, m.dietId), "DietName", st.table("diets", m.dietId),
                        "SmokeID", Math.max(1, m.smokeId), "SmokeName", st.table("smoke", m.smokeId),
                        "DrinkID", Math.max(1, m.drinkId), "DrinkName", st.table("drink", m.drinkId),
                        "Spects", m.spects, "WillingToDonateBlood", m.donateBlood, "OtherHabbit", m.otherHabit,
                        "PhysicalChallengeName", m.physicalChallenge, "PhysicalChallengeID", m.physicalChallenge.trim().length() >= 3 ? 1 : 0));
            case "EmpInfo":
                return arr(o("EmploymentTypeID", Math.max(1, m.employmentTypeId), "EmploymentTypeNameEMP", st.occupation(m.employmentTypeId),
                        "CompanyTypeID", Math.max(1, m.companyTypeId), "CompanyTypeName", st.table("companyTypes", m.companyTypeId),
                        "CompanyName", m.companyName, "DesignationName", m.designation, "DesignationID", 0, "DesignationID1", 0,
                        "CompanyAddress", m.companyAddress, "JobLocation", m.jobLocation, "PayType", "",
                        "AnnualIncome", (int) Math.min(Integer.MAX_VALUE, m.annualIncome),
                        "OtherIncome", (int) Math.min(Integer.MAX_VALUE, m.otherIncome), "OtherIncomeDetails", m.otherIncomeDetails));
            default:
                throw new Fail(400, "Unknown type " + type);
        }
    }

    static String refCode(Member m, String code) { return code.isEmpty() ? m.countryCode : code; }

    private String userProfile(Req r) {
        Member x = r.mem("MemberID");
        Member viewer = st.member(r.i("ViewMemberID"));
        if (viewer != null && viewer.id != x.id) {
            ProfileView v = new ProfileView();
            v.ownerId = x.id;
            v.viewerId = viewer.id;
            v.viewedOn = LocalDate.now().toString();
            st.views.add(v);
        }
        JsonObject nat = place(x.nativePlaceId), mat = place(x.maternalPlaceId);
        Map<String, Object> p = o("MemberID", str(x.id), "UserID", str(x.id), "ClientID", x.clientId, "UserName", x.mobile,
                "isOwnProfile", tf(viewer != null && viewer.id == x.id), "Title", title(x), "FirstName", x.firstName,
                "MiddleName", x.fatherName, "SurnameID", str(x.surnameId), "SurnameName", st.surname(x.surnameId),
                "FullName", st.fullName(x), "Gender", x.gender, "DateofBirth", dobText(x), "Age", str(st.age(x)),
                "PhotoPath", st.photoPath(x), "MaritalStatusID", str(x.maritalStatusId),
                "MaritalStatusName", st.maritalStatus(x.maritalStatusId),
                "Nativeplce", get(nat, "VillageName"), "DistrictName", get(nat, "DistrictName"),
                "MaternalName", x.maternalName, "MaternitySurnameID", str(x.maternalSurnameId), "MaternitySurname", maternalSurname(x),
                "MaternityPlace", get(mat, "VillageName"), "MatDistrictName", get(mat, "DistrictName"),
                "PreferredWorkingPartner", tf(x.workingPartner), "IsNRI", x.nri ? "Yes" : "No",
                "CountryID", str(x.countryId), "CountryName", st.country(x.countryId), "CountryName1", st.country(x.countryId),
                "VisaStatusName", x.visaStatusId > 0 ? st.name("visaStatuses", "VisaStatusID", x.visaStatusId, "VisaStatusName") : "",
                "Hobby", x.hobby, "AboutYourself", x.about, "OtherExpectedInfo", x.otherExpected,
                "CanMobNoCountryCode", x.countryCode, "CandidateMobileNo", x.mobile,
                // the profile screen opens "(+code" and closes it only with a number: no code without one
                "ParMobNoCountryCode", x.parentMobile.isEmpty() ? "" : parentCode(x),
                "ParentMobileNo", x.parentMobile, "EmailID", x.email, "Address", x.address, "CityID", str(x.cityId),
                "ContactPlace", st.city(x.cityId), "Pincode", x.pincode,
                // the profile screen shows Ref*SurnameID as the reference's surname text
                "Ref1Name", x.ref1Name, "Ref1SurnameID", st.surname(x.ref1SurnameId), "Ref1CityName", x.ref1City,
                "Ref1CountryCode", x.ref1Name.isEmpty() ? "" : refCode(x, x.ref1Code), "Ref1MobNo", x.ref1Mobile,
                "Ref2Name", x.ref2Name, "Ref2SurnameID", st.surname(x.ref2SurnameId), "Ref2CityName", x.ref2City,
                "Ref2CountryCode", x.ref2Name.isEmpty() ? "" : refCode(x, x.ref2Code), "Ref2MobNo", x.ref2Mobile,
                "Height", Store.heightText(x.heightInches), "Weight", x.weight > 0 ? str(x.weight) : "",
                "BodyTypeID", str(x.bodyTypeId), "BodyTypeName", st.table("bodyTypes", x.bodyTypeId),
                "ComplexionID", str(x.complexionId), "ComplexionName", st.table("complexions", x.complexionId),
                "DietID", str(x.dietId), "DietName", st.table("diets", x.dietId),
                "BloodGroupID", str(x.bloodGroupId), "BloodGroupType", st.table("bloodGroups", x.bloodGroupId),
                "SmokeID", str(x.smokeId), "SmokeName", st.table("smoke", x.smokeId),
                "DrinkID", str(x.drinkId), "DrinkName", st.table("drink", x.drinkId),
                "Spects", x.spects, "PhysicalChallengeName", x.physicalChallenge, "OtherHabbit", x.otherHabit,
                "GrandFatherName", x.grandFatherName, "MotherName", x.motherName,
                "FatherStausID", str(x.fatherOccupationId), "MotherStatusID", str(x.motherOccupationId),
                "EmploymentTypeNameFather", st.occupation(x.fatherOccupationId),
                "EmploymentTypeNameMother", st.occupation(x.motherOccupationId),
                "PropertyInformation", x.propertyInfo, "FamilyIncome", x.familyIncome,
                "EmploymentTypeID", str(x.employmentTypeId), "EmploymentTypeNameEMP", st.occupation(x.employmentTypeId),
                "CompanyTypeID", str(x.companyTypeId), "CompanyTypeName", st.table("companyTypes", x.companyTypeId),
                "CompanyName", x.companyName, "DesignationName", x.designation, "CompanyAddress", x.companyAddress,
                "JobLocation", x.jobLocation, "AnnualIncome", x.annualIncome > 0 ? str(x.annualIncome) : "",
                "OtherIncome", x.otherIncome > 0 ? str(x.otherIncome) : "", "ProfileViewed", str(viewers(x).size()),
                "isWatchListedTF", tf(viewer != null && st.watched(viewer.id, x.id)),
                "isMobileVerified", x.mobileVerified, "isEmailVerified", x.emailVerified, "PayType", "");
        return arr(p);
    }

    private String siblings(Req r) {
        Member m = r.mem("MemberID");
        List<Object> rows = new ArrayList<>();
        for (Sibling s : st.siblings) {
            if (s.memberId != m.id) continue;
            int cat = st.educationCategory(s.educationId);
            rows.add(o("SiblingInfoID", s.id, "SiblingName", s.name, "ElderYonger", s.elderYounger, "BrotherSister", s.gender,
                    "MaritalStatusID", s.maritalStatusId, "MaritalStatusName", st.maritalStatus(s.maritalStatusId),
                    "CategoryID", cat, "CategoryName", st.categoryName(cat), "EducationID", s.educationId,
                    "EducationName", st.educationName(s.educationId)));
        }
        return json(rows);
    }

    private String children(Req r) {
        Member m = r.mem("MemberID");
        Children c = m.children;
        if (c == null) return "NO_DATA"; // an empty array would crash the basic-info screen
        return arr(o("NoofSon", c.sons, "NoofDaughter", c.daughters, "SonAge", c.sonAges, "DaughterAge", c.daughterAges, "isActive", true));
    }

    // ---- profile writes ------------------------------------------------------------------

    private static final String SAVED = "[{\"Status\":\"Saved\"}]";

    private String updateBasic(Req r) {
        Member m = r.mem("MemberID");
        m.maritalStatusId = r.i("MaritalStatusID");
        m.nativePlaceId = r.i("NativePlaceId");
        m.maternalName = r.t("MaternalName");
        m.maternalSurnameId = r.i("MaternitySurname");
        m.maternalSurnameOther = m.maternalSurnameId == 0 ? r.t("AdminMaternalSurname") : "";
        m.maternalPlaceId = r.i("MaternityPlaceID");
        m.about = r.t("AboutYourself");
        m.hobby = r.t("Hobby");
        m.workingPartner = r.b("PreferredWorkingPartner");
        m.nri = r.b("IsNRI");
        m.countryId = m.nri ? r.i("CountryID") : 0;
        m.visaStatusId = m.nri ? r.i("VisaStatusID") : 0;
        return SAVED;
    }

    private String insertChildren(Req r) {
        Member m = r.mem("MemberID");
        Children c = new Children();
        c.sons = str(Math.max(0, r.i("Noofson")));
        c.daughters = str(Math.max(0, r.i("NoofDaughter")));
        c.sonAges = ages(r.t("SonAge"), Integer.parseInt(c.sons));
        c.daughterAges = ages(r.t("DaughterAge"), Integer.parseInt(c.daughters));
        m.children = c;
        return SAVED;
    }

    /** Comma list with at least {@code count} entries (the app indexes one per child). */
    static String ages(String csv, int count) {
        List<String> list = new ArrayList<>();
        for (String s : csv.split(",")) if (!s.trim().isEmpty()) list.add(s.trim());
        while (list.size() < count) list.add("0");
        return String.join(",", list);
    }

    /** True when another member logs in with this number. */
    private boolean mobileTaken(Member me, String code, String mobile) {
        for (Member m : st.members.values()) {
            if (m.id != me.id && m.mobile.equals(mobile) && (code.isEmpty() || m.countryCode.equals(code))) return true;
        }
        return false;
    }

    private String checkDuplicateMobile(Req r) {
        Member m = r.mem("MemberID");
        return mobileTaken(m, digits(r.s("countrycode")), r.t("Mobile")) ? "NotAvailable" : "Available";
    }

    private String updateContact(Req r) {
        Member m = r.mem("MemberID");
        String mobile = r.t("LLNo"), code = digits(r.s("CountryCodeCandMobileNo")), email = r.t("EmailID");
        if (code.isEmpty()) code = m.countryCode;
        if (!mobile.isEmpty() && mobileTaken(m, code, mobile)) throw new Fail(409, "This mobile number is already registered.");
        for (Member x : st.members.values()) {
            if (x.id != m.id && !email.isEmpty() && x.email.equalsIgnoreCase(email)) throw new Fail(409, "This e-mail address is already registered.");
        }
        if (!mobile.isEmpty() && !(mobile.equals(m.mobile) && code.equals(m.countryCode))) {
            m.mobile = mobile;
            m.countryCode = code;
            m.mobileVerified = false; // the new number has to be verified again
            m.mobileCode = null;
        }
        if (!email.equalsIgnoreCase(m.email)) {
            m.email = email;
            m.emailVerified = false;
            m.emailCode = null;
        }
        m.address = r.t("Address");
        m.cityId = r.i("cityID");
        m.pincode = r.t("Pincode");
        m.parentCode = digits(r.s("CountryCodeMobile"));
        m.parentMobile = r.t("MobileNo");
        return SAVED;
    }

    private String updateFamily(Req r) {
        Member m = r.mem("MemberID");
        m.fatherOccupationId = r.i("FatherStausID");
        m.motherOccupationId = r.i("MotherStatusID");
        m.motherName = r.t("MotherName");
        m.grandFatherName = r.t("GrandFatherName");
        return SAVED;
    }

    private String saveSibling(Req r, boolean update) {
        Member m = r.mem("MemberID");
        Sibling s = null;
        if (update) {
            for (Sibling x : st.siblings) if (x.id == r.i("SiblingID") && x.memberId == m.id) s = x;
            if (s == null) throw new Fail(404, "Sibling not found");
        } else {
            s = new Sibling();
            s.id = st.nextId();
            s.memberId = m.id;
            st.siblings.add(s);
        }
        s.name = r.t("SiblingName");
        s.maritalStatusId = r.i("MaritalStatusId");
        s.elderYounger = r.t("ElderYounger");
        s.educationId = r.i("EducationId");
        s.gender = r.t("gender");
        return arr(o("SiblingInfoID", str(s.id), "Status", "Saved"));
    }

    private String deleteSibling(Req r) {
        Member m = r.mem("MemberID");
        int id = r.i("SiblingInfoID");
        if (!st.siblings.removeIf(s -> s.id == id && s.memberId == m.id)) throw new Fail(404, "Sibling not found");
        return status("Deleted");
    }

    private String updateHealth(Req r) {
        Member m = r.mem("MemberID");
        double h = r.d("Height"); // feet + inches / 100: 5.07 = 5 ft 7 in, 5.1 = 5 ft 10 in
        int feet = (int) Math.floor(h), inches = (int) Math.round((h - feet) * 100);
        m.heightInches = h > 0 && inches < 12 ? feet * 12 + inches : 0;
        m.weight = (int) Math.round(r.d("Weight"));
        m.bodyTypeId = r.i("BodyTypeID");
        m.complexionId = r.i("ComplexionID");
        m.bloodGroupId = r.i("BloodGroupID");
        m.dietId = r.i("DietID");
        m.smokeId = r.i("SmokeID");
        m.drinkId = r.i("DrinkID");
        m.donateBlood = r.t("WillingToDonateBlood");
        m.spects = r.t("HaveSpects");
        m.otherHabit = r.t("OtherHabbit");
        m.physicalChallenge = r.t("PhysicalChallengeName");
        return SAVED;
    }

    private String updateEmployment(Req r) {
        Member m = r.mem("MemberID");
        m.employmentTypeId = r.i("EmploymentTypeID");
        m.companyTypeId = r.i("CompanyTypeID");
        m.companyName = r.t("CompanyName");
        m.designation = r.t("DesignationName");
        m.companyAddress = r.t("CompanyAddress");
        m.jobLocation = r.t("JobLocation");
        m.annualIncome = Math.round(r.d("AnnualIncome")); // arrives as "50000.0" or "1.0E7"
        m.otherIncome = Math.round(r.d("OtherIncome"));
        m.otherIncomeDetails = r.t("OtherIncomeDetails");
        return SAVED;
    }

    private String updateProperty(Req r) {
        Member m = r.mem("MemberID");
        m.propertyInfo = r.t("PropertyInformation");
        m.familyIncome = r.t("FamilyIncome");
        return SAVED;
    }

    private String saveEducation(Req r, boolean update) {
        Member m = r.mem("MemberID");
        Education e = null;
        if (update) {
            for (Education x : st.educations) if (x.id == r.i("EducationInfoID") && x.memberId == m.id) e = x;
            if (e == null) throw new Fail(404, "Education entry not found");
        } else {
            e = new Education();
            e.id = st.nextId();
            e.memberId = m.id;
            st.educations.add(e);
        }
        e.educationId = r.i("EducationID");
        e.specialization = r.t("Specialization");
        e.institute = r.t("UniversityName");
        e.year = r.i("YearofCompletion");
        e.mediumId = r.i("MediumID");
        e.partTime = r.b("isPartTime");
        e.currentlyStudy = r.b("CurrentlyStudy");
        return arr(o("EducationInfoID", str(e.id), "Status", "Saved"));
    }

    private String deleteEducation(Req r) {
        Member m = r.mem("MemberID");
        int id = r.i("EducationInfoID");
        if (!st.educations.removeIf(e -> e.id == id && e.memberId == m.id)) throw new Fail(404, "Education entry not found");
        return status("Deleted");
    }

    private String saveDesired(Req r, boolean update) {
        Member m = r.mem("MemberID");
        DesiredEducation e = null;
        if (update) {
            for (DesiredEducation x : st.desiredEducations) if (x.id == r.i("DesiredEducationID") && x.memberId == m.id) e = x;
            if (e == null) throw new Fail(404, "Desired education not found");
        } else {
            e = new DesiredEducation();
            e.id = st.nextId();
            e.memberId = m.id;
            st.desiredEducations.add(e);
        }
        e.educationId = r.i("EducationID");
        e.specialization = r.t("Specialization");
        return arr(o("DesiredEducationID", str(e.id), "Status", "Saved"));
    }

    private String deleteDesired(Req r) {
        int id = r.i("DesiredEducationID");
        if (!st.desiredEducations.removeIf(e -> e.id == id)) throw new Fail(404, "Desired education not found");
        return status("Deleted");
    }

    private String updateOtherExpected(Req r) {
        r.mem("MemberID").otherExpected = r.t("OtherExpectedInfo");
        return SAVED;
    }

    private String updateReferences(Req r) {
        Member m = r.mem("MemberID");
        m.ref1Name = r.t("Ref1Name");
        m.ref1SurnameId = r.i("Ref1SurnameID");
        m.ref1Mobile = r.t("Ref1MobNo");
        m.ref1City = r.t("Ref1CityName");
        m.ref1Code = digits(r.s("Ref1CountryCode"));
        m.ref2Name = r.t("Ref2Name");
        m.ref2SurnameId = r.i("Ref2SurnameID");
        m.ref2Mobile = r.t("Ref2MobNo");
        m.ref2City = r.t("Ref2CityName");
        m.ref2Code = digits(r.s("Ref2CountryCode"));
        return SAVED;
    }

    private String uploadPhoto(Req r) {
        Member m = r.mem("MemberID");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(r.s("filecontents"));
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "The photo is not valid Base64.");
        }
        if (bytes.length == 0) throw new Fail(400, "The photo is empty.");
        int count = 0;
        for (Photo p : st.photos) if (p.memberId == m.id) count++;
        if (count >= 3) throw new Fail(409, "You can upload at most 3 photos. Delete one first.");
        Photo p = new Photo();
        p.id = st.nextId();
        p.memberId = m.id;
        p.bytes = bytes;
        boolean png = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P';
        p.contentType = png ? "image/png" : "image/jpeg";
        p.path = "Photos/" + m.id + "_" + p.id + (png ? ".png" : ".jpg");
        p.isDefault = count == 0; // the first photo becomes the profile photo
        st.photos.add(p);
        return arr(o("PhotosID", str(p.id), "Status", "Uploaded"));
    }

    private Photo photo(Req r) {
        for (Photo p : st.photos) if (p.id == r.i("PhotosID")) return p;
        throw new Fail(404, "Photo not found");
    }

    private String setDefaultPhoto(Req r) {
        Photo p = photo(r);
        for (Photo q : st.photos) if (q.memberId == p.memberId) q.isDefault = q == p;
        return status("Updated");
    }

    private String deletePhoto(Req r) {
        Photo p = photo(r);
        st.photos.remove(p);
        if (p.isDefault) {
            for (Photo q : st.photos) {
                if (q.memberId == p.memberId) {
                    q.isDefault = true;
                    break;
                }
            }
        }
        return status("Deleted");
    }

    // ---- verification ------------------------------------------------------------------

    private String verifyStatus(Req r) {
        Member m = r.mem("MemberID");
        return arr(o("EmailID", m.email, "isEmailVerified", m.emailVerified, "isMobileVerified", m.mobileVerified));
    }

    private String resendVerification(Req r) {
        Member m = r.mem("MemberID");
        if (r.t("type").equalsIgnoreCase("Email")) {
            if (m.email.isEmpty()) throw new Fail(400, "No e-mail address in the profile.");
            if (m.emailCode == null) m.emailCode = st.code(6);
            st.mail(m.email, "Your Elvivia e-mail confirmation code is " + m.emailCode + ".");
        } else {
            // The screen asks again on every visit: repeat the pending code rather than replace it.
            if (m.mobileCode == null) m.mobileCode = st.code(4);
            st.sms("+" + m.countryCode + " " + m.mobile, "Your Elvivia verification code is " + m.mobileCode + ".");
        }
        return status("Sent");
    }

    private String verifyMobile(Req r) {
        Member m = r.mem("MemberID");
        if (m.mobileCode == null || !m.mobileCode.equals(r.t("Code"))) return arr(o("Column1", "Invalid verification code"));
        m.mobileCode = null;
        m.mobileVerified = true; // also what isVerifiedProfile reports
        return arr(o("Column1", "Verified"));
    }

    // ---- payments ----------------------------------------------------------------------

    private String paymentAvailability(Req r) {
        Member m = r.mem("MemberID");
        for (OfflinePayment p : st.offlinePayments) {
            if (p.memberId == m.id && p.status.equalsIgnoreCase("Pending")) return arr(o("PaymentDetail", "Awaiting"));
        }
        return arr(o("PaymentDetail", st.currentMembership(m.id) != null ? "Available" : "NotAvailable"));
    }

    private String paymentDetails(Req r) {
        Member m = r.mem("MemberID");
        Membership ms = st.currentMembership(m.id);
        if (ms == null) return "NODATA";
        return arr(o("PaymentTransactionID", ms.id, "MemberID", m.id, "ClientID", m.clientId, "Paymenton", ms.paidOn,
                "Fromdate", ms.fromDate, "Todate", ms.toDate, "ChequeNo", ms.reference, "Amount", ms.amount,
                "Price", ms.amount, "PGross", ms.amount, "PFee", 0, "ValidMonth", ms.validMonths + " Months",
                "ValidMonth1", ms.validMonths, "PaymentStatus", 1, "StatusName", "Approved", "MemberTypeID", 1,
                "RaminDays", st.remainingDays(m.id)));
    }

    private int fee(Member m) {
        JsonObject f = st.data.getAsJsonObject("fees");
        return f.get(m.nri ? "NriPrice" : "Price").getAsInt();
    }

    private String fees(Req r) {
        Member m = r.mem("MemberID");
        JsonObject f = st.data.getAsJsonObject("fees");
        return arr(o("MemberTypeID", f.get("MemberTypeID").getAsInt(), "Price", fee(m), "ValidMonth", f.get("ValidMonth").getAsInt()));
    }

    private String allPayments(Req r) {
        Member m = r.mem("MemberID");
        List<Object> online = new ArrayList<>(), offline = new ArrayList<>();
        for (Membership ms : st.memberships) {
            if (ms.memberId == m.id) online.add(o("PaymentTransactionID", ms.id, "MemberID", m.id, "PaymentTypeName", "Online",
                    "StatusName", "Approved", "Paymenton", ms.paidOn, "Amount", ms.amount, "ValidMonth", str(ms.validMonths),
                    "Fromdate", ms.fromDate, "Todate", ms.toDate));
        }
        for (OnlineAttempt a : st.onlineAttempts) {
            if (a.memberId == m.id) online.add(o("PaymentTransactionID", a.id, "MemberID", m.id, "PaymentTypeName", "Online",
                    "StatusName", a.status, "Paymenton", a.on, "Amount", fee(m), "ChequeNo", a.orderId));
        }
        for (OfflinePayment p : st.offlinePayments) {
            if (p.memberId == m.id) offline.add(o("DateOfSubmission", p.dateOfSubmission, "StatusName", p.status,
                    "BranchOfSubmission", p.branch, "ChequeNo", p.chequeNo, "ModeOfPayment", st.table("paymentTypes", p.paymentTypeId),
                    "BankName", ""));
        }
        return arr(o("OnlinePayments", online), o("OfflinePayments", offline));
    }

    private String offlinePayment(Req r) {
        Member m = r.mem("MemberID");
        if (r.t("ChequeNo").isEmpty() || r.t("DateOfSubmission").isEmpty()) throw new Fail(400, "Document number and date are required.");
        OfflinePayment p = new OfflinePayment();
        p.id = st.nextId();
        p.memberId = m.id;
        p.chequeNo = r.t("ChequeNo");
        p.paymentTypeId = r.i("PaymentTypeID");
        p.dateOfSubmission = r.t("DateOfSubmission");
        p.branch = r.t("BranchOfSubmission");
        p.submittedOn = LocalDate.now().format(DMY);
        st.offlinePayments.add(p);
        return status("Submitted");
    }

    /** Payment gateway stand-in, start page: records the visit and goes straight to the (unpaid) result. */
    String paymentStart(Map<String, String> q) {
        OnlineAttempt a = new OnlineAttempt();
        a.id = st.nextId();
        a.orderId = "ORD" + a.id;
        a.on = LocalDate.now().format(DMY);
        Member m = st.member(new Req(q, "", st).i("userID"));
        if (m != null) {
            a.memberId = m.id;
            st.onlineAttempts.add(a);
        }
        return "PaymentMobileResponce.aspx?order_id=" + a.orderId + "&userID=" + (m == null ? "" : m.id);
    }

    /** Result page; the app cuts the first {...} out of its HTML. No braces may come before it. */
    static String paymentResult(Map<String, String> q) {
        String order = q.containsKey("order_id") ? q.get("order_id").replaceAll("[^A-Za-z0-9_-]", "") : "";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment result</title></head><body>"
                + "<h3>Payment not completed</h3><p>This is a stand-in for the payment gateway: no payment was taken.</p>"
                + "<pre id=\"result\">{\"order_status\":\"Failure\",\"order_id\":\"" + order + "\"}</pre></body></html>";
    }

    // ---- settings, feedback ------------------------------------------------------------

    private String settings(Req r) {
        Member m = r.mem("MemberID");
        return arr(o("NewProMessage", m.newProfileSms, "WatchlistSMS", m.watchListSms, "BirthdaySMS", m.birthdaySms,
                "Notification", m.notification, "MatchMakingEmail", m.matchMakingEmail));
    }

    private String changeSetting(Req r) {
        Member m = r.mem("MemberID");
        boolean on = r.b("TrueFalse");
        switch (r.t("WhichToggle")) {
            case "NewProfile": m.newProfileSms = on; break;
            case "WatchList": m.watchListSms = on; break;
            case "BirthDay": m.birthdaySms = on; break;
            case "MatchMaking": m.matchMakingEmail = on; break;
            case "Notification": m.notification = on; break;
            default: throw new Fail(400, "Unknown setting " + r.t("WhichToggle"));
        }
        return status("Updated");
    }

    private String feedback(Req r) {
        if (r.t("Desc").isEmpty()) throw new Fail(400, "Please describe your feedback.");
        st.mail("feedback@elvivia.example", "[" + r.t("FeedBackType") + "] from " + r.t("Name") + " <" + r.t("EmailID") + ">, "
                + r.t("Mobile") + ": " + r.t("Desc"));
        return "Thank you for your feedback. We will get back to you soon.";
    }

    // ---- lookups --------------------------------------------------------------------------

    private String lookup(String list) { return json(st.list(list)); }

    private String educationsOf(int categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("educations")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("CategoryID").getAsInt() == categoryId) out.add(withoutCategory(o));
        }
        return json(out);
    }

    private String searchEducations() {
        JsonArray out = new JsonArray();
        out.add(st.data.get("searchEducationPlaceholder")); // the app drops element 0
        for (JsonElement e : st.list("educations")) out.add(withoutCategory(e.getAsJsonObject()));
        return json(out);
    }

    private static JsonObject withoutCategory(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.remove("CategoryID");
        return c;
    }

    /** Used by the server for /Photos/...: the stored photo with this relative path. */
    Photo photoByPath(String path) {
        for (Photo p : st.photos) if (p.path.equals(path)) return p;
        return null;
    }
}
