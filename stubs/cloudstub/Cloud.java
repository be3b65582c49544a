package cloudstub;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.account.AccountInfo;

import java.security.MessageDigest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in plug-in SDKs' cloud: in memory, one list of records per account (its access_token) and kind.
 */
public final class Cloud {
    private static final Map<String, List<Object>> store = new HashMap<String, List<Object>>();

    public static synchronized <T> List<T> of(AccountInfo account, String kind) {
        String key = (account == null ? null : account.get("access_token")) + "/" + kind;
        List<Object> records = store.get(key);
        if (records == null) {
            records = Collections.synchronizedList(new ArrayList<Object>());
            store.put(key, records);
        }
        @SuppressWarnings("unchecked")
        List<T> typed = (List<T>) (List<?>) records;
        return typed;
    }

    /** runs a job on its own thread, as the SDKs answer their listeners */
    public static void run(Runnable job) {
        new Thread(job, "plug-in sdk").start();
    }

    /** the pause between two items of a long job, so that it can be followed and cancelled */
    public static void step() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** builds one of the host's result types from its parcel fields, in its writeToParcel order */
    public static <T> T parcel(Parcelable.Creator<T> creator, Object... fields) {
        Parcel parcel = Parcel.obtain();
        try {
            for (Object field : fields) {
                if (field instanceof Long) {
                    parcel.writeLong((Long) field);
                } else if (field instanceof Integer) {
                    parcel.writeInt((Integer) field);
                } else if (field instanceof Byte) {
                    parcel.writeByte((Byte) field);
                } else if (field instanceof List) {
                    @SuppressWarnings("unchecked")
                    List<String> strings = (List<String>) field;
                    parcel.writeStringList(strings);
                } else if (field instanceof Parcelable) {
                    ((Parcelable) field).writeToParcel(parcel, 0);
                } else {
                    parcel.writeString((String) field);
                }
            }
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** lower-case hex MD5 */
    public static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
