/*
 * Gson-mapped model for a JSON reply holding a "status" string and a "data" array of notes, each a
 * text with its creation date as a string. Both levels are Serializable and have no setters, so
 * values stay as parsed.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoteResponse implements Serializable {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<Note> items;

    public String getStatus() {
        return status;
    }

    public List<Note> getItems() {
        return items;
    }

    public static class Note implements Serializable {
        @SerializedName("text")
        private String text;

        @SerializedName("created_date")
        private String createdDate;

        public String getText() {
            return text;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
