/*
 * Gson-mapped model for a JSON reply with a "status" string and a "data" array of transactions,
 * each holding a title, an amount and a creation date as strings. Both levels are Serializable,
 * and only the amount has a setter, so it can be rewritten in place after parsing.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransactionResponse implements Serializable {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<Transaction> items;

    public String getStatus() {
        return status;
    }

    public List<Transaction> getItems() {
        return items;
    }

    public static class Transaction implements Serializable {
        @SerializedName("title")
        private String title;

        /**
         * Kept as a string, so callers must parse it before doing any arithmetic.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("created_date")
        private String createdDate;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
