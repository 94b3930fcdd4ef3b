package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * In-memory state of the stand-in backend: members and everything they write, plus the lookup
 * lists read from the data file. All fields are public so that tests running the server
 * in-process can read codes that were "sent" and insert records (e.g. a paid membership).
 * Lock on the Store object when touching it from another thread; the server does the same.
 */
public class Store {

    /** One member. UserID and MemberID are the same number ({@link #id}). */
    public static class Member {
        public int id, surnameId;
        public String clientId = "", firstName = "", fatherName = "", gender = "", dob = "", registeredOn = "";
        public String countryCode = "91", mobile = "", email = "", password = "";
        public boolean mobileVerified, emailVerified;
        /** Latest codes "sent" by SMS / e-mail (see the server log); null once used or never sent. */
        public String loginOtp, forgotOtp, mobileCode, emailCode;
        // basic
        public int maritalStatusId, nativePlaceId, maternalSurnameId, maternalPlaceId, countryId, visaStatusId;
        public String maternalName = "", maternalSurnameOther = "", about = "", hobby = "", otherExpected = "";
        public boolean workingPartner, nri;
        // contact
        public int cityId;
        public String address = "", pincode = "", parentCode = "", parentMobile = "";
        // family and property
        public int fatherOccupationId, motherOccupationId;
        public String motherName = "", grandFatherName = "", propertyInfo = "", familyIncome = "";
        // health (height in inches, 0 = not given)
        public int heightInches, weight, bodyTypeId, complexionId, bloodGroupId, dietId, smokeId, drinkId;
        public String donateBlood = "", spects = "", otherHabit = "", physicalChallenge = "";
        // employment
        public int employmentTypeId, companyTypeId;
        public long annualIncome, otherIncome;
        public String companyName = "", designation = "", companyAddress = "", jobLocation = "", otherIncomeDetails = "";
        // references
        public String ref1Name = "", ref1Mobile = "", ref1City = "", ref1Code = "";
        public String ref2Name = "", ref2Mobile = "", ref2City = "", ref2Code = "";
        public int ref1SurnameId, ref2SurnameId;
        /** null until InsertChildrenDetail was called. */
        public Children children;
        // settings
        public boolean newProfileSms = true, watchListSms = true, birthdaySms = true, notification = true, matchMakingEmail = true;
    }

    public static class Children {
        public String sons = "0", daughters = "0", sonAges = "", daughterAges = "";
    }

    public static class Sibling {
        public int id, memberId, maritalStatusId, educationId;
        public String name = "", elderYounger = "", gender = "";
    }

    public static class Education {
        public int id, memberId, educationId, year, mediumId;
        public String specialization = "", institute = "";
        public boolean partTime, currentlyStudy;
    }

    public static class DesiredEducation {
        public int id, memberId, educationId;
        public String specialization = "";
    }

    public static class Photo {
        public int id, memberId;
        public String path = "", contentType = "image/jpeg";
        public boolean isDefault;
        public byte[] bytes;
    }

    public static class Watch {
        public int memberId, watchedId;
        public String addedOn;
    }

    public static class ProfileView {
        public int ownerId, viewerId;
        public String viewedOn;
    }

    public static class SavedSearch {
        public int id, memberId;
        public String name = "";
        public Map<String, String> criteria = new LinkedHashMap<>();
    }

    public static class Notification {
        public int id, memberId;
        public String type = "", message = "", sentOn = "";
        public boolean removed;
    }

    /**
     * A paid membership period. The server never creates one (it has no real payment gateway
     * and no admin approval); only test code does, by adding a Membership to {@link #memberships}.
     */
    public static class Membership {
        public int id, memberId, amount, validMonths;
        public String paidOn, fromDate, toDate, reference = "";
    }

    public static class OfflinePayment {
        public int id, memberId, paymentTypeId;
        public String chequeNo = "", dateOfSubmission = "", branch = "", status = "Pending", submittedOn = "";
    }

    /** One visit of the payment gateway stand-in; always ends unpaid. */
    public static class OnlineAttempt {
        public int id, memberId;
        public String orderId = "", on = "", status = "Failure";
    }

