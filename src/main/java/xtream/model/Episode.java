package xtream.model;

/**
 * One episode of a season: its number in the season, its title and its play link.
 */
public class Episode {
    private String number;
    private String title;
    private String directSource;

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDirectSource() {
        return directSource;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }
}
