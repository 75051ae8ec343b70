// Stand-in for the Firestore client library's CollectionReference, which can't be had here:
// get() reads the collection from the stand-in store's JSON data (see FirebaseFirestore) with the
// application context.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import add.Native.com.admodule.MyApplication;

public class CollectionReference {

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    /**
     * Succeeds with a QuerySnapshot of the collection's documents, in file order. A missing data
     * file, unreadable JSON or a collection the file lacks fails the task.
     */
    public Task<QuerySnapshot> get() {
        try {
            JSONArray documents = new JSONObject(readData(MyApplication.instance)).getJSONArray(path);
            List<DocumentSnapshot> snapshots = new ArrayList<>();
            for (int i = 0; i < documents.length(); i++) {
                snapshots.add(new DocumentSnapshot(toMap(documents.getJSONObject(i))));
            }
            return Task.forResult(new QuerySnapshot(snapshots));
        } catch (Exception e) {
            return Task.forException(e);
        }
    }

    private static String readData(Context context) throws IOException {
        String name = context.getString(context.getResources()
                .getIdentifier("firestore_data", "string", context.getPackageName()));
        File file = new File(context.getFilesDir(), name);
        InputStream in = file.isFile() ? new FileInputStream(file) : context.getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    /** Whole numbers come back as Long and objects as maps, as the real store gives them. */
    private static Object toValue(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        } else if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        } else if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return value;
    }
}
