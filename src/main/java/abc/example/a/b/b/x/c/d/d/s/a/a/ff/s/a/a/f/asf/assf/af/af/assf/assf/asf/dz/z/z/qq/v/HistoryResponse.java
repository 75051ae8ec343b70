/*
 * Gson-mapped model for a JSON reply with a "status" string and a "data" array of history entries,
 * each holding detail, amount, status and creation date as raw strings. Both levels are
 * Serializable, and only an entry's amount has a setter, so it can be changed after parsing.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryResponse implements Serializable {
    @SerializedName("status")
    private String status;

    /**
     * Stays null when the reply has no "data" key, so callers must check it before iterating.
     */
    @SerializedName("data")
    private List<HistoryItem> items;

    public String getStatus() {
        return status;
    }

    public List<HistoryItem> getItems() {
        return items;
    }

    public static class HistoryItem implements Serializable {
        @SerializedName("detail")
        private String detail;

        @SerializedName("amount")
        private String amount;

        @SerializedName("status")
        private String status;

        @SerializedName("created_date")
        private String createdDate;

        public String getDetail() {
            return detail;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
