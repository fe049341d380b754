package response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import epg.EpgItem;

/**
 * The portal's answer to the EPG request for one channel.
 */
public class EpgResponse {
    @SerializedName("epg_listings")
    private List<EpgItem> epgListings;

    public List<EpgItem> getEpgListings() {
        return epgListings;
    }
}
