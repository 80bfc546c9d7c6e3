/*
 * Shows the signed-in user's orders as a paged list that loads more as the user scrolls down.
 * onCreateView builds the list and its adapter, resets the paging state and asks for the first
 * page. Each later page is requested by the scroll listener through getItems, which posts the
 * offset and page size and merges the reply into the shared items list. Three flags tie this
 * together: one picks the first-load or load-more view, one ends paging, and one stops requests
 * from overlapping.
 */
package com.norravia.frags.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.MainAct;
import com.norravia.acts.databinding.FragMyOrdersBinding;
import com.norravia.adptrs.OrdrAdptr;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.model.Order;
import com.norravia.user.User;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Visibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrdersFrag extends Fragment {

    @SuppressLint("StaticFieldLeak")
    private FragMyOrdersBinding binding;
    private Context ctx;

    private final Class<?> cls = MainAct.class;

    /**
     * Page size. It is sent as data_limit and is also the unit used to move startIndex and to tell
     * when the last page has come back.
     */
    private final int dataLimit = 30;
    private ArrayList<Order> items;
    private OrdrAdptr adptr;
    /**
     * Scroll figures are refreshed on every downward scroll, and startIndex is the offset sent as
     * start_index.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems, startIndex;
    /**
     * isFirstTimeLoading picks the full-screen progress and a fresh adapter over the footer and a
     * refresh, isDataAvailable stops paging once a short or empty page arrives, and
     * requestInProgress keeps a second page request from starting while one is pending.
     */
    private boolean isFirstTimeLoading = true, isDataAvailable = true, requestInProgress = false;

    public MyOrdersFrag() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The context is stored before the view is created, so every helper and request callback
        // below can use it.
        ctx = context;
        super.onAttach(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragMyOrdersBinding.inflate(inflater, container, false);
        if (getActivity() != null) Visibility.show(((MainAct)getActivity()).toolbar);
        showProgress(false);
        showNoData(false);
        binding.listItems.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        layoutManager.setReverseLayout(false);
        layoutManager.setStackFromEnd(false);
        binding.listItems.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        adptr = new OrdrAdptr(items);
        binding.listItems.setAdapter(adptr);
        binding.listItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls and zero-distance calls are ignored, so paging only starts while
                // the user moves toward the end.
                if (dy > 0) { // check for scroll down
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    Print.d(ctx, "isDataAvailable = "+isDataAvailable, "onScrolled");
                    if (isDataAvailable) {
                        // The next page is asked for once the last row is on screen. For example,
                        // with 10 rows visible, first visible position 20 and 30 items in total,
                        // 10 + 20 >= 30 is true.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            if (!requestInProgress) {
                                // The offset is moved before the request because getParams reads
                                // startIndex when Volley builds the body. If the request fails,
                                // the error handler subtracts the same amount again.
                                startIndex = startIndex + dataLimit;
                                Print.d(ctx, "startIndex = "+startIndex, "onScrolled");
                                getItems();
                            }
                            else {
                                Print.e(ctx, "A request is already in progress");
                            }
                        }
                    }
                    else {
                        // Once no more data is expected, the load-more footer is hidden so it
                        // cannot stay on screen.
                        showLoadMoreProgress(false);
                    }
                }
            }
        });
        // State is reset before the first request, so the first page is sent with offset 0 and
        // uses the first-load progress view.
        resetIndexForDataLoading();
        getItems();
        return binding.getRoot();
    }


    /**
     * Puts paging back to its start: offset 0, first-load mode, more data expected, and a new
     * empty items list with the list view visible.
     */
    private void resetIndexForDataLoading() {
        startIndex = 0;
        isFirstTimeLoading = true;
        isDataAvailable = true;
        items = new ArrayList<>();
        Visibility.show(binding.listItems);
    }

    private void getItems() {
        // Without a connection no request is made and requestInProgress stays false, so a later
        // scroll can try again.
        if (Network.isConnected(ctx)) {

            // The flag is set before the request is queued so the scroll listener cannot send the
            // same page twice.
            requestInProgress = true;
            showProgress(isFirstTimeLoading);
            showLoadMoreProgress(!isFirstTimeLoading);

            Print.d(ctx, "startIndex = "+startIndex, "getItems");

            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                requestInProgress = false;
                showProgress(false);
                Print.d(ctx, response, "getItems");
                try {
                    JSONObject respObj = new JSONObject(response);
                    if (Network.responseCode(respObj) == ApiConst.OK) {
                        // The data part of the reply is parsed by Gson into a list of Order
                        // objects.
                        ArrayList<Order> newItems = new Gson().fromJson(Network.data(respObj), new TypeToken<List<Order>>() {}.getType());
                        if (newItems != null && newItems.size() > 0) {
                            for (int i=0; i<newItems.size(); i++) {
                                // A row is only added if the list's contains check does not
                                // already find it, so a page that overlaps earlier ones adds no
                                // duplicates.
                                if (!items.contains(newItems.get(i))) items.add(newItems.get(i));
                            }
                            // On the first page a new adapter is attached over the current items
                            // list. Later pages only tell the existing adapter that its data
                            // changed.
                            if (isFirstTimeLoading) {
                                isFirstTimeLoading = false;
                                adptr = new OrdrAdptr(items);
                                binding.listItems.setAdapter(adptr);
                            }
                            else {
                                adptr.notifyDataSetChanged();
                            }
                            int listSize = items.size();
                            Print.d(ctx, "listSize = "+listSize, "getItems");
                            // A full page leaves the total at a multiple of the page size, so more
                            // may follow. For example, 60 items gives 60 % 30 = 0 and paging
                            // continues, while 75 gives 15 and paging stops.
                            if (listSize % dataLimit != 0) {
                                isDataAvailable = false;
                            }
                        }
                        else {
                            // An empty or null page ends paging. The no-data view is only shown
                            // when this was the first page.
                            isDataAvailable = false;
                            showNoData(isFirstTimeLoading);
                        }
                        showLoadMoreProgress(false);
                    }
                    else {
                        Alerts.toast(ctx, Network.responseMessage(respObj));
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "getItems", true);
                }
            }, error -> {
                // Undoes the offset step made by the scroll listener, so the next scroll asks for
                // the same page again. The first load keeps offset 0.
                if (!isFirstTimeLoading) startIndex -= dataLimit;
                requestInProgress = false;
                showProgress(false);
                showLoadMoreProgress(false);
                Print.volleyError(ctx, error, "getItems", true);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Volley calls this while sending, so the values reflect startIndex at that
                    // moment rather than when the request object was built.
                    HashMap<String, String> formData = Api.formData(ctx, "get_my_orders");
                    formData.put("user_id", User.id(ctx));
                    formData.put("currency", User.getCurrency(ctx));
                    formData.put("start_index", String.valueOf(startIndex));
                    formData.put("data_limit", String.valueOf(dataLimit));
                    Print.d(ctx, "formData = "+formData, "getItems");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        }
        else {
            // Posting to the parent view lets the snackbar appear once the layout is in place,
            // even on the first call from onCreateView.
            binding.layoutParent.post(() -> Alerts.snackBar(binding.layoutParent, "No internet!"));
        }
    }


    private void showProgress(boolean show) {
        // Showing the full-screen progress also hides the no-data view, so the two never show
        // together.
        Visibility.show(binding.layoutProgress.layoutProgress, show);
        if (show) showNoData(false);
    }

    private void showLoadMoreProgress(boolean show) {
        Visibility.show(binding.layoutLoadMoreProgress, show);
    }

    private void showNoData(boolean show) {
        Visibility.show(binding.layoutNoData, show);
        // The no-data state empties the items, attaches a new adapter if one exists, resets
        // paging, hides the progress view and removes the list from the layout. The reset also
        // sets first-load mode again.
        if (show) {
            if (items != null && items.size() > 0) items.clear();
            if (adptr != null) {
                adptr = new OrdrAdptr(items);
                binding.listItems.setAdapter(adptr);
            }
            resetIndexForDataLoading();
            showProgress(false);
            binding.listItems.setVisibility(View.GONE);
        }
    }

}
