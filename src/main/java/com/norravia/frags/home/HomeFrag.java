/*
 * Builds the home screen: it inflates the layout, wires buttons to product search and the wallet,
 * shows a headline from stored settings, and sends several Volley POST requests to Api.url. One
 * request fills the top slider pager and starts a timer-driven auto-slide. Another refreshes the
 * user's balances on every resume. A third fetches top-level categories and sliders, then chains a
 * request for sub-categories and builds one row for each category that has children. The context
 * captured in onAttach is used by every request and callback, and the fragment owns the slider
 * timer and cancels it in onDestroyView.
 */
package com.norravia.frags.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.CatsGridAct;
import com.norravia.acts.MainAct;
import com.norravia.acts.SearchProdsAct;
import com.norravia.adptrs.CatHorzAdptr;
import com.norravia.adptrs.SlidAdptr;
import com.norravia.ads.BannerAdUtil;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.model.Cat;
import com.norravia.model.Slider;
import com.norravia.payments.acts.WalletAct;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.ListUtils;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

@SuppressWarnings("rawtypes")
public class HomeFrag extends Fragment {

    // vars
    private Context ctx;

    // widgets
    private RelativeLayout layoutProgressSliders;
    /**
     * Progress indicator for the category chain; it is hidden only when getCats2 finishes building
     * rows.
     */
    private ProgressBar mProgressBar;
    private DotsIndicator sliderIndicator;
    private ViewPager sliderViewPager;
    /**
     * Index of the next page the auto-slide will show; the timer callback advances it and wraps it
     * to 0 at the item count.
     */
    private int currentSliderPosition = 0;
    private TextView txtBal;
    /**
     * The running auto-slide timer, kept so it can be cancelled when sliders reload or the view is
     * destroyed.
     */
    private Timer sliderTimer;

    @Override
    public void onAttach(@NonNull Context context) {
        // Stored before anything else runs, so onCreateView and every request callback can use the
        // host context.
        ctx = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.frag_home, container, false);
        if (getActivity() != null) {
            // Requires the host activity to be MainAct; the cast throws ClassCastException under
            // any other host.
            Visibility.show(((MainAct) getActivity()).toolbar);
        }

        // search products
        mView.findViewById(R.id.btnSearchProds).setOnClickListener(v -> ActUtils.open(ctx, SearchProdsAct.class));

        // balance
        txtBal = mView.findViewById(R.id.txtBal);
        mView.findViewById(R.id.btnWallet).setOnClickListener(v -> ActUtils.open(ctx, WalletAct.class));

        // headline
        TextView textHeadline = mView.findViewById(R.id.textHeadline);
        // requireNonNull throws if Prefs.getSetting returns null, so settings must be saved before
        // this fragment is shown.
        String headline = Objects.requireNonNull(Prefs.getSetting(ctx)).getHeadline();
        if (Vars.isValid(headline)) {
            textHeadline.setText(headline);
            // Selection is what starts a marquee scroll on a TextView whose layout uses marquee
            // ellipsizing.
            textHeadline.setSelected(true);
            textHeadline.setVisibility(View.VISIBLE);
        } else {
            textHeadline.setVisibility(View.GONE);
        }

        // sliders
        layoutProgressSliders = mView.findViewById(R.id.layoutProgressSliders);
        sliderViewPager = mView.findViewById(R.id.sliderViewPager);
        sliderIndicator = mView.findViewById(R.id.sliderIndicator);
        // The slider request and the category request are sent independently, so their responses
        // can arrive in either order.
        getSliders();

        // sub- categories and sliders
        mProgressBar = mView.findViewById(R.id.mProgressBar);
        getCatsAndSliders(mView);