    public final Map<Integer, Member> members = new LinkedHashMap<>();
    public final List<Sibling> siblings = new ArrayList<>();
    public final List<Education> educations = new ArrayList<>();
    public final List<DesiredEducation> desiredEducations = new ArrayList<>();
    public final List<Photo> photos = new ArrayList<>();
    public final List<Watch> watches = new ArrayList<>();
    public final List<ProfileView> views = new ArrayList<>();
    public final List<SavedSearch> searches = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<Membership> memberships = new ArrayList<>();
    public final List<OfflinePayment> offlinePayments = new ArrayList<>();
    public final List<OnlineAttempt> onlineAttempts = new ArrayList<>();
    /** Every SMS and e-mail the server would have sent, in order, as printed to the log. */
    public final List<String> outbox = new ArrayList<>();
    /** The data file as read: lookup lists, name tables, fees. */
    public final JsonObject data;

    private int nextMemberId = 100, nextId = 1000;
    private final Random random = new Random();

    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);
    static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    public Store(Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        Gson gson = new Gson();
        for (JsonElement e : data.getAsJsonArray("members")) {
            Member m = gson.fromJson(e, Member.class);
            m.dob = relativeDate(m.dob);
            m.registeredOn = m.registeredOn.isEmpty() ? LocalDate.now().toString() : relativeDate(m.registeredOn);
            if (m.clientId.isEmpty()) m.clientId = "EV" + m.id;
            members.put(m.id, m);
            nextMemberId = Math.max(nextMemberId, m.id);
        }
        if (data.has("educationEntries")) {
            for (JsonElement e : data.getAsJsonArray("educationEntries")) {
                Education ed = gson.fromJson(e, Education.class);
                ed.id = nextId();
                educations.add(ed);
            }
        }
    }

    /** "TODAY", "TODAY-27y" or "TODAY-10d" relative to the start day, else an ISO date kept as is. */
    static String relativeDate(String s) {
        if (s == null || !s.startsWith("TODAY")) return s == null ? "" : s;
        LocalDate d = LocalDate.now();
        if (s.length() > 6) {
            long n = Long.parseLong(s.substring(6, s.length() - 1));
            d = s.endsWith("y") ? d.minusYears(n) : d.minusDays(n);
        }
        return d.toString();
    }

    public synchronized int nextId() { return ++nextId; }

    public synchronized int nextMemberId() { return ++nextMemberId; }

    public Member member(int id) { return members.get(id); }


    /** The current membership (to-date not passed) ending last, or null. */
    public Membership currentMembership(int memberId) {
        Membership best = null;
        for (Membership ms : memberships) {
            if (ms.memberId != memberId) continue;
            LocalDate to = LocalDate.parse(ms.toDate, DMY);
            if (!to.isBefore(LocalDate.now()) && (best == null || to.isAfter(LocalDate.parse(best.toDate, DMY)))) best = ms;
        }
        return best;
    }

    String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        if (sb.charAt(0) == '0') sb.setCharAt(0, '1');
        return sb.toString();
    }

    /** Stand-in for the SMS gateway: nothing is sent, the message is printed and kept in {@link #outbox}. */
    void sms(String to, String text) { log("[sms] to " + to + ": " + text); }

    /** Stand-in for the mail server: nothing is sent, the mail is printed and kept in {@link #outbox}. */
    void mail(String to, String text) { log("[mail] to " + to + ": " + text); }

    private void log(String line) {
        outbox.add(line);
        System.out.println(line);
    }

    Notification notify(int memberId, String type, String message) {
        Notification n = new Notification();
        n.id = nextId();
        n.memberId = memberId;
        n.type = type;
        n.message = message;
        n.sentOn = LocalDate.now().format(DISPLAY);
        notifications.add(n);
        return n;
    }

    // ---- lookups -------------------------------------------------------------------------

    JsonArray list(String name) {
        return data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
    }

    /** The entry of lookup list {@code name} whose {@code idKey} equals {@code id} (number or numeric string). */
    JsonObject find(String name, String idKey, int id) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idKey) && o.get(idKey).getAsString().equals(String.valueOf(id))) return o;
        }
        return null;
    }

    String name(String list, String idKey, int id, String nameKey) {
        JsonObject o = find(list, idKey, id);
        return o == null || !o.has(nameKey) ? "" : o.get(nameKey).getAsString();
    }

    /** Name tables (body type, diet ...) are 1-based by spinner position; "Select" means not given. */
    String table(String name, int id) {
        JsonArray a = list(name);
        if (id < 1 || id > a.size()) return "";
        String s = a.get(id - 1).getAsString();
        return s.equalsIgnoreCase("Select") ? "" : s;
    }

    String surname(int id) { return name("surnames", "SurnameID", id, "SurnameName"); }

    String city(int id) { return name("cities", "CityID", id, "CityName"); }

    String country(int id) { return name("countries", "CountryID", id, "CountryName"); }

    String occupation(int id) { return name("occupations", "EmploymentTypeID", id, "EmploymentTypeName"); }

    String maritalStatus(int id) { return id <= 1 ? "" : name("maritalStatuses", "MaritalStatusID", id, "MaritalStatusName"); }

    String educationName(int id) { return name("educations", "EducationID", id, "EducationName"); }

    int educationCategory(int educationId) {
        JsonObject o = find("educations", "EducationID", educationId);
        return o == null ? 0 : o.get("CategoryID").getAsInt();
    }

    String categoryName(int id) { return name("educationCategories", "CategoryID", id, "CategoryName"); }

    // ---- derived member values ------------------------------------------------------------

    LocalDate dob(Member m) {
        try {
            return LocalDate.parse(m.dob);
        } catch (Exception e) {
            return null;
        }
    }

    int age(Member m) {
        LocalDate d = dob(m);
        return d == null ? 0 : Period.between(d, LocalDate.now()).getYears();
    }

    String fullName(Member m) { return (m.firstName + " " + surname(m.surnameId)).trim(); }

    /** "F.II" (two-digit inches), e.g. 5.07 for 5 ft 7 in; "" when not given. */
    static String heightText(int inches) {
        return inches <= 0 ? "" : String.format(Locale.ROOT, "%d.%02d", inches / 12, inches % 12);
    }

    /** Height for list rows, which need a dot in any case. */
    static String rowHeight(int inches) { return inches <= 0 ? "0.00" : heightText(inches); }

    String photoPath(Member m) {
        for (Photo p : photos) if (p.memberId == m.id && p.isDefault) return p.path;
        return "";
    }

    /** Education names, each followed by a comma; the app drops the last character when showing it. */
    String educationList(Member m) {
        StringBuilder sb = new StringBuilder();
        for (Education e : educations) if (e.memberId == m.id) sb.append(educationName(e.educationId)).append(',');
        return sb.length() == 0 ? "," : sb.toString();
    }

    boolean watched(int memberId, int watchedId) {
        for (Watch w : watches) if (w.memberId == memberId && w.watchedId == watchedId) return true;
        return false;
    }

    boolean birthdayToday(Member m) {
        LocalDate d = dob(m), now = LocalDate.now();
        return d != null && d.getMonth() == now.getMonth() && d.getDayOfMonth() == now.getDayOfMonth();
    }

    int remainingDays(int memberId) {
        Membership ms = currentMembership(memberId);
        return ms == null ? 0 : (int) (LocalDate.parse(ms.toDate, DMY).toEpochDay() - LocalDate.now().toEpochDay());
    }

    /** Share of the profile sections filled in, 0-100. */
    int completeness(Member m) {
        boolean hasEdu = false, hasDesired = false, hasPhoto = false;
        for (Education e : educations) hasEdu |= e.memberId == m.id;
        for (DesiredEducation e : desiredEducations) hasDesired |= e.memberId == m.id;
        for (Photo p : photos) hasPhoto |= p.memberId == m.id;
        boolean[] parts = {m.maritalStatusId > 1 && m.nativePlaceId > 0, !m.address.isEmpty() && m.cityId > 0,
                !m.motherName.isEmpty(), hasEdu, m.heightInches > 0, m.employmentTypeId > 1, !m.propertyInfo.isEmpty(),
                hasDesired || !m.otherExpected.isEmpty(), !m.ref1Name.isEmpty(), hasPhoto, m.mobileVerified};
        int n = 0;
        for (boolean b : parts) if (b) n++;
        return Math.round(n * 100f / parts.length);
    }
}
