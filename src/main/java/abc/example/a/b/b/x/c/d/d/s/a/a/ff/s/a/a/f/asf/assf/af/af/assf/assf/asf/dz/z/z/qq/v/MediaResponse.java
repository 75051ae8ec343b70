/*
 * Gson-mapped model for a JSON reply carrying a "status" string, a "msg" text and a "data" array
 * of media entries. Each entry keeps its counts (views, likes, up, down) as strings but its own
 * like and vote flags as ints. Those counts and flags have setters, so a shown entry can be
 * updated in place after parsing without a new request.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the nested MediaItem, the outer reply does not implement Serializable, so single items
 * can be passed on as Serializable but the whole reply cannot.
 */
public class MediaResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<MediaItem> items;

    @SerializedName("msg")
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public static class MediaItem implements Serializable {

        @SerializedName("user_id")
        private String userId;

        @SerializedName("thumb")
        private String thumb;

        @SerializedName("media")
        private String media;

        @SerializedName("views")
        private String views;

        @SerializedName("likes")
        private String likes;

        /**
         * Read from JSON as a number, so Gson fails the parse if the reply sends a non-numeric
         * value here, and the field stays 0 when the key is absent.
         */
        @SerializedName("you_liked")
        private int youLiked;

        @SerializedName("up")
        private String up;
        @SerializedName("down")
        private String down;
        /**
         * Uses the same int mapping as youLiked, and setYourVote lets the stored vote change
         * together with setUp and setDown.
         */
        @SerializedName("your_vote")
        private int yourVote;

        @SerializedName("title")
        private String title;

        @SerializedName("image")
        private String image;

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMedia() {
            return media;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public int getYouLiked() {
            return youLiked;
        }

        public void setYouLiked(int youLiked) {
            this.youLiked = youLiked;
        }

        public String getUp() {
            return up;
        }

        public void setUp(String up) {
            this.up = up;
        }

        public String getDown() {
            return down;
        }

        public void setDown(String down) {
            this.down = down;
        }

        public int getYourVote() {
            return yourVote;
        }

        public void setYourVote(int yourVote) {
            this.yourVote = yourVote;
        }
    }
}
