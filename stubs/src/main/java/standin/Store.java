// Part of the stand-in for the app's backend (StandInServer): all its data, in memory, seeded from the data file.
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All data of the stand-in server, in memory, seeded from the JSON data file. Reads and writes of
 * the seeded lists go through synchronized methods; issued tokens and uploaded photos live in
 * concurrent maps.
 */
public final class Store {

    /** A staff account; the data file gives the password plain, the store keeps its MD5. */
    public static final class User {
        public int id;
        public String userName;
        public String password;
        public String name;
        public long cityId;
        public int hospitalId;
    }

    /** A hospital and its settings (answered by sysUser/getSysUsersHospitalExt). */
    public static final class Hospital {
        public int id;
        public String name;
        public HospitalExt ext;
    }

    /** Field names as the app's HosExt. */
    public static final class HospitalExt {
        public Integer id;
        public Integer hospId;
        public Integer dogRegister;
        public Integer needRfid;
        public Integer needIdcard;
        public Integer reissueLimit;
        public Integer holidayStatus;
        public String tagColor;
        public String vaccinesCooperationConfig;
    }

    /** An animal kind (pid 0) or breed (pid = its kind's id); field names as the app's Type. */
    public static final class Type {
        public long id;
        public long pid;
        public String typeName;
        public String py;
        public int commonBreed;
    }

    /** The current release of a client; type 2 is the Android app. */
    public static final class Version {
        public int type;
        public int version;
        public String versionname;
        public String versionremarks;
        public String downloadpath;
    }

    /** A cremation booking of a hospital; status 1 pending, 2 handled. Field names as the app's OrderFireItem. */
    public static final class Cremation {
        public String code;
        public int hospitalId;
        public int status;
        public String username;
        public String mobile;
        public String dogType;
        public String orderDate;
    }

    /** A customer's pet (CustomerEndpoints, PetEndpoints); field names as the app's PetInfo. */
    public static final class Pet {
        public int id;
        public int cusId;
        public String petName;
        public String rfid;
        public int animalType;
        public String typeName;
        public String address;
        public String bookingCode;
        public int qrId;
        public String qrcode;
        public long createTime;
        // registration (framework.petdetail, PetEndpoints): the registered fields and photos
        public String tagColor;
        public int animalClass;
        public int sex;
        public long birthday;
        public int isSterilization;
        public int isWorking;
        public String shoulderHeight;
        public String weight;
        public String vaccineTime; // epoch milliseconds, as the app reads it
        public String vaccCode;
        public int vaccineSourceId;
        public List<Photo> photos = new ArrayList<>();
        public int hospitalId; // the hospital that recorded a pet added for a chip (no customer yet)
    }

    /** A pet's photo on the server: its title (the kind of photo) and path under the photo server. */
    public static final class Photo {
        public String title;
        public String photoPath;
    }

    /** A dog tag reissue of a hospital: status 1 pending, 2 done (on finishDate, yyyy-MM-dd). */
    public static final class Reissue {
        public String reissueId;
        public int hospitalId;
        public int customerId;
        public int petId;
        public int status;
        public String finishDate;
    }

    /** Shape of the data file. */
    static final class Seed {
        List<Hospital> hospitals = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Type> types = new ArrayList<>();
        List<Version> versions = new ArrayList<>();
        List<ImmuneData.Appointment> vaccineAppointments = new ArrayList<>();
        List<ImmuneData.Record> immuneRecords = new ArrayList<>();
        ImmuneData.Base vaccineBase = new ImmuneData.Base();
        List<Cremation> cremations = new ArrayList<>();
        List<Reissue> reissues = new ArrayList<>();
        List<StockBook.Stock> stocks = new ArrayList<>();
        List<StockBook.Shipment> shipments = new ArrayList<>();
        String signKey;
        List<CustomerEndpoints.Customer> customers = new ArrayList<>();
        List<CustomerEndpoints.Booking> bookings = new ArrayList<>();
        List<Pet> pets = new ArrayList<>();
        List<CustomerEndpoints.Community> communities = new ArrayList<>();
        List<CustomerEndpoints.TagColor> tagColors = new ArrayList<>();
        List<CustomerEndpoints.DogTag> dogTags = new ArrayList<>();
        List<CustomerEndpoints.Photo> customerPhotos = new ArrayList<>();
    }

