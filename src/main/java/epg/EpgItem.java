/*
 * Gson fills the four fields from the JSON keys named in SerializedName. Only getters follow, so
 * values are set only by parsing, and any key missing from the JSON leaves its field null.
 */
package epg;

import com.google.gson.annotations.SerializedName;

/**
 * One programme of a channel. Title and description arrive Base64 encoded; start and end are
 * "yyyy-MM-dd HH:mm:ss" in the portal's time zone.
 */
public class EpgItem {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
