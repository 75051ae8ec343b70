/*
 * Holds a Gson-mapped reply whose "data" is a single object, not a list. That object holds team
 * totals, an expected income figure and a "team" array of members, each with its own total, active
 * count and earning.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamResponse implements Serializable {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private TeamInfo teamInfo;

    public String getStatus() {
        return status;
    }

    public TeamInfo getTeamInfo() {
        return teamInfo;
    }

    public static class TeamInfo implements Serializable {

        /**
         * Numeric keys map to primitives, so a missing key reads as 0 rather than null.
         */
        @SerializedName("total_team")
        private int totalTeam;
        @SerializedName("active_team")
        private int activeTeam;
        /**
         * Parsed as a float, so amounts with many digits are rounded to float precision.
         */
        @SerializedName("exp_income")
        private float expectedIncome;
        /**
         * Null when the reply has no "team" key; an empty array gives an empty list.
         */
        @SerializedName("team")
        private List<TeamMember> members;

        public int getTotalTeam() {
            return totalTeam;
        }

        public int getActiveTeam() {
            return activeTeam;
        }

        public List<TeamMember> getMembers() {
            return members;
        }

        public float getExpectedIncome() {
            return expectedIncome;
        }

        public static class TeamMember implements Serializable {

            @SerializedName("total")
            private int total;
            @SerializedName("active")
            private int active;
            @SerializedName("earning")
            private float earning;

            public int getTotal() {
                return total;
            }

            public int getActive() {
                return active;
            }

            public float getEarning() {
                return earning;
            }
        }
    }
}