    private final Seed data;
    private StockBook stock;
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>(); // token -> user id
    private final Map<String, byte[]> files = new ConcurrentHashMap<>(); // path -> uploaded photo
    private ImmuneData immune;

    private Store(Seed data) {
        this.data = data;
    }

    static Store load(Path file) throws IOException {
        Seed seed = StandInServer.GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), Seed.class);
        for (User u : seed.users) {
            u.password = Endpoints.md5(u.password); // kept as the MD5 the app sends
        }
        for (Hospital h : seed.hospitals) {
            if (h.ext != null && h.ext.hospId == null) h.ext.hospId = h.id;
        }
        return new Store(seed);
    }

    /** A deep copy, so callers can serialize it while others write to the store. */
    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        return value == null ? null
                : (T) StandInServer.GSON.fromJson(StandInServer.GSON.toJsonTree(value), value.getClass());
    }

    // --- users and tokens ---

    public synchronized User userByName(String userName) {
        for (User u : data.users) if (u.userName.equals(userName)) return copy(u);
        return null;
    }

    public synchronized User userById(int id) {
        for (User u : data.users) if (u.id == id) return copy(u);
        return null;
    }

    /** Replaces the user's password (its MD5). */
    public synchronized void setPassword(int userId, String passwordMd5) {
        for (User u : data.users) if (u.id == userId) u.password = passwordMd5;
    }

    /** Issues a new token for the user. */
    public String issueToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        return token;
    }

    /** The user the token was issued to, or null when the server did not issue it. */
    public User userForToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    // --- hospitals ---

    public synchronized Hospital hospital(int id) {
        for (Hospital h : data.hospitals) if (h.id == id) return copy(h);
        return null;
    }

    // --- animal types ---

    /** Types whose pid equals the given one; pid -1 gives all. */
    public synchronized List<Type> types(long pid) {
        List<Type> out = new ArrayList<>();
        for (Type t : data.types) if (pid == -1 || t.pid == pid) out.add(copy(t));
        return out;
    }

    // --- vaccinations ---

    public synchronized ImmuneData immune() {
        if (immune == null) immune = new ImmuneData(this);
        return immune;
    }

    // --- versions ---

    public synchronized Version version(int type) {
        for (Version v : data.versions) if (v.type == type) return copy(v);
        return null;
    }

    // --- cremation bookings ---

    /** The hospital's bookings with the given status. */
    public synchronized List<Cremation> cremations(int hospitalId, int status) {
        List<Cremation> out = new ArrayList<>();
        for (Cremation c : data.cremations) if (c.hospitalId == hospitalId && c.status == status) out.add(copy(c));
        return out;
    }

    /** Marks the hospital's pending booking handled; false when it has no pending booking with that code. */
    public synchronized boolean handleCremation(int hospitalId, String code) {
        for (Cremation c : data.cremations) {
            if (c.hospitalId == hospitalId && c.status == 1 && c.code.equals(code)) {
                c.status = 2;
                return true;
            }
        }
        return false;
    }

    // --- dog tag reissues ---

    /** The code of the dog tag the pet wears, or null. */
    public synchronized String dogTagOf(int petId) {
        for (Pet p : data.pets) if (p.id == petId) return p.qrcode;
        return null;
    }

    /** The hospital's customer, or null. */
    public synchronized CustomerEndpoints.Customer customer(int hospitalId, int id) {
        for (CustomerEndpoints.Customer c : data.customers) if (c.id == id && c.hospId == hospitalId) return copy(c);
        return null;
    }

    /** The customer, of whichever hospital, or null. */
    public synchronized CustomerEndpoints.Customer customer(int id) {
        for (CustomerEndpoints.Customer c : data.customers) if (c.id == id) return copy(c);
        return null;
    }

    public synchronized Pet pet(int id) {
        for (Pet p : data.pets) if (p.id == id) return copy(p);
        return null;
    }

    /** The pet with the ear tag, or null. */
    public synchronized Pet petByRfid(String rfid) {
        for (Pet p : data.pets) if (rfid != null && rfid.equals(p.rfid)) return copy(p);
        return null;
    }

    /** Stores the pet under its id (replacing the stored one); false when there is none with that id. */
    public synchronized boolean savePet(Pet pet) {
        for (int i = 0; i < data.pets.size(); i++) {
            if (data.pets.get(i).id == pet.id) {
                data.pets.set(i, copy(pet));
                return true;
            }
        }
        return false;
    }

    /** The pets booked under the code. */
    public synchronized List<Pet> petsWithBooking(String code) {
        List<Pet> out = new ArrayList<>();
        for (Pet p : data.pets) if (code.equals(p.bookingCode)) out.add(copy(p));
        return out;
    }

    /** The pet wearing the dog tag, or null. */
    public synchronized Pet petByDogTag(String tag) {
        for (Pet p : data.pets) if (tag.equals(p.qrcode)) return copy(p);
        return null;
    }

    /** Stores a new pet under the next free id, which it returns. */
    public synchronized int addPet(Pet pet) {
        int id = 0;
        for (Pet p : data.pets) id = Math.max(id, p.id);
        pet.id = id + 1;
        data.pets.add(copy(pet));
        return pet.id;
    }

    /** Removes the pet record. */
    public synchronized void removePet(int id) {
        data.pets.removeIf(p -> p.id == id);
    }

    /** The animal type's name, or null. */
    public synchronized String typeName(long id) {
        for (Type t : data.types) if (t.id == id) return t.typeName;
        return null;
    }

    /** The hospital's reissues with the status; for done ones (2) only those finished on the date, when one is given. */
    public synchronized List<Reissue> reissues(int hospitalId, int status, String date) {
        List<Reissue> out = new ArrayList<>();
        for (Reissue r : data.reissues) {
            if (r.hospitalId != hospitalId || r.status != status) continue;
            if (status == 2 && date != null && !date.isEmpty() && !date.equals(r.finishDate)) continue;
            out.add(copy(r));
        }
        return out;
    }

    /**
     * Gives the pet of the hospital's pending reissue its new tag and marks the reissue done on the
     * date; null when done, else why not (no such pending reissue, or the tag is in use).
     */
    public synchronized String replaceDogTag(int hospitalId, String reissueId, String tagKey, String date) {
        for (Reissue r : data.reissues) {
            if (r.hospitalId == hospitalId && r.status == 1 && r.reissueId.equals(reissueId)) {
                for (Pet p : data.pets) {
                    if (p.id != r.petId) continue;
                    String refused = putDogTag(p, tagKey, 0);
                    if (refused != null) return refused;
                }
                r.status = 2;
                r.finishDate = date;
                return null;
            }
        }
        return "没有该待补办记录";
    }

    /**
     * Puts the tag on the stored pet as its one tag record (which ManagerEndpoints searches): its
     * record takes the new key, or a record is added (with the colour) when it had none; null when
     * done, else why not (the tag is in use).
     */
    synchronized String putDogTag(Pet pet, String key, int color) {
        CustomerEndpoints.DogTag record = null;
        for (CustomerEndpoints.DogTag t : data.dogTags) {
            if (t.key.equals(key)) return "该狗牌已被使用";
            if (t.petId == pet.id) record = t;
        }
        if (record == null) {
            record = new CustomerEndpoints.DogTag();
            record.id = 5000 + data.dogTags.size() + 1;
            record.petId = pet.id;
            record.color = color;
            data.dogTags.add(record);
        }
        record.key = key;
        pet.qrId = record.id;
        pet.qrcode = key;
        return null;
    }

    // --- uploaded photos ---

    /** Keeps the uploaded photo's bytes, served under the path. */
    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** The bytes uploaded under the path, or null. */
    public byte[] file(String path) {
        return files.get(path);
    }

    // --- stock (chips, dog tags, immune tags, vaccines) ---

    public synchronized StockBook stock() {
        if (stock == null) stock = new StockBook(data.stocks, data.shipments);
        return stock;
    }

    // --- customers, bookings, pets (CustomerEndpoints keeps them; synchronize on the store) ---

    Seed seed() {
        return data;
    }
}
