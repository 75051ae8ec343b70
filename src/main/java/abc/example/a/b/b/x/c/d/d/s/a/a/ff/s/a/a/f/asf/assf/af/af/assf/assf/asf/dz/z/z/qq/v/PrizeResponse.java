/*
 * Gson-mapped model for a JSON reply whose "data" array lists prizes, each a title paired with a
 * prize string. Unlike the other replies it reads no "status" field, and neither class is
 * Serializable.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrizeResponse {
    @SerializedName("data")
    private List<Prize> items;

    public List<Prize> getItems() {
        return items;
    }

    public static class Prize {
        @SerializedName("title")
        private String title;

        @SerializedName("prize")
        private String prize;

        public String getTitle() {
            return title;
        }

        public String getPrize() {
            return prize;
        }
    }
}
