/*
 * Uploads one file through PhotoUploader to a stub storage server that is linked to the token
 * call. The listener drives the chain: requestUploadToken asks the API for a token,
 * onTokenReceived starts uploadAll with it, and onUploadComplete sets the flag the test waits on.
 * The bytes stored under the first returned id must match the file, the file's path must map to
 * that id, and the token request must carry the person id.
 */
package com.company.lepay.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.company.lepay.AppHost;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.stub.StorageServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** A photo goes to storage with the upload token the school's server hands out, and comes back as the id the app keeps. */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploaderTest {

    @Test
    public void uploadedPhotoArrivesInStorageUnderReturnedId() throws Exception {
        ApiServer server = AppHost.server();
        StorageServer storage = AppHost.storage(server, "common/qi-niu/upload-picture");
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Written into the activity's cache directory so the upload reads a real file from disk.
        File photo = new File(activity.getCacheDir(), "head.jpg");
        byte[] bytes = "a photo's bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);
        List<String> paths = Collections.singletonList(photo.getPath());
        PhotoUploader.getInstance(activity).release();
        PhotoUploader uploader = PhotoUploader.getInstance(activity);
        // A one-element array, because the anonymous listener cannot assign a local variable.
        boolean[] done = new boolean[1];
        uploader.setUploadListener(new PhotoUploader.UploadListener() {
            @Override
            public void onUploadComplete() {
                done[0] = true;
            }

            @Override
            public void onUploadError(String errorTips) {
            }

            @Override
            public void onTokenReceived(QiUpToken token) {
                // The upload starts only here, once a token has arrived; the second argument is
                // passed empty.
                uploader.uploadAll(paths, "", token.getToken());
            }
        });

        uploader.requestUploadToken("s1");
        AppHost.until(() -> done[0]);
        // One path gives one id, found at index 0.
        String id = uploader.getUploadedIds().get(0);
        assertArrayEquals(bytes, storage.file(id));
        assertEquals(id, uploader.getUrlMap().get(photo.getPath()));
        assertEquals("s1", server.last("common/qi-niu/upload-picture").fields().get("personId"));
        storage.close();
    }
}
