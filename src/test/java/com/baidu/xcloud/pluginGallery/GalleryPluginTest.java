/*
 * Runs the gallery plugin service through numbered binder calls and checks albums, photos, user
 * totals and file transfers. The three callback classes record each answer as a line in the
 * PluginClient log and keep the latest album, photo and task lists in fields, so later steps can
 * pass those objects back in. call() clears the log, makes one call and waits for its answer.
 * create() and upload() build the fixtures: create() makes an album through call 3, and upload()
 * sends local files through call 20 and waits for each file's end.
 */
package com.baidu.xcloud.pluginGallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;

import com.baidu.xcloud.EngineHost;
import com.baidu.xcloud.PluginClient;
import com.baidu.xcloud.account.AccountInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryPluginTest {
    static final String DESCRIPTOR = "com.baidu.xcloud.pluginGallery.PluginGallery";
    private final PluginClient client = new PluginClient();
    /**
     * Replaced on each album answer, so albums.get(0) is the first album of the latest answer;
     * photos and tasks are kept the same way.
     */
    private final List<Album> albums = new ArrayList<Album>();
    private final List<Photo> photos = new ArrayList<Photo>();
    private final List<GalleryTransferTask> tasks = new ArrayList<GalleryTransferTask>();
    private AccountInfo account;
    private IBinder service;

    class Albums extends AlbumCallbackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onResponse(List<Album> list) {
            albums.clear();
            albums.addAll(list);
            String names = "";
            for (Album album : list) {
                // Builds name:count; per album in answer order, e.g. default:0;trip:2; for the
                // system album and one album holding two photos.
                names += album.getName() + ":" + album.getPhotoCount() + ";";
            }
            client.add("albums " + names);
        }

        public void onError(Error err) {
            client.add("error " + err.getErrorCode() + " " + err.getErrorMsg());
        }

        public void onXcloudError(int err) {
            client.add("xcloudError " + err);
        }
    }

    class Photos extends PhotoCallbackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onResponse(List<Photo> list) {
            photos.clear();
            photos.addAll(list);
            client.add("photos " + list.size());
        }

        public void onError(Error err) {
            client.add("error " + err.getErrorCode() + " " + err.getErrorMsg());
        }

        public void onXcloudError(int err) {
            client.add("xcloudError " + err);
        }
    }

    class Transfers extends GalleryTransferCallbackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onStart(List<GalleryTransferTask> list) {
            tasks.clear();
            tasks.addAll(list);
            client.add("start " + list.size());
        }

        public void onProgress(GalleryTransferTask task) {
            // Offset over size in bytes; for a 2500-byte file the entries read 1024/2500,
            // 2048/2500 and 2500/2500.
            client.add("progress " + task.getTaskOffset() + "/" + task.getTaskSize());
        }

        public void onPause(GalleryTransferTask task) {
            client.add("pause " + task.getTaskId());
        }

        public void onCancel(GalleryTransferTask task) {
            client.add("cancel " + task.getTaskId());
        }

        public void onError(GalleryTransferTask task) {
            client.add("transferError " + task.getErrorCode());
        }

        public void onEnd(GalleryTransferTask task) {
            client.add("end " + task.getFileName());
        }

        public void onXcloudError(int err) {
            client.add("xcloudError " + err);
        }
    }

    @Before
    public void setUp() throws Exception {
        account = new AccountInfo();
        // A fresh access_token per test keeps records stored per token, as cloudstub.Cloud keys
        // them in its static map, from carrying over between tests.
        account.add("access_token", "token-" + System.nanoTime());
        EngineHost.install("com.baidu.xcloud.gallery");
        service = PluginClient.bind(PluginGalleryService.class);
    }

    private String call(int code, String awaited, Object... args) throws Exception {
        // Clearing first makes sure the awaited answer comes from this call and not from an
        // earlier one.
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, code, args);
        return client.await(awaited);
    }

    private Album named(String name) {
        Album album = new Album();
        album.setNewName(name);
        return album;
    }

    private Photo local(String name, int size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        byte[] content = new byte[size];
        // Fills the file with the name's first letter, so files of different names have different
        // content; only the local path goes into the Photo.
        Arrays.fill(content, (byte) name.charAt(0));
        Files.write(file.toPath(), content);
        Photo photo = new Photo();
        photo.setLocalPath(file.getAbsolutePath());
        return photo;
    }

    private Album create(String name) throws Exception {
        call(3, "albums", account, named(name), new Albums());
        // Returns the album from call 3's answer, which lists just the new album, so later calls
        // pass the plugin's own copy with its id.
        return albums.get(0);
    }

    private void upload(Album album, Photo... list) throws Exception {
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 20, account, album, Arrays.asList(list), new Transfers());
        // Awaits each file's end in turn by file name, as the Transfers callback records the end
        // with the task's file name.
        for (Photo photo : list) {
            client.await("end " + new File(photo.getLocalPath()).getName());
        }
    }

    @Test
    public void userInfoCountsAlbumsPhotosAndQuota() throws Exception {
        upload(create("trip"), local("a.jpg", 100));
        PluginClient.call(service, DESCRIPTOR, 1, account, new UserCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onResponse(List<User> users) {
                User user = users.get(0);
                client.add("user " + user.getAlbumNum() + " " + user.getSystemAlbumNum() + " " + user.getPhotoNum() + " "
                        + user.getUsedQuota() + "/" + user.getTotalQuota());
            }

            public void onError(Error err) {
            }

            public void onXcloudError(int err) {
            }
        });
        // Two albums, default and trip, of which one is a system album, one photo, and 100 bytes
        // used of a quota of 1 GiB, 1 << 30 bytes.
        assertEquals("user 2 1 1 100/" + (1L << 30), client.await("user"));
    }

    @Test
    public void albumsAreCreatedRenamedCoveredMergedAndDeleted() throws Exception {
        Album trip = create("trip");
        Album party = create("party");
        upload(trip, local("a.jpg", 10), local("b.jpg", 10));
        upload(party, local("c.jpg", 10));
        // Call 2 with true also lists the system album default, with false only the user's albums;
        // start 0 and limit 10 cover them all.
        assertEquals("albums default:0;trip:2;party:1;", call(2, "albums", account, true, 0, 10, new Albums()));
        assertEquals("albums trip:2;party:1;", call(2, "albums", account, false, 0, 10, new Albums()));

        // First album of the false listing, trip; it keeps trip's id, so call 7 renames trip to
        // holiday.
        Album renamed = albums.get(0);
        renamed.setNewName("holiday");
        assertEquals("albums holiday:2;", call(7, "albums", account, renamed, new Albums()));
        call(9, "photos", account, trip, 0, 10, new Photos());
        // Call 5 makes trip's second photo the cover; the album comes back as holiday, and its
        // cover URL is built from that photo's id.
        assertEquals("albums holiday:2;", call(5, "albums", account, trip, photos.get(1), new Albums()));
        assertEquals("photo/" + photos.get(1).getId(), albums.get(0).getCoverUrl());
        // Call 17 merges trip into party, leaving party with all three photos; afterwards call 6
        // finds party but answers 404 for trip.
        assertEquals("albums party:3;", call(17, "albums", account, trip, party, new Albums()));
        assertEquals("albums party:3;", call(6, "albums", account, party, new Albums()));
        assertEquals("error 404 no such album", call(6, "error", account, trip, new Albums()));
        // Call 4 removes party; the listing then shows only default, now holding the three photos.
        call(4, "albums", account, party, new Albums());
        assertEquals("albums default:3;", call(2, "albums", account, true, 0, 10, new Albums()));
    }

    @Test
    public void photosAreBrowsedFilledAndEdited() throws Exception {
        Album trip = create("trip");
        Album party = create("party");
        upload(trip, local("a.jpg", 10), local("b.jpg", 20), local("c.jpg", 30));
        // Call 8 lists all photos from offset 1, so two of the three come back.
        assertEquals("photos 2", call(8, "photos", account, 1, 10, new Photos()));
        call(9, "photos", account, trip, 0, 10, new Photos());
        List<Photo> all = new ArrayList<Photo>(photos);
        // Within trip the photos keep upload order, so index 1 is b.jpg.
        assertEquals("b.jpg", all.get(1).getName());

        call(11, "photos", account, all.subList(0, 2), new Photos());
        // The exif answer for b.jpg, the second of the two photos sent, gives its 20-byte size.
        assertEquals("size 20", photos.get(1).getExif().getInfo());
        call(12, "photos", account, all.get(0), new Photos());
        assertEquals("photo/" + all.get(0).getId() + "/master", photos.get(0).getMasterMap().getUrl());
        call(13, "photos", account, all.get(0), new Photos());
        assertEquals("share/" + all.get(0).getId(), photos.get(0).getUrls().getExternal());

        Photo described = all.get(0);
        described.setDescription("at the beach");
        call(14, "photos", account, described, new Photos());
        assertEquals("at the beach", photos.get(0).getDescription());
        // The permission is set on the local copy; call 15 sends it, and the answer holds the
        // updated photo.
        all.get(1).setPermission(2);
        call(15, "photos", account, all.subList(1, 2), new Photos());
        assertEquals(2, photos.get(0).getPermission());
        // Call 16 moves b.jpg and c.jpg into party, and the party listing then counts two.
        call(16, "photos", account, all.subList(1, 3), party, new Photos());
        assertEquals("photos 2", call(9, "photos", account, party, 0, 10, new Photos()));
        // Call 10 deletes a.jpg, leaving two photos in all; deleting an unknown id answers 404.
        call(10, "photos", account, all.subList(0, 1), new Photos());
        assertEquals("photos 2", call(8, "photos", account, 0, 10, new Photos()));
        Photo missing = new Photo();
        missing.setId("photo-none");
        assertEquals("error 404 no such photo: photo-none", call(10, "error", account, Arrays.asList(missing), new Photos()));
    }

    @Test
    public void transfersUploadAndDownloadPhotosAndCovers() throws Exception {
        Album trip = create("trip");
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 18, account, trip, local("one.jpg", 2500), new Transfers());
        client.await("end one.jpg");
        // One task starts, then cloudstub.Cloud's 1024-byte chunks give 1024, 2048 and, with the
        // last 452 bytes, 2500, then the end.
        assertEquals("[start 1, progress 1024/2500, progress 2048/2500, progress 2500/2500, end one.jpg]", client.calls.toString());
        call(9, "photos", account, trip, 0, 10, new Photos());
        Photo uploaded = photos.get(0);
        // Makes the uploaded photo trip's cover, so call 22 later downloads the same 2500 bytes.
        call(5, "albums", account, trip, uploaded, new Albums());

        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        uploaded.setLocalPath(new File(dir, "down/one.jpg").getPath());
        // Call 19 downloads into down/, a directory the transfer creates before writing; the file
        // gets all 2500 bytes.
        call(19, "end", account, uploaded, 0, new Transfers());
        assertEquals(2500, new File(dir, "down/one.jpg").length());
        Photo copy = photos.get(0);
        copy.setLocalPath(new File(dir, "down/list.jpg").getPath());
        call(21, "end", account, Arrays.asList(copy), 1, new Transfers());
        assertEquals(2500, new File(dir, "down/list.jpg").length());
        call(22, "end", account, trip, new File(dir, "down/cover.jpg").getPath(), new Transfers());
        assertEquals(2500, new File(dir, "down/cover.jpg").length());
        Photo gone = new Photo();
        gone.setId("photo-none");
        gone.setLocalPath(new File(dir, "down/none.jpg").getPath());
        // A photo id with no stored bytes gives the download nothing to copy, so it fails with
        // error code 404.
        assertEquals("transferError 404", call(19, "transferError", account, gone, 0, new Transfers()));
    }

    @Test
    public void transferTasksAreListedPausedResumedAndCancelled() throws Exception {
        Album trip = create("trip");
        client.calls.clear();
        // 100 KiB is a hundred chunks with a pause between each, long enough to pause the task
        // after its first progress.
        PluginClient.call(service, DESCRIPTOR, 18, account, trip, local("big.jpg", 100 * 1024), new Transfers());
        client.await("progress");
        GalleryTransferTask task = tasks.get(0);
        // Call 23 pauses the task, and the pause entry carries its task id.
        PluginClient.call(service, DESCRIPTOR, 23, account, task);
        client.await("pause " + task.getTaskId());
        PluginClient.call(service, DESCRIPTOR, 26, account, new GetTaskCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onGetTaskListFinished(List<GalleryTransferTask> list) {
                client.add("tasks " + list.size() + " " + list.get(0).getCurrentState());
            }

            public void onXcloudError(int err) {
            }
        });
        // Call 26 lists the one task with the state it has once paused.
        assertEquals("tasks 1 2", client.await("tasks"));

        final PluginClient other = new PluginClient();
        // Call 27 hands the paused task to a new listener before call 24 resumes it; the end is
        // then awaited on other, the log that listener writes to.
        PluginClient.call(service, DESCRIPTOR, 27, account, task, new Transfers() {
            public void onEnd(GalleryTransferTask done) {
                other.add("end " + done.getFileName());
            }
        });
        PluginClient.call(service, DESCRIPTOR, 24, account, task);
        other.await("end big.jpg");

        client.calls.clear();
        // A second file covers cancel: call 25 goes to the new task, which tasks holds from the
        // latest start, and stops it before its end.
        PluginClient.call(service, DESCRIPTOR, 18, account, trip, local("huge.jpg", 100 * 1024), new Transfers());
        client.await("progress");
        PluginClient.call(service, DESCRIPTOR, 25, account, tasks.get(0));
        client.await("cancel " + tasks.get(0).getTaskId());
        assertTrue(!client.calls.toString().contains("end huge.jpg"));
    }
}
