package cloudstub;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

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

    /**
     * A file transfer of the cloud storage and album SDKs: copies its bytes a chunk a step and reports its
     * bean (status, size, offset) to the client's listener, at most once a progress interval while it runs;
     * it can be paused, resumed and cancelled between two chunks, and processed again from an offset.
     */
    public static final class Transfer<B extends BaseBean> {
        private static final int CHUNK = 1024;
        public final B bean;
        private final byte[] content;
        private final int errorCode;
        private final Consumer<byte[]> finish;
        private Consumer<B> report;
        private long interval;
        private long offset;
        private long reported;

        private static long nextId = 1;

        /** content null: there is nothing to transfer and it fails with the error code; finish stores the bytes */
        private Transfer(B bean, byte[] content, int errorCode, Consumer<byte[]> finish, Consumer<B> report, long interval) {
            this.bean = bean;
            this.content = content;
            this.errorCode = errorCode;
            this.finish = finish;
            this.report = report;
            this.interval = interval;
            bean.add("size", String.valueOf(content == null ? 0 : content.length));
            set("waiting");
        }

        /**
         * queues a transfer for each info (its "local" and "remote" paths), run one after the other: an upload
         * copies the local file to store(remote), a download copies fetch(remote) to the local file
         */
        public static <B extends BaseBean> void start(List<Transfer<B>> all, Supplier<B> newBean, String type, List<? extends BaseBean> infos,
                Function<String, byte[]> fetch, BiConsumer<String, byte[]> store, int errorCode, Consumer<B> report, long interval) {
            final List<Transfer<B>> transfers = new ArrayList<Transfer<B>>();
            for (BaseBean info : infos) {
                final String local = info.get("local");
                final String remote = info.get("remote");
                B bean = newBean.get();
                synchronized (Transfer.class) {
                    bean.add("task_id", String.valueOf(nextId++));
                }
                bean.add("type", type);
                bean.add("local", local);
                bean.add("remote", remote);
                byte[] content;
                Consumer<byte[]> finish;
                if ("upload".equals(type)) {
                    try {
                        content = Files.readAllBytes(new File(local).toPath());
                    } catch (IOException e) {
                        content = null;
                    }
                    finish = bytes -> store.accept(remote, bytes);
                } else {
                    content = fetch.apply(remote);
                    finish = bytes -> {
                        try {
                            new File(local).getParentFile().mkdirs();
                            Files.write(new File(local).toPath(), bytes);
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                    };
                }
                transfers.add(new Transfer<B>(bean, content, errorCode, finish, report, interval));
            }
            all.addAll(transfers);
            run(() -> {
                for (Transfer<B> transfer : transfers) {
                    transfer.go();
                }
            });
        }

        public static <B extends BaseBean> Transfer<B> find(List<Transfer<B>> transfers, String taskId) {
            synchronized (transfers) {
                for (Transfer<B> transfer : transfers) {
                    if (transfer.bean.get("task_id").equals(taskId)) {
                        return transfer;
                    }
                }
            }
            return null;
        }

        /** the action on the listed task: "pause", "resume", "cancel", or "delete", which also takes it off the list */
        public static <B extends BaseBean> Transfer<B> act(List<Transfer<B>> transfers, String taskId, String action) {
            Transfer<B> transfer = find(transfers, taskId);
            if (transfer != null) {
                transfer.control("delete".equals(action) ? "cancel" : action);
                if ("delete".equals(action)) {
                    transfers.remove(transfer);
                }
            }
            return transfer;
        }

        /** the transfers' beans as they are now */
        public static <B extends BaseBean> List<B> beans(List<Transfer<B>> transfers) {
            List<B> beans = new ArrayList<B>();
            synchronized (transfers) {
                for (Transfer<B> transfer : transfers) {
                    beans.add(transfer.copy());
                }
            }
            return beans;
        }

        private void set(String status) {
            bean.add("status", status);
            bean.add("offset", String.valueOf(offset));
        }

        private boolean is(String status) {
            return status.equals(bean.get("status"));
        }

        public synchronized B copy() {
            Parcel parcel = Parcel.obtain();
            try {
                @SuppressWarnings("unchecked")
                B copy = (B) bean.getClass().getDeclaredConstructor().newInstance();
                bean.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                copy.readFromParcel(parcel);
                return copy;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                parcel.recycle();
            }
        }

        private void report() {
            reported = System.currentTimeMillis();
            report.accept(copy());
        }

        /** a chunk a step from the offset, until the end or a cancel */
        private void go() {
            synchronized (this) {
                if (content == null && !is("cancelled")) {
                    bean.setErrorCode(errorCode);
                    set("failed");
                    report();
                }
                if (content == null) {
                    return;
                }
                if (is("waiting")) {
                    set("running");
                }
            }
            while (true) {
                step();
                synchronized (this) {
                    while (is("paused")) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    if (!is("running")) {
                        return;
                    }
                    offset = Math.min(content.length, offset + CHUNK);
                    if (offset == content.length) {
                        break;
                    }
                    set("running");
                    if (System.currentTimeMillis() - reported >= interval) {
                        report();
                    }
                }
            }
            synchronized (this) {
                try {
                    finish.accept(content);
                    set("finished");
                } catch (RuntimeException e) {
                    bean.setErrorCode(errorCode);
                    bean.setErrorMessage(e.toString());
                    set("failed");
                }
                report();
            }
        }

        /** "pause", "resume" or "cancel", where the task's status allows it; the new status is reported */
        private synchronized void control(String action) {
            if ("pause".equals(action) && (is("waiting") || is("running"))) {
                set("paused");
            } else if ("resume".equals(action) && is("paused")) {
                set("running");
            } else if ("cancel".equals(action) && !is("finished") && !is("failed")) {
                set("cancelled");
            } else {
                return;
            }
            notifyAll();
            report();
        }

        /** reports to this listener from now on; a task that stopped before its end goes on from the offset */
        public synchronized void process(long from, Consumer<B> report, long interval) {
            this.report = report;
            this.interval = interval;
            if (content != null && (is("paused") || is("cancelled"))) {
                offset = Math.max(0, Math.min(from, content.length));
                boolean paused = is("paused");
                set("running");
                if (paused) {
                    notifyAll();
                } else {
                    run(this::go);
                }
            }
            report();
        }
    }
}
