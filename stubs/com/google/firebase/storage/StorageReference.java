// Stand-in for Cloud Storage for Firebase's StorageReference: a path under the storage folder.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Starts the upload on the main looper, after the caller has added its listeners. */
    public UploadTask putFile(Uri uri) {
        return new UploadTask(uri, new File(storage.root, path));
    }
}
