/*
 * Connects LiveActivity to its layout. The constructor looks up each required view, casts it into
 * the activity's field and attaches listeners that forward clicks to the activity's handler
 * methods. The view references kept here exist so that unbind can detach those listeners after
 * nulling the activity's fields.
 */
package com.britetro.gogotv.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.britetro.gogotv.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binds LiveActivity's lists, player, menu, search and channel detail views, its button handlers
 * and the item and long-press handlers of both lists. unbind clears them and can run only once.
 */
public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value marks the binding as
   * released.
   */
  private LiveActivity target;

  /**
   * Views that carry listeners, kept so unbind can remove them; the channel and package lists each
   * hold both an item listener and a long-press listener.
   */
  private View channelsView;

  private View packagesView;

  private View tvArchiveView;

  private View selectTracksView;

  private View searchButtonView;

  private View changeSizeView;

  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is absent
    // from the layout, and castView throws likewise when the view is not a ListView.
    view = Utils.findRequiredView(source, R.id.channels_rv, "field 'channelsRV', method 'onChannelItemClick', and method 'onLongChannelItemClick'");
    target.channelsRV = Utils.castView(view, R.id.channels_rv, "field 'channelsRV'", ListView.class);
    channelsView = view;
    // Only the parent and the position reach the activity, as in the other list bindings.
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onChannelItemClick(p0, p2);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Returning true consumes the long press, so the press does not also count as an ordinary
        // item click.
        return target.onLongChannelItemClick(p0, p2);
      }
    });
    // Same pattern as the channel list, forwarding to the category handlers.
    view = Utils.findRequiredView(source, R.id.packages_rv, "field 'packagesRV', method 'onPackageItemClick', and method 'onLongCategoryItemClick'");
    target.packagesRV = Utils.castView(view, R.id.packages_rv, "field 'packagesRV'", ListView.class);
    packagesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onPackageItemClick(p0, p2);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Same contract as the channel long press: the returned boolean decides whether the press
        // is consumed.
        return target.onLongCategoryItemClick(p0, p2);
      }
    });
    // Field-only bindings like this one attach no listener, so they need no kept view reference.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.tv_archive, "field 'tvArchiveButton' and method 'onTvArchiveClicked'");
    target.tvArchiveButton = Utils.castView(view, R.id.tv_archive, "field 'tvArchiveButton'", Button.class);
    tvArchiveView = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next message
    // re-enables them, so a double tap calls onTvArchiveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvArchiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_tracks_button, "field 'selectTracksButton' and method 'setSelectTracksButtonClick'");
    target.selectTracksButton = Utils.castView(view, R.id.select_tracks_button, "field 'selectTracksButton'", Button.class);
    selectTracksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, unlike the other button handlers, which take no argument.
        target.setSelectTracksButtonClick(p0);
      }
    });
    // The remaining lookups bind fields only. findRequiredViewAsType finds and casts in one step
    // and throws when the view is missing or of another type.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.search_key = Utils.findRequiredViewAsType(source, R.id.search_key, "field 'search_key'", TextView.class);
    target.channelDetailsLayout = Utils.findRequiredViewAsType(source, R.id.channel_details_layout, "field 'channelDetailsLayout'", ConstraintLayout.class);
    target.mChannelNumber = Utils.findRequiredViewAsType(source, R.id.current_channel_number, "field 'mChannelNumber'", TextView.class);
    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.current_channel_name, "field 'mChannelName'", TextView.class);
    target.mChannelImage = Utils.findRequiredViewAsType(source, R.id.channel_image, "field 'mChannelImage'", ImageView.class);
    target.mChannelGroup = Utils.findRequiredViewAsType(source, R.id.current_program, "field 'mChannelGroup'", TextView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", ConstraintLayout.class);
    target.menuLayout2 = Utils.findRequiredViewAsType(source, R.id.menu_layout2, "field 'menuLayout2'", ConstraintLayout.class);
    target.epgTitle = Utils.findRequiredViewAsType(source, R.id.epg_title, "field 'epgTitle'", TextView.class);
    target.epgDescription = Utils.findRequiredViewAsType(source, R.id.epg_description, "field 'epgDescription'", TextView.class);
    target.epgTime = Utils.findRequiredViewAsType(source, R.id.epg_time, "field 'epgTime'", TextView.class);
    // The menu's search button comes before the SearchView in the layout, so this lookup finds it
    // and not the SearchView's own button of the same id.
    view = Utils.findRequiredView(source, R.id.search_button, "method 'onSearchButtonClick'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClick();
      }
    });
    // Bound only for its click handler; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.change_size, "method 'setVideoAspectSize'");
    changeSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVideoAspectSize();
      }
    });
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // A second unbind fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated call hit the check above.
    this.target = null;

    // Nulls every field the constructor set, so the activity stops holding views of the destroyed
    // layout.
    target.channelsRV = null;
    target.packagesRV = null;
    target.playerView = null;
    target.tvArchiveButton = null;
    target.selectTracksButton = null;
    target.searchView = null;
    target.search_key = null;
    target.channelDetailsLayout = null;
    target.mChannelNumber = null;
    target.mChannelName = null;
    target.mChannelImage = null;
    target.mChannelGroup = null;
    target.menuLayout = null;
    target.menuLayout2 = null;
    target.epgTitle = null;
    target.epgDescription = null;
    target.epgTime = null;

    ((AdapterView<?>) channelsView).setOnItemClickListener(null);
    ((AdapterView<?>) channelsView).setOnItemLongClickListener(null);
    channelsView = null;
    ((AdapterView<?>) packagesView).setOnItemClickListener(null);
    ((AdapterView<?>) packagesView).setOnItemLongClickListener(null);
    packagesView = null;
    // Each button's click listener is removed before its reference is dropped.
    tvArchiveView.setOnClickListener(null);
    tvArchiveView = null;
    selectTracksView.setOnClickListener(null);
    selectTracksView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    changeSizeView.setOnClickListener(null);
    changeSizeView = null;
  }
}
