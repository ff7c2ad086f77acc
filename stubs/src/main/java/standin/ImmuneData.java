// Part of the stand-in for the app's backend (StandInServer): the vaccination data (appointments, choices, records, keys).
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in server's vaccination data: vaccination appointments, the form's choices, the
 * recorded vaccinations, and the idempotency keys issued and used, for the store's pets (the same
 * pets that registration and the customer endpoints use). Seeded from the data file (Store.Seed);
 * access is synchronized on this object, and on the store for its pets.
 */
public final class ImmuneData {

    /** A vaccination appointment at a hospital; status 0 pending, 1 done. */
    public static final class Appointment {
        public int id;
        public String code;
        public int petId;
        public int hospitalId;
        public String appointmentTime; // yyyy-MM-dd HH:mm
        public int status;
    }

    public static final class Factory {
        public String uuid;
        public String name;
    }

    public static final class Source {
        public int id;
        public String name;
        public int isFree;
    }

    public static final class VaccineType {
        public int id;
        public String name;
        public int isRabies;
    }

    /** Answer of api/getPetVaccineSourceList; field names as the app's VanceBase. */
    public static final class Base {
        public List<Factory> factoryList = new ArrayList<>();
        public List<Source> sourceList = new ArrayList<>();
        public List<VaccineType> typeList = new ArrayList<>();
    }

    /** A recorded vaccination. */
    public static final class Record {
        public int recordId;
        public int petId;
        public int hospitalId;
        public Integer bookingHospId; // the hospital of the appointment it fulfilled, if any
        public long cityId;
        public String factoryUuid;
        public String batchNumber;
        public int sourceId;
        public int typeId;
        public String vaccineTime; // yyyy-MM-dd
        public int vaccineDose;
        public int vaccineDuration;
        public int isFree;
        public int isRabies;
        public String createTime; // yyyy-MM-dd HH:mm
    }

    private final Store store;
    private final Store.Seed seed;
    private final Set<String> issuedKeys = new HashSet<>();
    private final Set<String> usedKeys = new HashSet<>();

    ImmuneData(Store store) {
        this.store = store;
        this.seed = store.seed();
    }

    public synchronized Base base() {
        return seed.vaccineBase;
    }

    public synchronized Appointment appointmentByCode(String code) {
        for (Appointment a : seed.vaccineAppointments) if (a.code.equals(code)) return a;
        return null;
    }

    /** The hospital's pending appointments on the day (yyyy-MM-dd). */
    public synchronized List<Appointment> pendingAppointments(int hospitalId, String day) {
        List<Appointment> out = new ArrayList<>();
        for (Appointment a : seed.vaccineAppointments) {
            if (a.hospitalId == hospitalId && a.status == 0 && a.appointmentTime.startsWith(day)) out.add(a);
        }
        return out;
    }

    public synchronized Record record(int recordId) {
        for (Record r : seed.immuneRecords) if (r.recordId == recordId) return r;
        return null;
    }

    /** The hospital's records, newest first, whose pet has (finished) or lacks a bound dog tag. */
    public synchronized List<Record> records(int hospitalId, boolean finished, String createdOn) {
        List<Record> out = new ArrayList<>();
        for (Record r : seed.immuneRecords) {
            Store.Pet p = store.pet(r.petId);
            boolean done = p != null && p.qrcode != null && !p.qrcode.isEmpty();
            if (r.hospitalId == hospitalId && done == finished
                    && (createdOn == null || createdOn.isEmpty() || r.createTime.startsWith(createdOn))) {
                out.add(0, r);
            }
        }
        return out;
    }

    public synchronized String issueKey() {
        String key = UUID.randomUUID().toString();
        issuedKeys.add(key);
        return key;
    }

    /** Null when the key may be used, else why not. */
    public synchronized String keyProblem(String key) {
        if (key == null || !issuedKeys.contains(key)) return "无效的请求标识";
        if (usedKeys.contains(key)) return "请勿重复提交";
        return null;
    }

    /** Stores the record under the key (used up by it) and marks the pet's pending appointments at the record's hospital done. */
    public synchronized Record addRecord(String key, Record record) {
        usedKeys.add(key);
        int max = 0;
        for (Record r : seed.immuneRecords) max = Math.max(max, r.recordId);
        record.recordId = max + 1;
        record.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        for (Appointment a : seed.vaccineAppointments) {
            if (a.petId == record.petId && a.hospitalId == record.hospitalId && a.status == 0) {
                a.status = 1;
                record.bookingHospId = a.hospitalId;
            }
        }
        seed.immuneRecords.add(record);
        return record;
    }

    /** Binds the dog tag to the store's pet (Store.putDogTag); null when done, else why not. */
    public String bindTag(int petId, String tag) {
        synchronized (store) {
            for (Store.Pet p : seed.pets) if (p.id == petId) return store.putDogTag(p, tag, 0);
        }
        return "未找到该宠物";
    }

    public synchronized String factoryName(String uuid) {
        for (Factory f : seed.vaccineBase.factoryList) if (f.uuid.equals(uuid)) return f.name;
        return null;
    }

    public synchronized String sourceName(int id) {
        for (Source s : seed.vaccineBase.sourceList) if (s.id == id) return s.name;
        return null;
    }

    public synchronized String typeName(int id) {
        for (VaccineType t : seed.vaccineBase.typeList) if (t.id == id) return t.name;
        return null;
    }
}
