/*
 * Holds a Gson-mapped reply: a "status" string beside a "data" array of app entries, each carrying
 * name, detail, image and package strings. Both levels implement Serializable, so a whole reply
 * can be passed as one object.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppListResponse implements Serializable {

    @SerializedName("status")
    private String status;
    /**
     * Gson fills this from the "data" key and leaves it null when that key is absent, so callers
     * must check it before iterating.
     */
    @SerializedName("data")
    private List<AppItem> items;

    public String getStatus() {
        return status;
    }

    public List<AppItem> getItems() {
        return items;
    }

    public static class AppItem implements Serializable {

        @SerializedName("name")
        private String name;
        @SerializedName("detail")
        private String detail;
        @SerializedName("image")
        private String icon;
        @SerializedName("package")
        private String packageName;

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        /**
         * Returns the value of the JSON key "image", which is stored in the field named icon.
         */
        public String getImage() {
            return icon;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
