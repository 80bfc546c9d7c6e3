/*
 * Builds a leaderboard screen with a podium for the top three users, three tabbed lists and a line
 * showing how long until the next result. onAttach stores the context, and every later step uses
 * it. onCreateView then binds the views, selects tab 1 and sends five independent POST requests
 * through Network.addRequest. Each response handler checks the response code, and on success fills
 * only its own widgets, so the replies can arrive in any order. Each tab has a progress bar and a
 * no-data text, and its show helpers keep the two from being visible together. lastSelectedTabNo
 * is the only state shared between clicks.
 */
package com.norravia.frags.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.LBoardInfoAct;
import com.norravia.acts.MainAct;
import com.norravia.acts.ShareAppAct;
import com.norravia.adptrs.LBoardItemAdptr;
import com.norravia.adptrs.LBoardWeekAdptr;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.LBoardItem;
import com.norravia.model.LBoardWeek;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class LeaderboardFrag extends Fragment {
    /**
     * Set in onAttach, which runs before onCreateView, so every request, dialog and toast started
     * from the view can read it. The lambdas read the field when they run, not when they are
     * created.
     */
    private Context ctx;
    /**
     * Bound once in onCreateView. The three winner name views get click listeners only after the
     * winners response has been applied.
     */
    private TextView txtResultDay, txtNextResultDay, txt1stUserName, txt2ndUserName, txt3rdUserName, txt1stUserReferrals, txt2ndUserReferrals,
            txt3rdUserReferrals, txtTab1, txtTab2, txtTab3, txtTab1Chkd, txtTab2Chkd, txtTab3Chkd, txtNoDataTab1, txtNoDataTab2, txtNoDataTab3;
    /**
     * Each tab has a plain and a checked version of its text and label. selectTab leaves exactly
     * one of each pair visible for the chosen tab.
     */
    private View labelTab1, labelTab2, labelTab3, labelTab1Chkd, labelTab2Chkd, labelTab3Chkd;
    private CircleImageView img1stUser, img2ndUser, img3rdUser;
    /**
     * Content containers, one per tab. Only the selected tab's container is shown.
     */
    private LinearLayout layoutTab1, layoutTab2, layoutTab3;
    /**
     * Lists and progress bars are paired with tabs by number: 1 is the realtime current-week list,
     * 2 is the get_curr_week_lboard list and 3 is the list of all weeks.
     */
    private RecyclerView listTab1, listTab2, listTab3;
    private ProgressBar pbTab1, pbTab2, pbTab3;
    /**
     * Starts at 0, which matches no tab, so the first selectTab(1) call always applies the
     * visibility changes.
     */
    private int lastSelectedTabNo = 0;


    @Override
    public void onAttach(Context ctx) {
        // Kept before the view exists so that onCreateView and the network callbacks have a
        // context.
        this.ctx = ctx;
        super.onAttach(ctx);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.frag_leaderboard, container, false);
        // The cast assumes the host is MainAct, and any other host would throw ClassCastException.
        // The null check only skips hiding the toolbar when the fragment is detached.
        if (getActivity() != null) {
            Visibility.hide(((MainAct) getActivity()).toolbar); //toolbar
        }
        // The share and info buttons each open a separate activity through ActUtils.open with the
        // stored context.
        view.findViewById(R.id.btnShare).setOnClickListener(v -> ActUtils.open(ctx, ShareAppAct.class));
        view.findViewById(R.id.btnInfo).setOnClickListener(v -> ActUtils.open(ctx, LBoardInfoAct.class));
        txtResultDay = view.findViewById(R.id.txtResultDay);
        txtNextResultDay = view.findViewById(R.id.txtNextResultDay);
        //1st user
        img1stUser = view.findViewById(R.id.img1stUser);
        //2nd user
        img2ndUser = view.findViewById(R.id.img2ndUser);
        //3rd user
        img3rdUser = view.findViewById(R.id.img3rdUser);
        //1st user name
        txt1stUserName = view.findViewById(R.id.txt1stUserName);
        //2nd user name
        txt2ndUserName = view.findViewById(R.id.txt2ndUserName);
        //3rd user name
        txt3rdUserName = view.findViewById(R.id.txt3rdUserName);
        //1st user referrals
        txt1stUserReferrals = view.findViewById(R.id.txt1stUserReferrals);
        //2nd user referrals
        txt2ndUserReferrals = view.findViewById(R.id.txt2ndUserReferrals);
        //3rd user referrals
        txt3rdUserReferrals = view.findViewById(R.id.txt3rdUserReferrals);
        //tab #
        txtTab1 = view.findViewById(R.id.txtTab1);
        txtTab2 = view.findViewById(R.id.txtTab2);
        txtTab3 = view.findViewById(R.id.txtTab3);
        //checked tab #
        txtTab1Chkd = view.findViewById(R.id.txtTab1Chkd);
        txtTab2Chkd = view.findViewById(R.id.txtTab2Chkd);
        txtTab3Chkd = view.findViewById(R.id.txtTab3Chkd);
        //label tab #
        labelTab1 = view.findViewById(R.id.labelTab1);
        labelTab2 = view.findViewById(R.id.labelTab2);
        labelTab3 = view.findViewById(R.id.labelTab3);
        //checked label tab #
        labelTab1Chkd = view.findViewById(R.id.labelTab1Chkd);
        labelTab2Chkd = view.findViewById(R.id.labelTab2Chkd);
        labelTab3Chkd = view.findViewById(R.id.labelTab3Chkd);
        //onClick tab #
        view.findViewById(R.id.btnTab1).setOnClickListener(v -> selectTab(1));
        view.findViewById(R.id.btnTab2).setOnClickListener(v -> selectTab(2));
        view.findViewById(R.id.btnTab3).setOnClickListener(v -> selectTab(3));
        //layout tab #
        layoutTab1 = view.findViewById(R.id.layoutTab1);
        layoutTab2 = view.findViewById(R.id.layoutTab2);
        layoutTab3 = view.findViewById(R.id.layoutTab3);
        //list tab #
        listTab1 = view.findViewById(R.id.listTab1);
        listTab2 = view.findViewById(R.id.listTab2);
        listTab3 = view.findViewById(R.id.listTab3);
        //txt no data tab #
        txtNoDataTab1 = view.findViewById(R.id.txtNoDataTab1);
        txtNoDataTab2 = view.findViewById(R.id.txtNoDataTab2);
        txtNoDataTab3 = view.findViewById(R.id.txtNoDataTab3);
        //progressbar tab #
        pbTab1 = view.findViewById(R.id.pbTab1);
        pbTab2 = view.findViewById(R.id.pbTab2);
        pbTab3 = view.findViewById(R.id.pbTab3);
        // Selecting tab 1 before the requests makes its container visible while its progress bar
        // runs.
        selectTab(1); //select tab
        // All five requests are queued at once. None waits for another, and each touches only its
        // own views.
        getLBoardWinners();
        getCurrentWeekLBoardItems();
        getLastWeekLBoardItems();
        getAllLBoardWeeks();
        getPresentDay();
        return view;
    }


    /**
     * Shows a winner's name in full in a one-button dialog. The button is relabeled with the close
     * string and dismisses the dialog. The dialog is shown first, and its message and button views
     * are looked up and filled after that.
     */
    private void showNameDialog(String name) {
        Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_alert_no_title);
        dialog.show();
        TextView
                textMessage = dialog.findViewById(R.id.txtMsg),
                btnOk = dialog.findViewById(R.id.btnOk);
        textMessage.setText(name);
        btnOk.setText(ctx.getString(R.string.close));
        btnOk.setOnClickListener(view -> dialog.dismiss());
    }


    /**
     * Tab switch in two steps. Every tab is reset to unchecked with its container hidden, then
     * only the chosen tab is flipped to checked. For example, going from 1 to 2 hides the three
     * checked views and three containers, shows the three plain views, then hides txtTab2 and
     * labelTab2 and shows txtTab2Chkd, labelTab2Chkd and layoutTab2. Clicking the current tab
     * again changes nothing.
     */
    private void selectTab(int tabNo) {
        if (lastSelectedTabNo != tabNo) {
            //reset all tabs to unchecked
            Visibility.hide(txtTab1Chkd, txtTab2Chkd, txtTab3Chkd, labelTab1Chkd,
                    labelTab2Chkd, labelTab3Chkd, layoutTab1, layoutTab2, layoutTab3);
            Visibility.show(txtTab1, txtTab2, txtTab3, labelTab1, labelTab2, labelTab3);
            // A number outside 1 to 3 matches no case, so every tab stays unchecked and no
            // container is visible.
            switch (tabNo) {
                case 1:
                    Visibility.hide(txtTab1, labelTab1);
                    Visibility.show(txtTab1Chkd, labelTab1Chkd, layoutTab1);
                    break;
                case 2:
                    Visibility.hide(txtTab2, labelTab2);
                    Visibility.show(txtTab2Chkd, labelTab2Chkd, layoutTab2);
                    break;
                case 3:
                    Visibility.hide(txtTab3, labelTab3);
                    Visibility.show(txtTab3Chkd, labelTab3Chkd, layoutTab3);
                    break;
            }
        }
        // Recorded even when nothing changed, so a repeated click stays a no-op.
        lastSelectedTabNo = tabNo;
    }


    /**
     * Fetches the winners with the get_lboard_winners action and fills the podium from the first
     * element of the data array, parsed as an LBoardWeek. If there is no connection, a toast is
     * shown, no request is sent and the podium keeps its inflated state.
     */
    private void getLBoardWinners() {
        if (Network.isConnected(ctx)) {
            // Volley runs this listener on the main thread, so it can set views directly.
            final StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                Print.d(ctx, response, "getLBoardWinners");
                try {
                    JSONObject respObj = new JSONObject(response);
                    // The numeric code and the message are read through Network helpers. Only
                    // ApiConst.OK leads to any change in the views.
                    int respCode = Network.responseCode(respObj);
                    String respMsg = Network.responseMessage(respObj);
                    if (respCode == ApiConst.OK) {
                        JSONArray dataArr = respObj.getJSONArray("data"); //data
                        if (dataArr.length() > 0) {
                            // Only index 0 is read, and any further elements are ignored.
                            JSONObject dataObj = dataArr.getJSONObject(0); //data
                            LBoardWeek item = new Gson().fromJson(dataObj.toString(), LBoardWeek.class);
                            //1st user - profile img
                            String img1 = item.getUserImg1(); //1st user img
                            // For a valid image name, Picasso loads it from the URL built by
                            // Path.userImg, showing a colour placeholder while it loads. If the
                            // load fails, the demo user drawable replaces it. An invalid name sets
                            // the demo drawable without a request. The second and third images
                            // follow the same pattern.
                            if (Vars.isValid(img1)) {
                                String imgUrl = Path.userImg(ctx, img1);
                                Print.d(ctx, "imgUrl = " + imgUrl, "img1stUser");
                                Picasso.get().load(imgUrl).placeholder(R.color.colorFg10).into(img1stUser, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        Print.d(ctx, "img1stUser loaded");
                                    }


                                    @Override
                                    public void onError(Exception e) {
                                        Print.e(ctx, e.getMessage(), "img1stUser");
                                        img1stUser.setImageResource(R.drawable.img_demo_user);
                                    }
                                });
                            }
                            else {
                                img1stUser.setImageResource(R.drawable.img_demo_user);
                            }
                            //2nd user - profile img
                            String img2 = item.getUserImg2(); //2nd user img
                            if (Vars.isValid(img2)) {
                                String imgUrl = Path.userImg(ctx, img2);
                                Print.d(ctx, "imgUrl = " + imgUrl, "img2ndUser");
                                Picasso.get().load(imgUrl).placeholder(R.color.colorFg10).into(img2ndUser, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        Print.d(ctx, "img2ndUser loaded");
                                    }


                                    @Override
                                    public void onError(Exception e) {
                                        Print.e(ctx, e.getMessage(), "img2ndUser");
                                        img2ndUser.setImageResource(R.drawable.img_demo_user);
                                    }
                                });
                            }
                            else {
                                img2ndUser.setImageResource(R.drawable.img_demo_user);
                            }
                            //3rd user - profile img
                            String img3 = item.getUserImg3(); //3rd user img
                            if (Vars.isValid(img3)) {
                                String imgUrl = Path.userImg(ctx, img3);
                                Print.d(ctx, "imgUrl = " + imgUrl, "img3rdUser");
                                Picasso.get().load(imgUrl).placeholder(R.color.colorFg10).into(img3rdUser, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        Print.d(ctx, "img3rdUser loaded");
                                    }


                                    @Override
                                    public void onError(Exception e) {
                                        Print.e(ctx, e.getMessage(), "img3rdUser");
                                        img3rdUser.setImageResource(R.drawable.img_demo_user);
                                    }
                                });
                            }
                            else {
                                img3rdUser.setImageResource(R.drawable.img_demo_user);
                            }
                            //change usernames to N/A if not available
                            //1st user name
                            final String name1 = Vars.isValid(item.getUserName1()) ? item.getUserName1() : "N/A";
                            txt1stUserName.setText(name1);
                            //2nd user name
                            final String name2 = Vars.isValid(item.getUserName2()) ? item.getUserName2() : "N/A";
                            txt2ndUserName.setText(name2);
                            //3rd user name
                            final String name3 = Vars.isValid(item.getUserName3()) ? item.getUserName3() : "N/A";
                            txt3rdUserName.setText(name3);
                            //change referrals to N/A if not available
                            //1st user referrals
                            final String referrals1 = Vars.isValid(item.getReferrals1()) ? item.getReferrals1() : "N/A";
                            txt1stUserReferrals.setText(referrals1);
                            //2nd user referrals
                            final String referrals2 = Vars.isValid(item.getReferrals2()) ? item.getReferrals2() : "N/A";
                            txt2ndUserReferrals.setText(referrals2);
                            //3rd user referrals
                            final String referrals3 = Vars.isValid(item.getReferrals3()) ? item.getReferrals3() : "N/A";
                            txt3rdUserReferrals.setText(referrals3);
                            //show user name on click
                            //1st user
                            txt1stUserName.setOnClickListener(v -> showNameDialog(name1));
                            //2nd user
                            txt2ndUserName.setOnClickListener(v -> showNameDialog(name2));
                            //3rd user
                            txt3rdUserName.setOnClickListener(v -> showNameDialog(name3));
                        }
                        else { //data not available
                            // If the data array is empty, the podium is left unchanged and only a
                            // log entry is written.
                            Print.e(ctx, "Data not found", "getLBoardWinners");
                        }
                    }
                    else { //error
                        Print.e(ctx, respMsg, "getLBoardWinners");
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing data key throws here. It is only logged, and
                    // the podium is not touched.
                    Print.e(ctx, e.getMessage(), "getLBoardWinners");
                }
            }, error -> Print.volleyError(ctx, error, "getLBoardWinners")) {
                @Override
                protected Map<String, String> getParams() {
                    final Map<String, String> formData = Api.formData(ctx, "get_lboard_winners");
                    Print.d(ctx, "formData = " + formData, "getLBoardWinners");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        }
        else {
            Alerts.toast(ctx, "No internet!");
        }
    }


    /**
     * Fills tab 1 from the get_curr_week_lboard_realtime action. The progress bar is shown before
     * the connection check so that every outcome below can hide it.
     */
    private void getCurrentWeekLBoardItems() {
        showProgressTab1(true);
        if (Network.isConnected(ctx)) {
            final StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                // Any response, whatever its code, hides the progress bar first.
                showProgressTab1(false);
                Print.d(ctx, response, "getCurrentWeekLBoardItems");
                try {
                    JSONObject respObj = new JSONObject(response);
                    int respCode = Network.responseCode(respObj);
                    String respMsg = Network.responseMessage(respObj);
                    if (respCode == ApiConst.OK) {
                        //data
                        JSONArray dataArr = respObj.getJSONArray("data");
                        // An empty data array gives the no-data text. Otherwise the list is parsed
                        // again through Network.data, and a null or empty result also gives the
                        // no-data text.
                        if (dataArr.length() > 0) {
                            final Type type = new TypeToken<List<LBoardItem>>(){}.getType();
                            ArrayList<LBoardItem> items = new Gson().fromJson(Network.data(respObj), type);
                            if (items != null && items.size() > 0) {
                                // A new layout manager and adapter are set each time a response
                                // with items arrives.
                                listTab1.setLayoutManager(new LinearLayoutManager(ctx));
                                LBoardItemAdptr adptr = new LBoardItemAdptr(items);
                                listTab1.setAdapter(adptr);
                            }
                            else { //error
                                showNoDataTab1(true);
                            }
                        }
                        else { //no data
                            Print.e(ctx, "Data not found", "getCurrentWeekLBoardItems");
                            showNoDataTab1(true);
                        }
                    }
                    else { //error
                        // For a non-OK code the progress bar is already hidden and no no-data text
                        // is shown, so the tab displays neither a list nor a message.
                        Print.e(ctx, respMsg, "getCurrentWeekLBoardItems");
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "getCurrentWeekLBoardItems");
                }
            }, error -> {
                // A transport error shows the no-data text, which also hides the progress bar.
                Print.volleyError(ctx, error, "getCurrentWeekLBoardItems");
                showNoDataTab1(true);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    final Map<String, String> formData = Api.formData(ctx, "get_curr_week_lboard_realtime");
                    Print.d(ctx, "formData = " + formData, "getCurrentWeekLBoardItems");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        }
        else {
            // With no connection, the no-data text replaces the progress bar shown at the start of
            // the method.
            Alerts.toast(ctx, "No internet!");
            showNoDataTab1(true);
        }
    }


    /**
     * Progress and no-data are exclusive. Showing one hides the other, and hiding makes no further
     * call, so the mutual calls stop after one step. For example, showProgressTab1(true) shows the
     * bar and calls showNoDataTab1(false), which only hides the text.
     */
    private void showProgressTab1(boolean show) {
        Visibility.show(pbTab1, show);
        if (show) {
            showNoDataTab1(false);
        }
    }


    /**
     * Partner of showProgressTab1. Showing the no-data text calls showProgressTab1(false), which
     * hides the bar and stops there.
     */
    private void showNoDataTab1(boolean show) {
        Visibility.show(txtNoDataTab1, show);
        if (show) {
            showProgressTab1(false);
        }
    }


    /**
     * Same flow as tab 1, but it posts the get_curr_week_lboard action and drives listTab2, pbTab2
     * and txtNoDataTab2.
     */
    private void getLastWeekLBoardItems() {
        showProgressTab2(true);
        if (Network.isConnected(ctx)) {
            final StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                showProgressTab2(false);
                Print.d(ctx, response, "getLastWeekLBoardItems");
                try {
                    JSONObject respObj = new JSONObject(response);
                    int respCode = Network.responseCode(respObj);
                    String respMsg = Network.responseMessage(respObj);
                    if (respCode == ApiConst.OK) {
                        //data
                        JSONArray dataArr = respObj.getJSONArray("data");
                        if (dataArr.length() > 0) {
                            final Type type = new TypeToken<List<LBoardItem>>(){}.getType();
                            // Items use the same LBoardItem type and adapter as tab 1.
                            ArrayList<LBoardItem> items = new Gson().fromJson(Network.data(respObj), type);
                            if (items != null && items.size() > 0) {
                                listTab2.setLayoutManager(new LinearLayoutManager(ctx));
                                LBoardItemAdptr adptr = new LBoardItemAdptr(items);
                                listTab2.setAdapter(adptr);
                            }
                            else { //error
                                showNoDataTab2(true);
                            }
                        }
                        else { //no data
                            Print.e(ctx, "Data not found", "getLastWeekLBoardItems");
                            showNoDataTab2(true);
                        }
                    }
                    else { //error
                        // As in tab 1, a non-OK code leaves both the list and the no-data text
                        // hidden.
                        Print.e(ctx, respMsg, "getLastWeekLBoardItems");
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "getLastWeekLBoardItems");
                }
            }, error -> {
                Print.volleyError(ctx, error, "getLastWeekLBoardItems");
                showNoDataTab2(true);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    final Map<String, String> formData = Api.formData(ctx, "get_curr_week_lboard");
                    Print.d(ctx, "formData = " + formData, "getLastWeekLBoardItems");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        }
        else {
            Alerts.toast(ctx, "No internet!");
            showNoDataTab2(true);
        }
    }


    /**
     * Same mutual exclusion as tab 1, applied to pbTab2 and txtNoDataTab2.
     */
    private void showProgressTab2(boolean show) {
        Visibility.show(pbTab2, show);
        if (show) {
            showNoDataTab2(false);
        }
    }


    private void showNoDataTab2(boolean show) {
        Visibility.show(txtNoDataTab2, show);
        if (show) {
            showProgressTab2(false);
        }
    }


    /**
     * Fills tab 3 from the get_lboard_all_weeks action. Unlike the other two tabs, the items are
     * parsed as LBoardWeek and shown through LBoardWeekAdptr.
     */
    private void getAllLBoardWeeks() {
        showProgressTab3(true);
        if (Network.isConnected(ctx)) {
            final StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                showProgressTab3(false);
                Print.d(ctx, response, "getAllLBoardWeeks");
                try {
                    JSONObject respObj = new JSONObject(response);
                    int respCode = Network.responseCode(respObj);
                    String respMsg = Network.responseMessage(respObj);
                    if (respCode == ApiConst.OK) {
                        //data
                        JSONArray dataArr = respObj.getJSONArray("data");
                        if (dataArr.length() > 0) {
                            final Type type = new TypeToken<List<LBoardWeek>>(){}.getType();
                            // The same model class that holds the single winners record is used
                            // here for every week in the list.
                            ArrayList<LBoardWeek> items = new Gson().fromJson(Network.data(respObj), type);
                            if (items != null && items.size() > 0) {
                                listTab3.setLayoutManager(new LinearLayoutManager(ctx));
                                LBoardWeekAdptr adptr = new LBoardWeekAdptr(items);
                                listTab3.setAdapter(adptr);
                            }
                            else { //error
                                showNoDataTab3(true);
                            }
                        }
                        else { //no data
                            Print.e(ctx, "Data not found", "getAllLBoardWeeks");
                            showNoDataTab3(true);
                        }
                    }
                    else { //error
                        Print.e(ctx, respMsg, "getAllLBoardWeeks");
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "getAllLBoardWeeks");
                }
            }, error -> {
                Print.volleyError(ctx, error, "getAllLBoardWeeks");
                showNoDataTab3(true);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    final Map<String, String> formData = Api.formData(ctx, "get_lboard_all_weeks");
                    Print.d(ctx, "formData = " + formData, "getAllLBoardWeeks");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        }
        else {
            Alerts.toast(ctx, "No internet!");
            showNoDataTab3(true);
        }
    }


    /**
     * Same mutual exclusion as tab 1, applied to pbTab3 and txtNoDataTab3.
     */
    private void showProgressTab3(boolean show) {
        Visibility.show(pbTab3, show);
        if (show) {
            showNoDataTab3(false);
        }
    }


    private void showNoDataTab3(boolean show) {
        Visibility.show(txtNoDataTab3, show);
        if (show) {
            showProgressTab3(false);
        }
    }


    /**
     * Asks the server which weekday it is, and passes that day to the countdown text. Unlike the
     * other requests, a non-OK code is shown to the user as a toast with the server message, and
     * the logging calls pass an extra true flag.
     */
    private void getPresentDay() {
        if (Network.isConnected(ctx)) {
            final StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                Print.d(ctx, response, "getPresentDay");
                try {
                    JSONObject respObj = new JSONObject(response);
                    int respCode = Network.responseCode(respObj);
                    if (respCode == ApiConst.OK) {
                        // Reads present_day from the object returned by Network.dataObj. If the
                        // key is missing, getString throws a JSONException, which is caught below,
                        // and the countdown text is left unset.
                        String presentDay = Network.dataObj(respObj).getString("present_day"); //present day
                        showHowManyDaysLeftForResult(presentDay); //show how many days left for next result
                    }
                    else { //error
                        Alerts.toast(ctx, Network.responseMessage(respObj));
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "getPresentDay", true);
                }
            }, error -> Print.volleyError(ctx, error, "getPresentDay", true)) {
                @Override
                protected Map<String, String> getParams() {
                    final Map<String, String> formData = Api.formData(ctx, "get_present_day");
                    Print.d(ctx, "formData = " + formData, "getPresentDay");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        }
        else {
            Alerts.toast(ctx, "No internet!");
        }
    }


    /**
     * Counts the days to the next Friday from the given day. For example, wednesday gives 2 days,
     * thursday gives tomorrow and saturday gives 6 days. Matching is exact and case sensitive, so
     * any other value keeps the default result-day text, the same as friday.
     */
    private void showHowManyDaysLeftForResult(String presentDay) {
        String txt = "It's result\nday."; //default
        switch (presentDay) {
            case "monday":
                txt = "Next result\nin 4 days.";
                break;
            case "tuesday":
                txt = "Next result\nin 3 days.";
                break;
            case "wednesday":
                txt = "Next result\nin 2 days.";
                break;
            case "thursday":
                txt = "Next result\ntomorrow.";
                break;
            case "friday":
                txt = "It's result\nday.";
                break;
            case "saturday":
                txt = "Next result\nin 6 days.";
                break;
            case "sunday":
                txt = "Next result\nin 5 days.";
                break;
        }
        //next result day
        txtNextResultDay.setText(txt);
        //result day info
        txtResultDay.setText("Results every\nfriday.");
    }

}