        // show banner ads
        BannerAdUtil.showAd1(ctx, mView.findViewById(R.id.bannerAdView1));
        BannerAdUtil.showAd2(ctx, mView.findViewById(R.id.bannerAdView2));

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Casting ctx to Activity requires the context stored in onAttach to be an Activity; the
        // check receives that activity's class.
        Network.check(ctx, ((Activity) ctx).getClass());
        // Balance is requested again on each resume, so coming back from another screen shows
        // current values.
        getBalance();
    }

    @Override
    public void onDestroyView() {
        if (sliderTimer != null) {
            sliderTimer.cancel();
            sliderTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Posts get_balance with the user id, copies the four balance fields from the first data
     * object into the stored user, and shows the formatted total in txtBal.
     */
    private void getBalance() {
        // post data to api
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            Print.d(ctx, response, "getBalance");
            try {
                JSONObject respObj = new JSONObject(response);
                if (Network.responseCode(respObj) == ApiConst.OK) {
                    JSONObject jo = Network.firstObjFromDataArr(respObj);

                    // update balance value
                    UserModel user = User.get(ctx);
                    user.setUsdtBal(jo.getString("usdt_bal"));
                    user.setInrBal(jo.getString("inr_bal"));
                    user.setBdtBal(jo.getString("bdt_bal"));
                    user.setCoins(jo.getString("coins"));
                    // User.set runs before formatting, because getBalFormattedCurrency receives
                    // only ctx and not the updated model.
                    User.set(ctx, user);

                    String balStr = User.getBalFormattedCurrency(ctx, false);
                    int limit = 15;
                    // Caps the text at 15 characters plus an ellipsis: a 20-character string keeps
                    // its first 15 characters and becomes 18 long, while strings of 15 or fewer
                    // are left unchanged.
                    if (balStr.length() > limit) {
                        balStr = balStr.substring(0, limit) + "...";
                    }
                    txtBal.setText(balStr);
                } else {
                    Alerts.toast(ctx, Network.responseMessage(respObj));
                    // A non-OK code both toasts the server message and passes the same message to
                    // showErrorAndClose.
                    Alerts.showErrorAndClose(ctx, Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                Print.e(ctx, e.getMessage(), "getBalance", true);
                Alerts.showErrorAndClose(ctx, e.getMessage());
            }
        }, error -> {
            Print.volleyError(ctx, error, "getBalance", true);
            // Passes a null message, since Print.volleyError has already toasted a description of
            // the failure.
            Alerts.showErrorAndClose(ctx, null);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Form data starts from Api.formData with the action name, and the user id is then
                // added to it.
                HashMap<String, String> formData = Api.formData(ctx, "get_balance");
                formData.put("user_id", User.id(ctx));
                Print.d(ctx, "formData = " + formData.toString(), "addDeposit");
                return formData;
            }
        };

        Network.addRequest(ctx, stringRequest);
    }

    /**
     * Shows the slider progress, posts get_sliders with status 1, and on success binds the
     * returned sliders to the top pager and its dots indicator before starting the auto-slide.
     */
    private void getSliders() {
        showProgressSliders(true);

        // post data to api
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            // Progress is hidden first on both the success and the error path.
            showProgressSliders(false);
            Print.d(ctx, response, "getSliders");
            try {
                JSONObject respObj = new JSONObject(response);
                if (Network.responseCode(respObj) == ApiConst.OK) {
                    String sliderJsonArrayStr = Network.data(respObj);
                    Type type = new TypeToken<List<Slider>>() {
                    }.getType();
                    // A JSON null or empty data field yields an empty list.
                    ArrayList<Slider> items = new Gson().fromJson(sliderJsonArrayStr, type);
                    if (items == null) items = new ArrayList<>();
                    Print.d(ctx, "items.size() = " + items.size(), "getSliders");
                    // The auto-slide is given adptr.getCount(), so its wrap point matches the
                    // number of pages the pager shows.
                    SlidAdptr adptr = new SlidAdptr(ctx, items);
                    sliderViewPager.setAdapter(adptr);
                    sliderIndicator.setViewPager(sliderViewPager);

                    // auto-slide after some seconds
                    autoSlideSliders(adptr.getCount());
                } else {
                    Alerts.toast(ctx, Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                Print.e(ctx, e.getMessage(), "getSliders", true);
            }
        }, error -> {
            showProgressSliders(false);
            Print.volleyError(ctx, error, "getSliders", true);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_sliders");
                formData.put("status", "1");
                Print.d(ctx, "formData = " + formData.toString(), "getSliders");
                return formData;
            }
        };

        Network.addRequest(ctx, stringRequest);
    }

    private void showProgressSliders(boolean show) {
        Visibility.show(layoutProgressSliders, show);
    }

    /**
     * Schedules a java.util.Timer that posts an update to the main looper every 5 s after a first
     * 5 s delay; the post is needed because a TimerTask runs on the timer's own thread, and views
     * may be changed only on the main thread.
     */
    private void autoSlideSliders(final int totalItems) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable update = () -> {
            // Wraps before moving: with 3 items the pager shows pages 0, 1 and 2, then the check
            // sees 3 and starts again at 0.
            if (currentSliderPosition == totalItems) {
                currentSliderPosition = 0;
            }
            if (sliderViewPager != null) {
                sliderViewPager.setCurrentItem(currentSliderPosition++, true);
            }
        };

        // Cancels any earlier timer, so repeated slider loads do not leave several timers
        // advancing the same pager.
        if (sliderTimer != null) {
            sliderTimer.cancel();
        }
        Timer timer = new Timer();
        sliderTimer = timer;
        final long DELAY_MS = 5000; // delay in milliseconds before task is to be executed
        final long PERIOD_MS = 5000; // time in milliseconds between successive task executions
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /**
     * Posts get_cats_n_sliders and, when the response holds at least one category, hands those
     * categories and the response's sliders to getCats2, which sends the second request and builds
     * the rows. No categories, a non-OK code, unparseable JSON or a network error each end in
     * showErrorAndClose.
     */
    @SuppressWarnings("ConstantConditions")
    private void getCatsAndSliders(View mView) {
        // Progress stays visible across both chained requests; only getCats2 hides it.
        showProgress(true);

        // post data to api
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            Print.d(ctx, response, "getCatsAndSliders");
            try {
                JSONObject respObj = new JSONObject(response);
                if (Network.responseCode(respObj) == ApiConst.OK) {
                    // get categories
                    ArrayList<Cat> cats1 = Network.cats(respObj);
                    if (cats1 != null && cats1.size() > 0) {
                        Print.d(ctx, "cats1.size() = " + cats1.size(), "getCatsAndSliders");

                        // get sliders
                        ArrayList<Slider> sliders = Network.sliders(respObj);
                        Print.d(ctx, "sliders.size() = " + sliders.size(), "getCatsAndSliders");

                        getCats2(mView, cats1, sliders);
                    } else {
                        Alerts.showErrorAndClose(ctx, "No categories found");
                    }
                } else {
                    Alerts.showErrorAndClose(ctx, Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                Print.e(ctx, e.getMessage(), "getCatsAndSliders");
                Alerts.showErrorAndClose(ctx, e.getMessage());
            }
        }, error -> {
            Print.volleyError(ctx, error, "getCatsAndSliders", true);
            Alerts.showErrorAndClose(ctx, null);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_cats_n_sliders");
                Print.d(ctx, "formData = " + formData, "getCatsAndSliders");
                return formData;
            }
        };

        Network.addRequest(ctx, stringRequest);
    }

    /**
     * Posts get_cats2 with status 1 and groups the returned sub-categories under their parents:
     * for each cats1 entry it collects the cats2 entries whose catId equals that entry's id, and
     * only parents with at least one child get a row.
     */
    private void getCats2(View mView, ArrayList<Cat> cats1, ArrayList<Slider> sliders) {
        // post data to api
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            Print.d(ctx, response, "getCats2");
            try {
                JSONObject respObj = new JSONObject(response);
                if (Network.responseCode(respObj) == ApiConst.OK) {
                    String cats2JsonArrayStr = Network.data(respObj);
                    Type type = new TypeToken<List<Cat>>() {
                    }.getType();
                    ArrayList<Cat> cats2 = new Gson().fromJson(cats2JsonArrayStr, type);
                    if (cats2 != null && cats2.size() > 0) {
                        Print.d(ctx, "cats2.size() = " + cats2.size(), "getCats2");

                        for (int i = 0; i < cats1.size(); i++) {
                            Cat cat1 = cats1.get(i);

                            // get cat2 items for this cat1
                            ArrayList<Cat> catItems = new ArrayList<>();
                            for (int j = 0; j < cats2.size(); j++) {
                                Cat cat2 = cats2.get(j);
                                // A sub-category joins only the row of the parent whose id equals
                                // its catId, so entries that match no parent are never shown.
                                if (cat1.getId().equals(cat2.getCatId())) {
                                    catItems.add(cat2);
                                }
                            }

                            if (catItems.size() > 0) {

                                // inflate layout
                                LayoutInflater headerInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                // Inflated with a null parent, so the row is created detached and
                                // is attached later at layoutInsertPoint.
                                @SuppressLint("InflateParams") View layoutHomeItem = headerInflater.inflate(R.layout.layout_home_item, null);

                                // title
                                TextView txtTitle = layoutHomeItem.findViewById(R.id.txtTitle);
                                txtTitle.setText(cat1.getTitle());

                                // view all
                                TextView btnViewAll = layoutHomeItem.findViewById(R.id.btnViewAll);
                                // The whole parent Cat is passed to CatsGridAct as JSON under
                                // "data"; cat1 is a new variable on each pass, so each button
                                // captures its own category.
                                btnViewAll.setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, CatsGridAct.class).putExtra("data", new Gson().toJson(cat1))));

                                // list items
                                RecyclerView listItems = layoutHomeItem.findViewById(R.id.listItems);
                                ListUtils.setHorzLayoutManager(ctx, listItems);
                                listItems.setAdapter(new CatHorzAdptr(catItems));

                                // get sliders for this cat1
                                ArrayList<Slider> sliderItems = new ArrayList<>();
                                for (int j = 0; j < sliders.size(); j++) {
                                    Slider slider = sliders.get(j);
                                    // Sliders whose catId Vars.isValid rejects are skipped before
                                    // the id comparison, so they appear in no category row.
                                    if (Vars.isValid(slider.getCatId())) if (cat1.getId().equals(slider.getCatId())) {
                                        sliderItems.add(slider);
                                    }
                                }

                                // check if sliders for this cat1 are available,
                                // if not remove slider layout
                                CardView layoutSlider = layoutHomeItem.findViewById(R.id.layoutSlider);
                                // A row shows its slider card only when at least one slider
                                // belongs to its category; otherwise the card is hidden.
                                if (sliderItems.size() > 0) {
                                    Visibility.show(layoutSlider);

                                    // show sliders
                                    ViewPager sliderViewPager = layoutHomeItem.findViewById(R.id.sliderViewPager);
                                    sliderViewPager.setAdapter(new SlidAdptr(ctx, sliderItems));
                                } else {
                                    Visibility.hide(layoutSlider);
                                }

                                // add to parent layout
                                ViewGroup layoutInsertPoint = mView.findViewById(R.id.layoutInsertPoint);
                                // Inserting at index 0 puts each new row on top, so rows appear in
                                // reverse cats1 order: for cats1 [A, B], the B row sits above the
                                // A row.
                                layoutInsertPoint.addView(layoutHomeItem, 0);
                            }
                        }

                        // Progress is hidden only on this success path; every failure path calls
                        // showErrorAndClose instead.
                        showProgress(false);
                    } else {
                        Alerts.showErrorAndClose(ctx, "No categories found");
                    }
                } else {
                    Alerts.showErrorAndClose(ctx, Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                Print.e(ctx, e.getMessage(), "getCats2");
                Alerts.showErrorAndClose(ctx, e.getMessage());
            }
        }, error -> {
            Print.volleyError(ctx, error, "getCats2", true);
            Alerts.showErrorAndClose(ctx, null);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_cats2");
                formData.put("status", "1");
                Print.d(ctx, "formData = " + formData, "getCats2");
                return formData;
            }
        };

        Network.addRequest(ctx, stringRequest);
    }

    private void showProgress(boolean show) {
        Visibility.show(mProgressBar, show);
    }

}
