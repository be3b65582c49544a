package cloudstub;

import com.baidu.xcloud.account.AccountInfo;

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
}
