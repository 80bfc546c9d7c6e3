package com.norravia.payjin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.norravia.utils.Alerts;

public class PjNetwork {

  public static boolean isConnected(Context context) {
    boolean isConnected = false;

    // Get the system ConnectivityManager
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    if (connectivityManager != null) {

      // Get the active network and capabilities
      NetworkCapabilities capabilities =
          connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

      // Any active network with capabilities counts as connected; the transport checks don't change the result
      if (capabilities != null) {
        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
          capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        }
        isConnected = true;
      }
    }

    return isConnected;
  }

  // If show message is true and device has no network connection, it will show a toast message
  // where msg will be "No internet!"
  public static boolean isNotConnected(Context ctx, boolean showMessage) {
    if (showMessage && !isConnected(ctx)) {
      Alerts.toast(ctx, "No internet!");
    }
    return !isConnected(ctx);
  }

  public static boolean isNotConnected(Context ctx) {
    return !isConnected(ctx);
  }
}
