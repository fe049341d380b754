package xtream.model;

import java.util.List;

/**
 * One season of a series: its key in the series info ("1", "2", ...), its title and its episodes.
 */
public class ContentGroup {
    private String groupKey;
    private String groupTitle;
    private List<Episode> items;

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public List<Episode> getItems() {
        return items;
    }

    public void setItems(List<Episode> items) {
        this.items = items;
    }
}
