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
 * the seeded lists go through synchronized methods; issued tokens live in a concurrent map.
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

    /** Shape of the data file. */
    static final class Seed {
        List<Hospital> hospitals = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Type> types = new ArrayList<>();
        List<Version> versions = new ArrayList<>();
        String signKey;
        List<CustomerEndpoints.Customer> customers = new ArrayList<>();
        List<CustomerEndpoints.Booking> bookings = new ArrayList<>();
        List<CustomerEndpoints.Pet> pets = new ArrayList<>();
        List<CustomerEndpoints.Community> communities = new ArrayList<>();
        List<CustomerEndpoints.TagColor> tagColors = new ArrayList<>();
        List<CustomerEndpoints.DogTag> dogTags = new ArrayList<>();
        List<CustomerEndpoints.Photo> customerPhotos = new ArrayList<>();
    }

    private final Seed data;
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>(); // token -> user id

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

    // --- versions ---

    public synchronized Version version(int type) {
        for (Version v : data.versions) if (v.type == type) return copy(v);
        return null;
    }

    // --- customers, bookings, pets (CustomerEndpoints keeps them; synchronize on the store) ---

    Seed seed() {
        return data;
    }
}
