/*
 * Holds a Gson-mapped reply: a "status" string and a "data" array of contacts, each giving a name,
 * a phone and an "is_active" value kept as text.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactsResponse implements Serializable {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<ContactItem> contacts;

    public String getStatus() {
        return status;
    }

    public List<ContactItem> getContacts() {
        return contacts;
    }

    public static class ContactItem {

        @SerializedName("name")
        private String name;
        @SerializedName("phone")
        private String phone;

        @SerializedName("is_active")
        private String activeFlag;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns the raw "is_active" string exactly as sent, with no conversion to a boolean, so
         * callers must compare the text themselves.
         */
        public String getActive() {
            return activeFlag;
        }
    }
}
