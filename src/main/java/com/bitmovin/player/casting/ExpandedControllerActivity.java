/*
 * Expanded cast controller screen that puts a media route button in its options menu.
 * onCreateOptionsMenu inflates the menu and finds the route item. It then configures the item's
 * MediaRouteActionProvider with the cast context's merged route selector and, when the SDK dialog
 * is chosen, a shared CastDialogFactory. Finally it records the item weakly in
 * CastMenuItemRegistry and logs which dialog type is in use. The method must run on the main
 * thread, and a missing item or provider ends in IllegalArgumentException.
 */
package com.bitmovin.player.casting;

import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.media.MediaRouteSelector;

import com.cellit.cellitnews.woai.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import session.CastMenuItemRegistry;
import com.google.android.gms.cast.framework.CastContext;

import cast.AnalyticsLogger;
import cast.CastDialogFactory;
import cast.ControllerEvent;

import app.service.client.Checks;

/**
 * An activity to handle user interactions with cast in full screen controller.
 */
public class ExpandedControllerActivity
    extends com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity{

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.expanded_controller, menu);
    ArrayList menuItems = CastMenuItemRegistry.menuItems;
    Checks.checkMainThread("Must be called from the main thread.");
    Objects.requireNonNull(menu, "null reference");
    Integer menuItemId = R.id.media_route_menu_item;
    MenuItem item = menu.findItem(R.id.media_route_menu_item);
    // The inflated menu must contain the route item, otherwise the menu cannot be built.
    if (item == null) {
      throw new IllegalArgumentException(String.format(Locale.ROOT,
          "menu doesn't contain a menu item whose ID is %d.", menuItemId));
    }

    // Decided once and reused for the dialog factory and the logged event.
    boolean useSdkDialog = CastMenuItemRegistry.shouldUseSdkDialog(this);

    try {
      MediaRouteActionProvider actionProvider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(item);
      MediaRouteActionProvider provider = null;
      if (actionProvider == null) {
        actionProvider = null;
      }
      if (actionProvider != null && CastMenuItemRegistry.shouldUseSdkDialog(this)) {
        actionProvider.setAlwaysVisible(true);
      }
      CastDialogFactory dialogFactory;
      if (useSdkDialog) {
        // The shared factory is created on first use and reused afterwards.
        if (CastDialogFactory.instance == null) {
          CastDialogFactory.instance = new CastDialogFactory();
        }
        dialogFactory = CastDialogFactory.instance;
      } else {
        dialogFactory = null;
      }
      Checks.checkMainThread("Must be called from the main thread.");
      MediaRouteActionProvider currentProvider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(item);
      if (currentProvider != null) {
        provider = currentProvider;
      }
      if (provider == null) {
        // Caught below and rethrown with a message naming the item ID.
        throw new IllegalArgumentException("cannot refreshButtonSelector with null mediaRouteActionProvider");
      }
      CastContext castContext = CastContext.getSharedInstance(this);
      // Without a cast context or merged selector, the provider keeps whatever selector it already
      // had.
      if (castContext != null) {
        MediaRouteSelector selector = castContext.getMergedSelector();
        if (selector != null) {
          provider.setRouteSelector(selector);
        }
      }
      if (dialogFactory != null) {
        provider.setDialogFactory(dialogFactory);
      }
      // Held weakly so the registry does not keep the menu item reachable after the activity is
      // gone.
      CastMenuItemRegistry.menuItems.add(new WeakReference(item));
    } catch (IllegalArgumentException e) {
      throw new IllegalArgumentException(String.format(Locale.ROOT,
          "menu item with ID %d doesn't have a MediaRouteActionProvider.", menuItemId), e);
    }

    AnalyticsLogger.log(useSdkDialog ? ControllerEvent.CAST_SDK_DEFAULT_DEVICE_DIALOG : ControllerEvent.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
    // Returning true tells Android to display the menu.
    return true;
  }

}
