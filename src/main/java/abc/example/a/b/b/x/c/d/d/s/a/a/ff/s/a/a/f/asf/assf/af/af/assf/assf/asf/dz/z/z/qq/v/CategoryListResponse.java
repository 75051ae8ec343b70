/*
 * Holds a Gson-mapped reply: a "status" string and a "data" array of categories, each with id,
 * name and icon strings. Each category also has a selected flag that setSelected can change on the
 * parsed objects.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryListResponse implements Serializable {

    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private List<CategoryItem> items;

    public String getStatus() {
        return status;
    }

    public List<CategoryItem> getItems() {
        return items;
    }

    public static class CategoryItem implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("cat_name")
        private String categoryName;
        @SerializedName("icon")
        private String icon;
        private boolean selected=false;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
