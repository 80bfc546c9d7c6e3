/*
 * Feeds a ViewPager of slider banners, one li_slider page per Slider, with a theme-matched
 * placeholder while Picasso loads each image and a not-found label if loading fails. The inflated
 * view is both the page and its key object, which isViewFromObject and destroyItem depend on.
 * Tapping a banner launches a view intent for a well-formed link, otherwise PhotoViewAct with the
 * image URL followed by Anims.fadeIn.
 */
package com.norravia.adptrs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.PhotoViewAct;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.Slider;
import com.norravia.prefs.Prefs;
import com.norravia.utils.Anims;
import com.norravia.utils.Visibility;

import java.util.ArrayList;

import shop.bostami.R;

public class SlidAdptr extends PagerAdapter {

    private final ArrayList<Slider> items;
    private final Context ctx;
    private final LayoutInflater inflater;

    public SlidAdptr(Context ctx, ArrayList<Slider> items) {
        this.ctx = ctx;
        this.items = items;
        // Requires ctx to be an Activity; any other Context type fails the cast with
        // ClassCastException.
        this.inflater = ((Activity) ctx).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.li_slider, container, false);
        if (view == null)
            throw new AssertionError();

        // imgSlider
        final ImageView imgSlider = view.findViewById(R.id.imgSlider);

        // layoutParent
        final CardView layoutParent = view.findViewById(R.id.layoutParent);

        final Slider item = items.get(position);

        final TextView txtImgNotFound = view.findViewById(R.id.txtImgNotFound);
        // The label starts hidden on every new page and is revealed only from the error callback.
        Visibility.hide(txtImgNotFound);

        final String imgUrl = Path.appImg(ctx, item.getImg());
        Print.d(ctx, "imgUrl = " + imgUrl, "imgSlider");
        // Light placeholder by default; Prefs.isDarkTheme switches to the dark one.
        int placeholderId = R.drawable.img_placeholder_slider_light;
        if (Prefs.isDarkTheme(ctx))
            placeholderId = R.drawable.img_placeholder_slider_dark;

        Picasso.get().load(imgUrl)
                .placeholder(placeholderId)
                .into(imgSlider, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        Print.e(ctx, e.getMessage(), "imgSlider");
                        // On failure the image view is filled with solid black and the label is
                        // shown in a faint white so it reads against that background.
                        imgSlider.setImageResource(R.color.color_black);
                        txtImgNotFound.setTextColor(ctx.getResources().getColor(R.color.color_white_25));
                        Visibility.show(txtImgNotFound);
                    }
                });

        // set onclick listener on layoutParent
        layoutParent.setOnClickListener(v -> {
            final String link = item.getLink();
            // The link must be non-null, non-empty and pass URLUtil.isValidUrl before it is opened
            // with ACTION_VIEW; anything else falls back to the full-screen photo.
            if (link != null && !link.isEmpty() && URLUtil.isValidUrl(link)) {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } else {
                // Anims.fadeIn runs right after startActivity, and only on this branch.
                ctx.startActivity(new Intent(ctx, PhotoViewAct.class).putExtra("data", imgUrl));
                Anims.fadeIn(ctx);
            }
        });

        // Added at index 0 and returned as the key; destroyItem removes this same view.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
